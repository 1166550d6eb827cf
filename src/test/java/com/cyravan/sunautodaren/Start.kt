/*
 * The launch intent from the manifest names the activity, which Robolectric builds. The main
 * looper is then run in slices so that startup work can settle. The visible texts are gathered by
 * walking the view tree, and the decor view is drawn into an ARGB bitmap before being saved as a
 * PNG.
 */
package com.cyravan.sunautodaren

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyravan.sunautodaren.testing.ServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): the stand-in server, the manifest's Application and its launcher
 * activity under Robolectric; prints what the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : ServerTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is resolved by name and narrowed with asSubclass, so a launcher entry that is
        // not an Activity fails here.
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java), launcher)
            .setup().get()
        // 60 slices of 50 ms looper time, each with a 10 ms real sleep, give about 3 s of
        // main-looper time for replies from other threads to arrive.
        repeat(60) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} shows:")
        fun texts(view: View): List<String> = when {
            // A view hidden by itself or by an ancestor is skipped along with all its children.
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        texts(root).forEach { println("  $it") }
        // The decor view's laid-out size sets the bitmap's size. The NATIVE graphics mode makes
        // draw() produce real pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }
}
