/*
 * Lists every compiled binding class on disk and calls its static inflate with a themed inflater.
 * Failures are gathered, not thrown, so one run reports every broken layout at once.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyravan.sunautodaren.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every binding class inflates its layout: each id it binds is there, with the type it casts to. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the directory the test runs in and points at compiled classes,
        // not sources.
        val dir = File("target/classes/app/ui/binding")
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Stops an empty or wrong directory from passing with nothing checked.
        assertTrue(names.size > 90)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("app.ui.binding.$name")
            try {
                // A binding with a one-argument inflate takes only the inflater; the others are
                // given a FrameLayout parent.
                val oneArg = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                if (oneArg != null) oneArg.invoke(null, inflater)
                else type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
                // Only exceptions thrown inside inflate are collected. Reflection errors, such as
                // a missing method, still fail the test directly.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
