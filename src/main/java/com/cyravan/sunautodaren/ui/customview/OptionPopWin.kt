/*
 * Shows a popup listing ChooseItem entries in a vertical recycler and passes the tapped entry to
 * chooseCallback. The constructor inflates the layout, which sets binding through onViewCreated,
 * then sets up the adapter, outside touch, item spacing and background alignment. contents pushes
 * each new list straight into the recycler.
 */
package com.cyravan.sunautodaren.ui.customview

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cyravan.sunautodaren.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.ui.binding.PopupChooseBinding
import app.ui.binding.PopupRecyclerBinding
import razerdp.basepopup.BasePopupWindow

class OptionPopWin<T : ChooseItem>(context: Context) : BasePopupWindow(context) {
  var chooseCallback: ((T?) -> Unit)? = null
  private lateinit var binding: PopupRecyclerBinding
  var contents: List<T> = emptyList()
    set(value) {
      field = value
      binding.recycler.models = value
    }

  init {
    // setContentView triggers onViewCreated, which initializes the binding
    setContentView(createPopupById(R.layout.popup_recycler))
    binding.recycler.linear().setup {
      addType<ChooseItem>(R.layout.item_popup_choose)

      onBind {
        // Skips binding when the position holds no model.
        val model = getModelOrNull<ChooseItem>(bindingAdapterPosition) ?: return@onBind
        val bind = PopupChooseBinding.bind(itemView)
        bind.textView.text = model.content
      }

      onClick(R.id.tv_choose) {
        dismiss()
        // Dismisses first, then looks up the entry; getOrNull passes null when the position is
        // outside contents, for example -1.
        chooseCallback?.invoke(contents.getOrNull(bindingAdapterPosition))
      }

    }
    setOutSideTouchable(true)
    // Spacing is 25dp in pixels from system display metrics, so density 2 gives 50 pixels.
    binding.recycler.addItemDecoration(
      SpaceItemDecoration(
        ContextCompat.getColor(context, R.color.window_bg),
        TypedValue
          .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics)
          .toInt()
      )
    )
    setAlignBackground(true)
  }

  override fun onViewCreated(contentView: View) {
    super.onViewCreated(contentView)
    binding = PopupRecyclerBinding.bind(contentView)

  }

  override fun showPopupWindow(anchorView: View?) {
    // An open popup is dismissed before being shown again.
    if (isShowing) {
      dismiss()
    }
    super.showPopupWindow(anchorView)
  }

  override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {

    return super.onOutSideTouch(event, touchInBackground, isPressed)
  }

}
