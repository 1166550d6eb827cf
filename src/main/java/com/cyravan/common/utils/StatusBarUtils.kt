/*
 * Makes an activity's status bar transparent and switches its icons to the dark variant. It tries
 * two vendor reflection hooks before falling back to the standard Android 6.0 system UI flags.
 * getStatusBarMode tries each route in a fixed order and stops at the first that succeeds, and
 * setTransparentStatusBar then sets window flags according to that result. The reflection helpers
 * swallow every exception and report failure as false, so an unsupported device falls through to
 * the next route. A separate helper reads the status bar height from the platform dimension
 * resource.
 */
package com.cyravan.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager

@Suppress("unused")
object StatusBarUtils {

    /**
     * 设置深色状态栏图标并返回所用的模式：1 Miui，2 Flyme，3 Android 6.0+，0 均不支持
     */
    private fun getStatusBarMode(activity: Activity): Int {
        // Order matters here: a device that accepts the setMiuiDarkIcon call never reaches the
        // other routes, and each successful route has already changed the window when it returns.
        val version = Build.VERSION.SDK_INT
        return when {
            setMiuiDarkIcon(activity.window, true) -> 1
            setMeizuDarkIcon(activity.window, true) -> 2
            version >= 23 -> { // Android 6.0+
                activity.window.decorView.systemUiVisibility = 9216 // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | SYSTEM_UI_FLAG_LAYOUT_FULL_SCREEN
                3
            }

            else -> 0
        }
    }

    /**
     * Reads the bit from a static field and then ORs it into, or masks it out of, the per-window
     * flags field. Reassigning window.attributes is what pushes the changed params back to the
     * window.
     */
    fun setMeizuDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                window.attributes = lp
                result = true
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    fun setMiuiDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            val clazz: Class<*> = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                // setExtraFlags is called with a value and then a mask, so dark sets the flag bit
                // and light writes 0 under the same mask to clear it.
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)
                }
                result = true
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    fun getStatusBarHeight(context: Context): Int {
        var height = 0
        val resources = context.resources
        // Returns 0 when the platform dimension is not found, because getIdentifier returns 0 for
        // a missing resource.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    fun setTransparentStatusBar(activity: Activity) {
        // 清除半透明状态栏 Flag，并允许绘制系统栏背景
        activity.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Modes 0 to 2 re-add the translucent flag cleared above, while mode 3 leaves it off and
        // relies on the layout flags that getStatusBarMode already set.
        val mode = getStatusBarMode(activity)
        when (mode) {
            0 -> { // 默认模式，适用于Android 6.0以下且非Miui、Flyme的手机
                activity.window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = Color.TRANSPARENT
                }
            }

            1, 2 -> { // 适用于Miui、Flyme模式
                activity.window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = Color.TRANSPARENT
                }
            }

            3 -> { // Android6.0+模式
                activity.window?.apply {
                    statusBarColor = Color.TRANSPARENT
                }
            }
        }
    }
}
