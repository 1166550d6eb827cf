/*
 * Lets the user pick a customer's intention level with chips, and keeps a planned visit date and a
 * summary of the dealt car in step with that level. Checking a chip sets intention. Its setter
 * calls the listener, refreshes the title and description, recomputes the plan date and checks the
 * matching chip. The plan date lives only in the tvPlanDate label: the date picker and its cancel
 * button write to it, and reading it parses that text back. The setters of planVisitDate, car and
 * intention all write to the binding, so they can only be set once it exists, as onViewCreated
 * does at its end.
 */
package com.cyravan.sunautodaren.ui.customer.communicate

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.Action
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.cusviews.views.picker.DatePicker
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CarDealDone
import com.cyravan.sunautodaren.utils.DateUtils
import com.dylanc.longan.getCompatColor
import app.ui.binding.IntentionLevelBinding
import java.util.Calendar
import org.joda.time.LocalDate

class IntentionLevelFragment : BaseBindingFragment<IntentionLevelBinding>() {

    /**
     * Created in onViewCreated and used only by the modify button's click handler.
     */
    private lateinit var pickerDate: DatePicker

    /**
     * The getter ignores the backing field and parses the label text again. What it returns is the
     * shown date reformatted to YEAR_MONTH_DAY, or null when parsing yields null.
     */
    var planVisitDate: String? = null
        get() = DateUtils.parseLocalDate(binding.tvPlanDate.text?.toString(), DateUtils.YEAR_MONTH_DAY)
            ?.toString(DateUtils.YEAR_MONTH_DAY)
        set(value) {
            // Null is shown as UN_VISIT, so the label never goes blank for a null value.
            field = value ?: UN_VISIT
            binding.tvPlanDate.text = field
        }

    var car: CarDealDone? = null
        set(value) {
            field = value

            // The car block is visible only while a car is set.
            ToastUtils2.setVisible(binding.cslCar, value != null)
            binding.tvDealedDate.text = value?.date?.takeUnless { it.isBlank() } ?: ""
            binding.tvModel.text = value?.model?.let { if (it.isBlank()) "" else it }
            // For a nullable price, toString gives the text "null" when the car or its price is
            // null.
            binding.tvPrice.text = value?.price.toString()
            binding.tvPlateNo.text = value?.plateNO?.let { if (it.isBlank()) "" else it }
        }

    /**
     * Every assignment runs the listener, the view refresh and the chip check, even when the level
     * does not change.
     */
    var intention = INTENTION_DEF
        set(value) {
            field = value
            // The listener runs before updateViews, so at that moment the plan-date label still
            // shows the previous level's date.
            intentionChangeListenr?.invoke(value)
            updateViews()
            binding.chipGroup.check(getChipIdByIntention())
        }

    /**
     * Receives each new level, including the default set in onViewCreated if the listener was
     * assigned before that.
     */
    var intentionChangeListenr: Action<Int>? = null

    // 意向等级：0 战败，1 低意向，2 一般意向，3 高意向，4 已预订，5 已成交
    private fun computePlanVisitDate(): String {
        // Levels 1, 2, 3 and 4 give 10, 7, 3 and 3 days from today. Level 0 gives UN_VISIT. Level
        // 5 and unknown levels give an empty string, which the label shows as it is, because only
        // null maps to UN_VISIT.
        val result = when (intention) {
            0 -> {
                UN_VISIT
            }
            1 -> {
                LocalDate().plusDays(10).toString(DateUtils.YEAR_MONTH_DAY)
            }
            2 -> {
                LocalDate().plusDays(7).toString(DateUtils.YEAR_MONTH_DAY)
            }
            3 -> {
                LocalDate().plusDays(3).toString(DateUtils.YEAR_MONTH_DAY)
            }
            4 -> {
                LocalDate().plusDays(3).toString(DateUtils.YEAR_MONTH_DAY)
            }
            5 -> {
                ""
            }
            else -> ""
        }
        return result
    }

    /**
     * Unknown levels map to the normal chip, which matches the group listener's fallback to 2.
     */
    private fun getChipIdByIntention() = when (intention) {
        0 -> {
            R.id.chip_intent_fail
        }
        1 -> {
            R.id.chip_intent_low
        }
        2 -> {
            R.id.chip_intent_normal
        }
        3 -> {
            R.id.chip_intent_high
        }
        4 -> {
            R.id.chip_intent_ordered
        }
        5 -> {
            R.id.chip_intent_deal_done
        }
        else -> R.id.chip_intent_normal
    }

