/*
 * Gathers small helpers shared across screens: null-tolerant string checks, typed activity
 * launching, visibility toggles, Base64-wrapped JSON parameters, reflection lookups and a
 * RecyclerView scroll that lands with an offset. Most helpers hold no state; the lazies defer a
 * view lookup or binding inflation until first access, and singleClick keeps the last accepted
 * click time inside its listener. ToastUtils2 forwards to the top-level functions through
 * @JvmStatic so Java callers reach them as static methods. getListenerInfo depends on
 * findDeclaredMethod walking up the superclass chain.
 */
package com.cyravan.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.text.DecimalFormat
import kotlin.math.sqrt

/**
 * 扩展函数构建共同逻辑
 */

/**
 * 可为空的单参数回调
 */
typealias Action<T> = ((value: T?) -> Unit)?

/**
 * 判断字符串是否以.mp4结尾，字符串为null时为false
 */
val String?.isMp4: Boolean
    get() = this != null && endsWith(".mp4")

/**
 * 扩展函数：在字符串为空时执行指定代码
 * @param action 当字符串为空时要执行的代码块
 */
fun String?.runIfEmpty(action: () -> Unit) {
    // Blank counts as empty, so "  " runs the action too.
    if (isNullOrBlank()) {
        action()
    }
}

/**
 * 扩展函数：在字符串不为空时执行指定代码
 * @param action 当字符串不为空时要执行的代码块，参数是字符串本身
 */
fun String?.runIfNotEmpty(action: (str: String) -> Unit) {
    // The isNullOrBlank contract smart-casts the receiver, so action receives a non-null String;
    // whitespace-only text is skipped.
    if (!isNullOrBlank()) {
        action(this)
    }
}

/**
 * 扩展函数：字符串为空时返回默认值
 * @param defaultValue 字符串为空时提供返回值的代码块
 */
inline fun <C : CharSequence> C?.ifNullOrBlank(defaultValue: () -> C): C {
    // Blank input also takes the default, and the receiver's own CharSequence type is kept.
    return if (isNullOrBlank()) defaultValue() else this
}

inline fun <reified T : Activity> Activity.startActivity() {
    val intent: Intent = Intent(this, T::class.java)
    startActivity(intent)
}

