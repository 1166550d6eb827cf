/*
 * Shows the activity_demo layout on creation and does nothing else.
 */
package com.cyravan.pyindexpicker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DemoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)



    }

}
