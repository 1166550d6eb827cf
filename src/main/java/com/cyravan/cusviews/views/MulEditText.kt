/*
 * Wraps an inflated layout holding an input field and a length counter, and exposes properties
 * whose setters push each value straight into those child views. The constructor reads styled
 * attributes into these properties. It then attaches a watcher that refreshes the counter and
 * forwards the new text to doAfterChange on every edit. Child view state travels inside this
 * view's SavedState parcel instead of the shared container.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.core.view.isVisible

import com.cyravan.cusviews.R
import com.cyravan.cusviews.databinding.MulEditBinding

class MulEditText(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val binding: MulEditBinding =
        MulEditBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null value or any value of 0 or less is ignored and the old value is kept, so the -1
     * default read in init leaves this null. A positive value replaces any existing LengthFilter
     * and keeps the input's other filters.
     */
    var maxLength: Int? = null
        set(value) {
            if ((value ?: -1) <= 0) return
            field = value
            val newFilter = InputFilter.LengthFilter(value!!)
            val newFilters =
                binding.etInput.filters.filter { it !is InputFilter.LengthFilter }.toTypedArray() + newFilter
            binding.etInput.filters = newFilters
        }

    var hint: CharSequence? = null
        set(value) {
            field = value
            binding.etInput.hint = value
        }

    var showLimit: Boolean = false
        set(value) {
            field = value
            binding.tvLengthLimit.isVisible = value
            val editable = binding.etInput.text
            // Shows the current length, with "/max" only when maxLength is set, for example
            // "5/100" or just "5".
            binding.tvLengthLimit.text = "${editable?.length ?: 0}" + (maxLength?.let { "/$it" } ?: "")
            (binding.etInput.layoutParams as LayoutParams).apply {
                // Reserves 14dp below the input for the counter only while it is shown.
                bottomMargin = if (value) 14f.dp.toInt() else 0
            }.also {
                binding.etInput.layoutParams = it
            }
        }
    private val defTextColor = Color.parseColor("#FF191919")
    var textColor: Int = defTextColor
        set(value) {
            field = value
            binding.etInput.setTextColor(value)
        }

    var textColorHint: Int = defTextColor
        set(value) {
            field = value
            binding.etInput.setHintTextColor(value)
        }
    private val defTextSize = 16f
    /**
     * Applied in pixel units, so the 16f default means 16 px, and the styled value from
     * getDimension is already in pixels.
     */
    var textSize: Float = defTextSize
        set(value) {
            field = value
            binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * The getter reads the live input, so the backing field matters only inside the setter.
     * Setting text fires the watcher and therefore doAfterChange.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            binding.etInput.setText(value)
        }
        get() = binding.etInput.text ?: ""

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.MulEditText).apply {
            // maxLength is assigned before showLimit so that the first counter text can include
            // the limit.
            maxLength = getInt(R.styleable.MulEditText_maxLength, -1)
            hint = getString(R.styleable.MulEditText_hint)
            showLimit = getBoolean(R.styleable.MulEditText_showLimit, false)
            textColorHint =
                getColor(R.styleable.MulEditText_textColorHint, defTextColor)
            textColor =
                getColor(R.styleable.MulEditText_textColor, defTextColor)
            textSize = getDimension(R.styleable.MulEditText_textSize, defTextSize)
            recycle()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvLengthLimit.text = "${s?.length ?: 0}" + (maxLength?.let { "/$it" } ?: "")
                doAfterChange?.invoke(s?.toString())
            }
        })

    }

    /**
     * Receives the input's text after each change, including changes made through the text
     * property.
     */
    var doAfterChange: ((String?) -> Unit)? = null


    fun setMinLines(minLines: Int) {
        binding.etInput.minLines = minLines
    }
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not built by onSaveInstanceState here goes straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        children.forEach {
            // Each child takes its own entry from the array by its view id.
            it.restoreHierarchyState(state.childrenStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Children write into this array, which is parcelled with ss rather than into the caller's
        // container.
        ss.childrenStates = SparseArray()
        children.forEach {
            it.saveHierarchyState(ss.childrenStates)
        }
        return ss
    }

    // Children states are kept in SavedState, so only this view's own state is dispatched here.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }
}
