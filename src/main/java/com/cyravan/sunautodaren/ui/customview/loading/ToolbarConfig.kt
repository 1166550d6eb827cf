/*
 * Maps a ToolbarConfig onto the views of a LayoutToolbarBinding. Two extra properties are stored
 * through toolbarExtras, so a config can carry a right-text colour and a right-icon alpha.
 * configureToolbar builds a config from a title, a button type and an optional block, then passes
 * it to applyConfig. applyConfig sets, in this order, the background, the shared tint, the title,
 * the left navigation button and the right text and icon.
 */
package com.cyravan.sunautodaren.ui.customview.loading

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.toolbarExtras
import app.ui.binding.LayoutToolbarBinding

/**
 * Null keeps the current colour; because it is applied after tintColor, a non-null value overrides
 * the tint on tvRight.
 */
var ToolbarConfig.rightTextColor: Int? by toolbarExtras()

/**
 * A null value falls back to 1f in applyConfig, so each apply resets the alpha to fully opaque.
 */
var ToolbarConfig.rightIconAlpha: Float? by toolbarExtras()

/**
 * 便捷的 Toolbar 配置函数
 *
 * @param title 标题
 * @param navBtnType 导航按钮类型
 * @param block 额外配置块
 */
fun LayoutToolbarBinding.configureToolbar(
    title: String?,
    navBtnType: NavBtnType = NavBtnType.ICON,
    block: (ToolbarConfig.() -> Unit)? = null
) {
    // The block runs after the constructor, so anything it sets overrides the title and
    // navBtnType.
    val config = ToolbarConfig(title, navBtnType).apply {
        block?.invoke(this)
    }
    applyConfig(config)
}

fun LayoutToolbarBinding.applyConfig(config: ToolbarConfig) {
    // 设置背景颜色
    config.bgColor?.let { color ->
        root.setBackgroundColor(color)
    }

    // 统一设置文字和图标颜色
    config.tintColor?.let {
        // This runs only when tintColor is set, so applying with a null tint does not restore
        // earlier colours.
        tvTitle.setTextColor(it)
        tvLeft.setTextColor(it)
        tvRight.setTextColor(it)
        ivLeft.imageTintList = ColorStateList.valueOf(it)
        ivRight.imageTintList = ColorStateList.valueOf(it)
    }

    // 设置标题
    tvTitle.text = config.title

    // 配置左侧导航按钮
    when (config.navBtnType) {
        NavBtnType.ICON -> {
            // A null navIcon keeps the image the layout or an earlier apply already set.
            config.navIcon?.let { resId ->
                ivLeft.setImageResource(resId)
            }
            ivLeft.setOnClickListener(config.onNavClickListener)
            tvLeft.isVisible = false
            ivLeft.isVisible = true
        }

        NavBtnType.TEXT -> {
            tvLeft.text = config.navText
            tvLeft.setOnClickListener(config.onNavClickListener)
            tvLeft.isVisible = true
            ivLeft.isVisible = false
        }

        NavBtnType.ICON_TEXT -> {
            config.navIcon?.let { resId ->
                ivLeft.setImageResource(resId)
            }
            tvLeft.text = config.navText
            ivLeft.setOnClickListener(config.onNavClickListener)
            tvLeft.setOnClickListener(config.onNavClickListener)
            tvLeft.isVisible = true
            ivLeft.isVisible = true
        }

        // Click listeners from earlier applies stay on these hidden views.
        NavBtnType.NONE -> {
            ivLeft.isVisible = false
            tvLeft.isVisible = false
        }
    }

    // 配置右侧文本
    if (config.rightText != null) {
        tvRight.text = config.rightText
        // The right text and right icon share config.onRightClickListener as their click listener.
        tvRight.setOnClickListener(config.onRightClickListener)
        tvRight.isVisible = true
        config.rightTextColor?.let {
            tvRight.setTextColor(it)
        }
    } else {
        tvRight.isVisible = false
    }

    // 配置右侧图标
    if (config.rightIcon != null) {
        ivRight.setImageResource(config.rightIcon!!)
        ivRight.setOnClickListener(config.onRightClickListener)
        ivRight.isVisible = true
        ivRight.alpha = config.rightIconAlpha ?: 1f
    } else {
        ivRight.isVisible = false
    }
}