fun TextView.setStrikeThrough() {
    // OR-ing keeps existing paint flags such as underline or antialiasing.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 获取泛型 T 对应的 Type
 */
inline fun <T> getGenericType(): Type {
    val type: Type = object : TypeToken<T>() {}.type
    return type
}

fun showToast(msg: String?) {
    // Null, empty and whitespace-only messages show nothing.
    if (msg.isNullOrBlank()) {
        return
    }
    ToastUtils.showShort(msg)
}

/**
 * 设置状态栏深色图标
 * @return 1：MIUI 2：Flyme 3：android6.0 0：不支持
 */
fun getStatusBarStyle(activity: Activity): Int {
    var result = 0
    val sdkInt = Build.VERSION.SDK_INT
    // The vendor setters are tried first and the first success wins, so the stock flag below is
    // used only when neither vendor call succeeds; below Android 6.0 with no vendor support the
    // result stays 0.
    if (StatusBarUtils.setMiuiDarkIcon(activity.window, true)) {
        result = 1
    } else if (StatusBarUtils.setMeizuDarkIcon(activity.window, true)) {
        result = 2
    } else if (sdkInt >= Build.VERSION_CODES.M) {
        // This assignment replaces every systemUiVisibility flag previously set on the decor view.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        result = 3
    }
    return result
}

fun Map<String, Any?>.encodeParams(): String? {
    var result: String?
    try {
        result = JsonUtils.toJson(this)
    } catch (e: Exception) {
        result = null
    }
    if (null == result) return null
    return Base64Utils.encode(result)
}

fun String?.encodeString(): String? {
    if (this == null) return null
    return Base64Utils.encode(this)
}

inline fun <reified T : Activity> Activity.startActivityWithExtras(bundle: Bundle) {
    val intent = Intent(this, T::class.java)
    intent.putExtras(bundle)
    this.startActivity(intent)
}

val List<*>?.length: Int
    get() = this?.size ?: 0

/**
 * 方法用于判断给定的Int?是否在[0, size)的范围内
 * @param position 要检查的位置
 * @return 如果在范围内返回true，否则返回false
 */
fun List<*>?.isValidPosition(position: Int?): Boolean {
    if (position == null || this == null) {
        return false
    } else {
        // For size 3, positions 0 to 2 are valid; 3 and -1 are not.
        return position in 0 until size
    }
}

val ActivityResult.isOk: Boolean
    get() = resultCode == Activity.RESULT_OK

fun Float?.formatDecimal(): String? {
    // The number format follows the default locale with at most two fraction digits, so 3.14159f
    // gives "3.14" and 2.5f gives "2.5".
    return if (this == null) null else DecimalFormat.getNumberInstance().run {
        maximumFractionDigits = 2
        format(this@formatDecimal)
    }
}

// 扩展属性，用于获取和设置 View 的可见性状态（false 时为 GONE）
var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // False means GONE, not INVISIBLE; the getter also reads false for an INVISIBLE view.
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

// 扩展属性，用于获取和设置 View 的不可见性状态（false 时为 VISIBLE）
var View.isInVisible: Boolean
    get() = this.visibility == View.INVISIBLE
    set(value) {
        // Setting false forces VISIBLE even if the view was GONE.
        this.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

// 扩展函数，用于设置 View 的可见性
fun View.setVisible() {
    this.visibility = View.VISIBLE
}

// 扩展函数，用于将 View 设置为 GONE
fun View.setGone() {
    this.visibility = View.GONE
}

/**
 * 使用反射向上查找指定的方法，并返回查找到的Method对象。
 * @param obj 用于执行反射查找的对象。
 * @param methodName 要查找的方法名称。
 * @param parameterTypes 方法的参数类型。
 * @return 查找到的Method对象，如果未找到返回null。
 */
fun findDeclaredMethod(obj: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
    var clazz: Class<*> = obj.javaClass // 获取对象的类
    // getDeclaredMethod sees only methods declared on that exact class, including non-public ones,
    // so the loop climbs superclasses and stops before Object.
    while (clazz != Any::class.java) { // 如果类不为Any类，继续向上查找
        try {
            // 尝试使用反射获取方法
            val method = clazz.getDeclaredMethod(methodName, *parameterTypes)
            return method
        } catch (e: Exception) {
            // 如果找不到方法，我们将继续寻找父类的方法
            clazz = clazz.superclass
        }
    }

    // 如果没有找到方法，返回null
    return null
}

fun <T : View> Activity.findViewLazy(@IdRes res: Int): Lazy<T> {
    // The lookup runs on first access and is then cached, so it must not be read before the
    // content view is set.
    return lazy { findViewById<T>(res) }
}

inline fun <reified VB : ViewBinding> ComponentActivity.viewBindingLazy(
    setContent: Boolean = true
) = lazy {
    // The reified class exposes the binding's static inflate(LayoutInflater), which is invoked
    // with a null receiver.
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    (inflate.invoke(null, layoutInflater) as VB).apply {
        if (setContent) {
            val contentView = root
            setContentView(contentView)
            // Data bindings need a lifecycle owner to observe LiveData; with setContent false the
            // caller attaches the root itself.
            if (this is ViewDataBinding) this.lifecycleOwner = this@viewBindingLazy
        }
    }
}


fun getFieldValue(obj: Any, fieldName: String): Any? {
    try {
        // Builds a getter name, e.g. "name" becomes "getName"; an empty fieldName throws in
        // substring, is logged, and null is returned.
        val getName = "get" + fieldName.substring(0, 1).uppercase() + fieldName.substring(1)
        val method = obj.javaClass.getMethod(getName)
        val value = method.invoke(obj)
        return value
    } catch (e: Exception) {
        LogUtils.eTag("commonKt", "属性不存在 e = ${e.message}")
    }
    return null
}

fun getListenerInfo(view: View): Any? {
    val findDeclaredMethod =
        findDeclaredMethod(view, "getListenerInfo")
    // The method is not public, so access is forced before invoking; if lookup fails, both steps
    // are skipped and null is returned.
    findDeclaredMethod?.isAccessible = true //获取权限
    return findDeclaredMethod?.invoke(view)
}

fun makeAccessible(field: Field) {
    // Access is forced only when the field or its declaring class is not public.
    if (!Modifier.isPublic(field.modifiers) || !Modifier.isPublic(field.declaringClass.modifiers)) {
        field.isAccessible = true
    }
}

/*
 * 平滑滚动到指定位置，目标 View 停下时距顶部再向下偏移 offset。
 */
fun RecyclerView.smoothScrollToPosition(
    position: Int,
    offset: Int
) {
    val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: RecyclerView.SmoothScroller.Action
        ) {
            super.onTargetFound(targetView, state, action)
            val dx: Int = calculateDxToMakeVisible(
                targetView,
                getHorizontalSnapPreference()
            )
            // -1 snaps to start, aligning the target's top with the list's top.
            val dy: Int = calculateDyToMakeVisible(targetView, -1)
            // Straight-line distance decides the duration, e.g. dx 0 and dy -300 give 300.
            val distance: Int = sqrt((dx * dx + dy * dy).toDouble()).toInt()
            val time: Int = calculateTimeForDeceleration(distance)
            // A zero time leaves the action set by super unchanged.
            if (time > 0) {
                // The deltas are negated to scroll content rather than move the view; offset
                // scrolls less, e.g. dy -300 with offset 50 scrolls 250 and the target stops 50
                // pixels below the top.
                action.update(-dx, -dy - offset, time, mDecelerateInterpolator)
            }
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

val EXTERNAL_MEDIA_IMAGES_URI_COMPATIBLE_Q: Uri
    get() {
        val externalImagesUri: Uri
        // Before Android 10 the legacy external URI is used; later versions name the primary
        // external volume explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            externalImagesUri = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
        }
        return externalImagesUri
    }

/**
 * The forms that callers use as ToastUtils2.x, from Java and Kotlin alike.
 */
object ToastUtils2 {
    @JvmStatic
    fun showToast(msg: String?) = com.cyravan.common.utils.showToast(msg)

    @JvmStatic
    fun sizeOf(collection: Collection<*>?): Int = collection?.size ?: 0

    /** Shows the view when visible is true, else hides it (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun runIfNotEmpty(text: String?, action: (String) -> Unit) = text.runIfNotEmpty(action)

    /** Hides the view (GONE) when gone is true, else shows it. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    @JvmStatic
    fun strikeThrough(textView: TextView) = textView.setStrikeThrough()

    /** Tells the message that a finished screen handed back under "msg", if it succeeded. */
    @JvmStatic
    fun showResult(result: ActivityResult) {
        // Only RESULT_OK shows anything; a missing "msg" extra gives null, which showToast drops.
        if (result.isOk) showToast(result.data?.getStringExtra("msg"))
    }
}

/**
 * A click listener that ignores a second click within interval milliseconds.
 */
fun View.singleClick(interval: Long = 500, block: (View) -> Unit) {
    // Each listener keeps its own last time; 0 means no click has been accepted yet.
    var last = 0L
    setOnClickListener {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the interval.
        val now = android.os.SystemClock.elapsedRealtime()
        // With interval 500 and clicks at 1000, 1300 and 1600, the 1300 click is dropped and 1600
        // runs, since dropped clicks never update last.
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}