    /**
     * A level outside 0–5 gets an empty title, and likewise an empty description below.
     */
    private fun getIntentionTitle() = when (intention) {
        0 -> {
            "战败"
        }
        1 -> {
            "低意向客户"
        }
        2 -> {
            "一般意向客户"
        }
        3 -> {
            "高意向客户"
        }
        4 -> {
            "客户已预订"
        }
        5 -> {
            "客户已成交"
        }
        else -> ""
    }

    private fun getIntentionDescription() = when (intention) {
        0 -> {
            "预计无成交希望，不设置回访时间"
        }
        1 -> {
            "预计30天后成交，行业最佳访问时间为10天"
        }
        2 -> {
            "预计30天后成交，行业最佳访问时间为7天"
        }
        3 -> {
            "预计30天后成交，行业最佳访问时间为3天"
        }
        4 -> {
            "客户已预订，行业最佳计划回访为3天"
        }
        5 -> {
            "客户已成交"
        }
        else -> ""
    }

    /**
     * Only the fail and deal-done chips are disabled; the other four levels stay selectable.
     */
    fun disableButtons() {
        binding.chipIntentFail.setEnabled(false)
        binding.chipIntentDealDone.setEnabled(false)
    }

    /**
     * Recomputing overwrites any date picked earlier, so each change of level resets the plan date
     * to that level's default.
     */
    private fun updateViews() {
        binding.tvIntention.text = getIntentionTitle()
        binding.tvDes.text = getIntentionDescription()
        planVisitDate = computePlanVisitDate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts a single leading star in color_main before the title. The span covers only that one
        // character, and the result is frozen as a SpannedString.
        binding.tvTit.text = SpannableStringBuilder().let {
            it.apply {
                val startForStar = it.length
                val color = requireContext().getCompatColor(R.color.color_main)
                val spanForStar = ForegroundColorSpan(color)
                append("*")
                setSpan(
                    spanForStar,
                    startForStar,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("意向等级")
            }
        }.let { SpannedString(it) }

        // The picker range runs from now to December 31 of year Y+3, where Y is the current year.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        /*这里设置一个时间，三年后的年底*/
        val specTimestamp = DateUtils.parseMillis(
            "${currentYear + 3}-12-31",
            false
        )

        /** 设置日期选择器器*/
        pickerDate = DatePicker(requireActivity(),
            Calendar.getInstance().time.time,
            specTimestamp) { mesc ->
                val date =
                    DateUtils.formatMillis(mesc, DateUtils.YEAR_MONTH_DAY)
                // The picked millis are formatted as YEAR_MONTH_DAY and go through the setter into
                // the label.
                planVisitDate = date
            }.apply {
            setOnCancelClickListener {
                // Cancelling sets no visit instead of keeping the old date.
                planVisitDate = UN_VISIT
            }
            setTopTitle(UN_VISIT)
            setPattern(false)
            setClearIsShow(false)
            setMonthIsShow(false)
            setDayOfWeekIsShow(false)
        }

        binding.btnModify.setOnClickListener {
            // When the label holds no parsable date, the string "today" is passed to the picker.
            pickerDate.showDate(planVisitDate ?: "today")
        }

        // Each chip maps to one level. Because setting intention checks the matching chip again,
        // the checked chip and the level stay matched.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            // No selection falls back to intention 2.
            when (checkedId) {
                R.id.chip_intent_high -> {
                    intention = 3
                }
                R.id.chip_intent_normal -> {
                    intention = 2
                }
                R.id.chip_intent_low -> {
                    intention = 1
                }
                R.id.chip_intent_fail -> {
                    intention = 0
                }
                R.id.chip_intent_ordered -> {
                    intention = 4
                }
                R.id.chip_intent_deal_done -> {
                    intention = 5
                }
                else -> {
                    // The setter then checks the normal chip, so the group regains a selection.
                    intention = 2
                }
            }
        }

        // Sets the default level last, after the picker and listeners exist. That fills the title,
        // description, chip and a plan date 10 days ahead; car = null hides the car block.
        intention = INTENTION_DEF
        car = null
    }

    companion object {
        const val INTENTION_DEF = 1

        /**
         * Shown in the date label and as the picker title to mean no return visit.
         */
        const val UN_VISIT = "不回访"
    }
}
