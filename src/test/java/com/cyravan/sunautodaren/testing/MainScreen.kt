package com.cyravan.sunautodaren.testing

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as ActivityNavigator.openMain starts it on this tab. */
fun openMain(index: Int): MainActivity {
    val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityNavigator.openMain(host, index)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** The view of the tab kept under this tag. */
fun MainActivity.tabView(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

/** Logged in as the seeded agent, the main screen on the daren (1) or mine (2) tab once its header shows them. */
fun agentsTab(index: Int): MainActivity {
    loginAs("13800000001")
    val main = openMain(index)
    val name = if (index == 1) main.tabView("daren").findViewById<TextView>(R.id.tv_name)
    else main.tabView("mine").findViewById<TextView>(R.id.mine_name)
    waitUntil { name.text.toString() == "王小明" }
    return main
}

/** The screen that clicking this view starts from this activity. */
inline fun <reified A : Activity> Activity.startedBy(view: View): A {
    view.performClick()
    return Robolectric.buildActivity(A::class.java, shadowOf(this).nextStartedActivity).setup().get()
}
