// Stand-in for LoadingStateView (not served by any registry here): the toolbar's settings.
package com.dylanc.loadingstateview

import android.view.View
import androidx.annotation.DrawableRes
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

enum class NavBtnType { ICON, TEXT, ICON_TEXT, NONE }

class ToolbarConfig(
    var title: String? = null,
    var navBtnType: NavBtnType = NavBtnType.ICON,
    @DrawableRes var navIcon: Int? = null,
    var navText: String? = null,
    var onNavClickListener: View.OnClickListener? = null,
    var rightText: String? = null,
    @DrawableRes var rightIcon: Int? = null,
    var onRightClickListener: View.OnClickListener? = null,
    var bgColor: Int? = null,
    var tintColor: Int? = null
) {
    internal val extras = HashMap<String, Any?>()

    /** A text on the right of the toolbar, and what a tap on it does. */
    fun rightText(text: String?, listener: View.OnClickListener) {
        rightText = text
        onRightClickListener = listener
    }
}

/** A property kept in the config's extras under its own name: `var ToolbarConfig.x: T? by toolbarExtras()`. */
fun <T> toolbarExtras(): ReadWriteProperty<ToolbarConfig, T?> = object : ReadWriteProperty<ToolbarConfig, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ToolbarConfig, property: KProperty<*>): T? = thisRef.extras[property.name] as T?

    override fun setValue(thisRef: ToolbarConfig, property: KProperty<*>, value: T?) {
        thisRef.extras[property.name] = value
    }
}

/** A header delegate that shows a toolbar built from its config. */
abstract class BaseToolbarViewDelegate : LoadingStateView.ViewDelegate(ViewType.TITLE) {
    lateinit var config: ToolbarConfig
        internal set

    override fun onCreateView(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): View =
        onCreateToolbar(inflater, parent).also { onBindToolbar(config) }

    abstract fun onCreateToolbar(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): View

    abstract fun onBindToolbar(config: ToolbarConfig)
}
