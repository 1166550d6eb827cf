/*
 * A compound input row that shows a label beside an editable field, with an optional clear button.
 * The constructor reads XML attributes into the public properties, and each property's setter
 * pushes its value straight onto the inflated child views. The constructor then wires a text
 * watcher, a focus listener and a click handler, which together decide whether the clear icon
 * shows. Instance state is saved and restored per instance: the children's states go inside this
 * view's own saved state instead of the window-wide container.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.view.children
import com.cyravan.cusviews.R
import com.cyravan.cusviews.databinding.InputLRViewBinding

class InputLRView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputLRView)

        // All these assignments run after every property initializer, including binding, so each
        // setter already has the child views it updates. The text set here comes before the
        // listeners are attached, so it never triggers doAfterChange.
        hint = ta.getString(R.styleable.InputLRView_hint)
        // The shared textColor is the fallback for both sides, and the side-specific attributes
        // then override it. For example, textColor=red with only textColorRight=blue gives a red
        // label and blue input.
        textColorLeft = ta.getColor(R.styleable.InputLRView_textColor, defaultTextColor)
        textColorRight = ta.getColor(R.styleable.InputLRView_textColor, defaultTextColor)
        textColorLeft = ta.getColor(R.styleable.InputLRView_textColorLeft, textColorLeft)
        textColorRight = ta.getColor(R.styleable.InputLRView_textColorRight, textColorRight)
        hintColor = ta.getColor(R.styleable.InputLRView_hintColor, defaultTextColor)
        textSize = ta.getDimension(R.styleable.InputLRView_textSize, defaultTextSize)
        rightMarginLeft = ta.getDimension(R.styleable.InputLRView_rightMargin, rightMarginLeft)
        inputTextGravity = ta.getInteger(R.styleable.InputLRView_inputTextGravity, inputTextGravity)
        textLeft = ta.getString(R.styleable.InputLRView_textLeft)
        textRight = ta.getString(R.styleable.InputLRView_textRight)
        // A value of -1 means the attribute is absent, and the lines setter then leaves the
        // field's line count untouched.
        lines = ta.getInteger(R.styleable.InputLRView_lines, -1)

        val weightLeft = ta.getInteger(R.styleable.InputLRView_weightLeft, -1)
        val weightRight = ta.getInteger(R.styleable.InputLRView_weightRight, -1)
        // Weights apply only when both attributes are given, since a -1 default on either side
        // makes applyWeights return early.
        applyWeights(weightLeft, weightRight)

        maxLenght = ta.getInteger(R.styleable.InputLRView_maxLength, maxLenght)
        binding.etRight.inputType = ta.getInteger(R.styleable.InputLRView_inputType, InputType.TYPE_CLASS_TEXT)
        canEdit = ta.getBoolean(R.styleable.InputLRView_canEdit, canEdit)
        ta.getDrawable(R.styleable.InputLRView_clearIcon)?.let {
            binding.ivClean.setImageDrawable(it)
        }
        canShowClean = ta.getBoolean(R.styleable.InputLRView_canShowClean, canShowClean)

        ta.recycle()

        // This is 30dp converted to pixels with the system display metrics. It is reserved as the
        // field's right padding once clear support is on.
        val defaultTextEtPaddingRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f,
            Resources.getSystem().displayMetrics
        ).toInt()
        binding.etRight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                needDelete: Int,
                length: Int,
                deleteAfter: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                beforeNeedDelete: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {

                // The icon shows only while the field has focus and holds non-blank text. Clearing
                // through the icon lands here too, which hides the icon again.
                if (canShowClean) {
                    val canShowClean = !editable.isNullOrBlank() && binding.etRight.isFocused
                    binding.ivClean.visibility = if (canShowClean) VISIBLE else GONE

                    // The padding is set only when it differs from 30dp, so repeated edits don't
                    // re-apply the same padding.
                    if (binding.etRight.paddingRight != defaultTextEtPaddingRight) {
                        binding.etRight.setPadding(
                            binding.etRight.paddingLeft,
                            binding.etRight.paddingTop,
                            defaultTextEtPaddingRight,
                            binding.etRight.paddingBottom
                        )
                    }
                } else {
                    binding.ivClean.visibility = GONE
                }

                // This runs on every change whatever the clear setting, including the empty-text
                // change from the clear button.
                doAfterChange?.invoke(editable)
            }
        })

        // This listener is needed because focus can change without any text edit, and the icon
        // must follow focus.
        binding.etRight.setOnFocusChangeListener { v, hasFocus ->
            val showClean = !binding.etRight.text.isNullOrBlank() && hasFocus && canShowClean
            binding.ivClean.visibility = if (showClean) VISIBLE else GONE
        }

        binding.ivClean.setOnClickListener {
            binding.etRight.setText("")
        }

    }

    /**
     * Width 0 lets the weight, not the content, size each child. For example, weights 1 and 2 give
     * the label one third of the shared space and the input frame two thirds.
     */
    private fun applyWeights(weightLeft: Int, weightRight: Int) {
        if (weightLeft < 0 || weightRight < 0) return
        (binding.tvLeft.layoutParams as LayoutParams).apply {
            width = 0
            weight = weightLeft.toFloat()
            binding.tvLeft.layoutParams = this
        }
        (binding.frame.layoutParams as LayoutParams).apply {
            width = 0
            weight = weightRight.toFloat()
            binding.frame.layoutParams = this
        }
    }

    var hint: CharSequence? = null
        set(value) {
            field = value
            binding.etRight.hint = value
        }

    var textLeft: CharSequence? = null
        set(value) {
            field = value
            binding.tvLeft.text = value
        }

    /**
     * The getter always returns the field's live text, so the stored backing field is never read
     * back.
     */
    var textRight: CharSequence? = null
        get() = binding.etRight.text
        set(value) {
            field = value
            binding.etRight.setText(value)
        }

    var lines: Int? = null
        set(value) {
            field = value
            if (value != null && value >= 0) {
                binding.etRight.setLines(value)
            }
        }


    /**
     * This is the frame's left margin in pixels, truncated to an integer.
     */
    var rightMarginLeft = 0f
        set(value) {
            field = value
            (binding.frame.layoutParams as LayoutParams).apply {
                leftMargin = value.toInt()
                binding.frame.layoutParams = this
            }
        }
    /**
     * This receives the field's editable text after each change.
     */
    var doAfterChange: ((text: CharSequence?) -> Unit)? = null
    /**
     * This flag is read only inside the listeners, so changing it takes effect on the next edit or
     * focus change.
     */
    var canShowClean = false

    /**
     * 输入框textgravity
     */
    @IntRange(from = 1, to = 3)
    var inputTextGravity = 3
        set(value) {
            field = value
            // Any value outside 1 to 3 falls back to END, the same as the default 3.
            val g = when (value) {
                1 -> Gravity.START
                2 -> Gravity.CENTER
                3 -> Gravity.END
                else -> Gravity.END
            }
            binding.etRight.gravity = g
        }

    var canEdit = true
        set(value) {
            field = value
            // This disables the field entirely rather than only blocking typing.
            binding.etRight.isEnabled = value
        }

    private val defaultTextColor = Color.parseColor("#FF191919")

    var textColorLeft = defaultTextColor
        set(value) {
            field = value
            binding.tvLeft.setTextColor(value)
        }
    var textColorRight = defaultTextColor
        set(value) {
            field = value
            binding.etRight.setTextColor(value)
        }
    var hintColor = defaultTextColor
        set(value) {
            field = value
            binding.etRight.setHintTextColor(value)
        }

    //默认的字体大小13sp
    private val defaultTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 13f,
        Resources.getSystem().displayMetrics
    )
    /**
     * Values are in pixels, matching getDimension, and are applied to both the label and the
     * field.
     */
    var textSize = defaultTextSize
        set(value) {
            field = value
            binding.etRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var maxLenght = 100
        set(value) {
            // Negative values are ignored. Each accepted assignment appends another LengthFilter
            // to the field's existing filters.
            if (value < 0) return
            field = value
            binding.etRight.filters += InputFilter.LengthFilter(value)
        }

    private val binding: InputLRViewBinding = InputLRViewBinding.inflate(
        LayoutInflater.from(this.context), this
    )

    /**
     * Freezing only this view keeps the children's id-keyed states out of the shared container.
     * Otherwise several instances with identical child ids could overwrite each other's state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        @Suppress("RemoveExplicitTypeArguments") val savedState =
            SavedState(parcelable)
        // Each child saves its state into this per-instance array, keyed by the child's own id.
        savedState.childrenStates = SparseArray<Parcelable?>()
        for (view in children) {
            view.saveHierarchyState(savedState.childrenStates)
        }
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that isn't a SavedState goes to the superclass unchanged, and the children keep
        // their current state.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        for (view in children) {
            view.restoreHierarchyState(state.childrenStates)
        }
    }

}
