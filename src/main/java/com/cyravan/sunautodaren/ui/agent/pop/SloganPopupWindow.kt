/*
 * Full-screen popup that lists slogans and writes the tapped one into the owning
 * AgentAuthApplyActivity. The constructor builds the view, outside-tap dismissal and the list
 * adapter, and setSlogans fills the list and attaches the adapter. Row taps travel from the
 * adapter's binder through itemClickListener to onItemClick, while the close icon goes to onClick.
 * The listener from setOperationListener is cleared on every dismiss, so it has to be set again
 * before the next showing.
 */
package com.cyravan.sunautodaren.ui.agent.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import app.ui.binding.SloganListItemBinding
import com.cyravan.sunautodaren.ui.agent.AgentAuthApplyActivity
import com.cyravan.sunautodaren.utils.ScreenUtils
import com.cyravan.sunautodaren.utils.adapter.CommonAdapter
import com.cyravan.sunautodaren.utils.adapter.OnItemClickListener

/**
 * 口号
 */
@SuppressLint("ClickableViewAccessibility")
class SloganPopupWindow(context: Activity) :
    PopupWindow(context), View.OnClickListener,
    PopupWindow.OnDismissListener, OnItemClickListener {

    /**
     * Kept so onItemClick can hand the chosen slogan to the activity; release nulls it together
     * with the list.
     */
    private var context: Activity? = null

    private var selectSlogansListRv: RecyclerView? = null

    private var mSelectSlogansList: MutableList<String>? = null

    private var operationListener: ConfirmClickListener? = null

    private var commonAdapter: CommonAdapter<String>? = null

    init {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.slogans_picker_layout, null)
        selectSlogansListRv = view.findViewById(R.id.slogans_rv)
        view.findViewById<View>(R.id.close_iv).setOnClickListener(this)
        val drawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_mask))
        setBackgroundDrawable(drawable)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.pop_window_up_anim
        isClippingEnabled = false
        // Clipping is off, so the window may extend past the screen bounds. The panel gets a
        // bottom margin equal to the navigation bar height so it sits above that bar.
        val popupLayout: View = view.findViewById(R.id.popup)
        (popupLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, ScreenUtils.getNavigationBarHeight(context))
        // Every touch on the root is consumed. On ACTION_UP outside the panel's bounds, with edges
        // counting as inside, the window dismisses: with panel top 800, a release at y 300 gives
        // 300 < 800, so it closes.
        view.setOnTouchListener { v, event ->
            val height = popupLayout.top
            val bottom = popupLayout.bottom
            val left = popupLayout.left
            val right = popupLayout.right
            val y = event.y.toInt()
            val x = event.x.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height || y > bottom || x < left || x > right) {
                    dismiss()
                }
            }
            true
        }
        setOnDismissListener(this)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        selectSlogansListRv?.layoutManager = linearLayoutManager
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_line)!!)
        selectSlogansListRv?.addItemDecoration(itemDecoration)
        mSelectSlogansList = mutableListOf()
        // The binder captures pos when a row is bound and routes the row click through the
        // adapter's itemClickListener. That listener is set to this popup right after
        // construction, so the click ends in onItemClick.
        commonAdapter =
            CommonAdapter<String>(R.layout.slogan_list_item, mSelectSlogansList as ArrayList<String>) { item, pos, holder ->
                SloganListItemBinding.bind(holder.itemView).sloganTv.text = item
                SloganListItemBinding.bind(holder.itemView).root.setOnClickListener {
                    commonAdapter?.run {
                        itemClickListener?.onItemClick(SloganListItemBinding.bind(holder.itemView).root, pos)
                    }
                }
            }
        commonAdapter!!.itemClickListener = this
    }

    fun release() {
        context = null
        mSelectSlogansList = null
    }

    /**
     * Refills the same list instance given to the adapter, then assigns the adapter, so the rows
     * come from the list passed last.
     */
    fun setSlogans(list: List<String>) {
        mSelectSlogansList?.clear()
        mSelectSlogansList?.addAll(list)
        selectSlogansListRv?.adapter = commonAdapter
    }


    /**
     * Only the close icon registers this handler; the operation listener sees the click before the
     * window dismisses.
     */
    override fun onClick(view: View) {
        operationListener?.onViewClick(view)
        dismiss()
    }

    /**
     * Looks up the tapped slogan by the bound position and passes it to the context, which is cast
     * to AgentAuthApplyActivity, then closes the popup.
     */
    override fun onItemClick(view: View?, position: Int) {
        (context as AgentAuthApplyActivity).updateSloganTv(mSelectSlogansList?.get(position) ?: "")
        dismiss()
    }

    fun setOperationListener(confirmClickListener: ConfirmClickListener?) {
        this.operationListener = confirmClickListener
    }

    override fun onDismiss() {
        operationListener = null
    }


}
