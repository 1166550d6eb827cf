package com.cyravan.sunautodaren.testing

import org.junit.BeforeClass

/** A test against the stand-in server: the server starts before the app, in each test class's sandbox. */
abstract class ServerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }
}
