/*
 * A search-style input built on FrameLayout: it inflates an EditText with a search icon, a clear
 * button and an icon-plus-hint overlay, then configures them from XML attributes in init. Each
 * property setter pushes its value straight onto the inflated views, so init applies styled
 * attributes just by assigning properties. A TextWatcher keeps the clear button and overlay
 * visibility in step with the text and passes every change to doAfterChange. The clear button
 * empties the field and then calls clearAction, and the IME search action hands the current text
 * to doSearch; unset callbacks are skipped.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.IntRange
import com.cyravan.cusviews.databinding.EditTextWithDelBinding
import com.cyravan.cusviews.R

class EditTextWithDel constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var hintText: CharSequence? = null

    /**
     * The setter writes both the EditText hint and tvHint so the overlay shows the same text; the
     * getter returns the stored value even after gravity 1 blanks etInput.hint.
     */
    var hint: CharSequence?
        get() = hintText
        set(value) {
            hintText = value
            binding.etInput.hint = value
            binding.tvHint.text = value
        }

    private val defTextColor = Color.parseColor("#FF191919")

    var textColor: Int = defTextColor
        set(value) {
            field = value
            binding.etInput.setTextColor(value)
        }
    var hintColor: Int = defTextColor
        set(value) {
            field = value
            binding.etInput.setHintTextColor(value)
            binding.tvHint.setTextColor(value)
        }

    /**
     * 13sp converted to pixels with the system display metrics; textSize is held in pixels, which
     * is why its setter passes COMPLEX_UNIT_PX.
     */
    private val defTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        13F,
        Resources.getSystem().displayMetrics
    )
    var textSize: Float = defTextSize
        set(value) {
            field = value
            binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var clearAction: (() -> Unit)? = null
    var doSearch: ((text: String?) -> Unit)? = null
    var doAfterChange: ((text: String?) -> Unit)? = null

    private var maxLength = 100
    /**
     * Negative values are ignored and zero is accepted, which blocks all input. Any existing
     * LengthFilter is removed before the new one is appended, so repeated assignments don't stack
     * limits where the smallest would win; other filters are kept.
     */
    var maxLenght: Int
        get() = maxLength
        set(value) {
            if (value < 0) return
            maxLength = value
            binding.etInput.filters =
                binding.etInput.filters.filterNot { it is InputFilter.LengthFilter }
                    .toTypedArray() + InputFilter.LengthFilter(maxLength)
        }

    /**
     * Mode 1 adds a 12dp start margin, hides the search icon, shows the overlay and blanks the
     * EditText hint so only the overlay hint shows, hiding the overlay while focused or non-blank.
     * Mode 2 only hides the overlay; other values are just stored.
     */
    @IntRange(from = 1, to = 2)
    private var gravity: Int = 2
        set(value) {
            field = value
            when (value) {
                1 -> {
                    editText.layoutParams =
                        (editText.layoutParams as MarginLayoutParams).apply {
                            marginStart =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    12F,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                        }
                    binding.ivSearch.visibility = GONE
                    binding.llIconHint.visibility = VISIBLE
                    binding.etInput.setOnFocusChangeListener { _, hasFocus ->
                        binding.llIconHint.visibility =
                            if (hasFocus || !binding.etInput.text.isNullOrBlank()) {
                                GONE
                            } else {
                                VISIBLE
                            }
                    }
                    binding.etInput.hint = ""
                }
                2 -> {
                    binding.llIconHint.visibility = GONE
                }
            }
        }

    val text: CharSequence
        get() = binding.etInput.text ?: ""

    private val editText: EditText
        get() = binding.etInput

    /**
     * The initializers above set backing fields without running setters, so nothing touches
     * binding before this line; the setters first run from init.
     */
    private val binding: EditTextWithDelBinding =
        EditTextWithDelBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.EditTextWithDel
        ).apply {
            hint = getString(R.styleable.EditTextWithDel_hint)
            textColor = getColor(R.styleable.EditTextWithDel_textColor, defTextColor)
            hintColor = getColor(R.styleable.EditTextWithDel_hintColor, defTextColor)
            textSize = getDimension(R.styleable.EditTextWithDel_textSize, defTextSize)
            // Falls back to the current limit, 100.
            maxLenght = getInteger(R.styleable.EditTextWithDel_maxLength, maxLenght)
            val showSearchIcon = getBoolean(R.styleable.EditTextWithDel_showSearchIcon, true)
            binding.ivSearch.visibility = if (showSearchIcon) VISIBLE else GONE
            if (!showSearchIcon) {
                editText.layoutParams = (editText.layoutParams as MarginLayoutParams).apply {
                    marginStart = 0
                }
            }
            // Assigned after the margin reset so that mode 1's 12dp margin takes precedence.
            gravity = getInteger(R.styleable.EditTextWithDel_gravity, gravity)
            val clearDrawable = getDrawable(R.styleable.EditTextWithDel_cleanIcon)
            if (clearDrawable != null) binding.ivClean.setImageDrawable(clearDrawable)
            // Defaults to the search action so the editor listener below routes Enter to doSearch.
            binding.etInput.imeOptions =
                getInteger(R.styleable.EditTextWithDel_imeOptions, EditorInfo.IME_ACTION_SEARCH)

            val bgDrawable = getDrawable(R.styleable.EditTextWithDel_background)
            if (bgDrawable != null) {
                background = bgDrawable
            } else {
                setBackgroundResource(R.drawable.edit_text_background)
            }
            // Recycled only after the last attribute read.
            recycle()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, so the clear button stays hidden for it.
                binding.ivClean.visibility =
                    if (s.isNullOrBlank()) GONE else VISIBLE
                // Repeats the focus listener's rule because text set in code while unfocused
                // changes no focus and would leave the overlay over the text.
                if (gravity == 1) {
                    binding.llIconHint.visibility =
                        if (binding.etInput.hasFocus() || !binding.etInput.text.isNullOrBlank()) {
                            GONE
                        } else {
                            VISIBLE
                        }
                }
                doAfterChange?.invoke(s?.toString())
            }
        })

        binding.ivClean.setOnClickListener {
            // This triggers afterTextChanged, so the clear button hides and doAfterChange receives
            // "" before clearAction runs.
            binding.etInput.setText("")
            clearAction?.invoke()
        }

        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    doSearch?.invoke(editText.text?.toString())
                    true
                }
                else -> false
            }
        }
    }
}
