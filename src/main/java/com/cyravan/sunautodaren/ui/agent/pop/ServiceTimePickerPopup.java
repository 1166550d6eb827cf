/*
 * Shows a full-screen popup with one wheel of strings supplied through setYears. The wheel
 * position is kept in selectedIndex and is read back through getSelectedIndex after the confirm
 * listener runs. Cancel or a tap outside the R.id.popup panel dismisses the popup. Confirm calls
 * the listener and then dismisses, and every dismissal clears the listener.
 */
package com.cyravan.sunautodaren.ui.agent.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.sunautodaren.R;

import java.util.List;

import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.WheelItem;

/**
 * 选择服务年限对话框
 */
public class ServiceTimePickerPopup extends PopupWindow implements
        View.OnClickListener, PopupWindow.OnDismissListener {
    private final WheelItemView timeWheel;
    private ConfirmClickListener listener;
    private Activity activity;
    private List<String> years;
    private int selectedIndex = 0;

    @SuppressLint("ClickableViewAccessibility")
    public ServiceTimePickerPopup(Activity context) {
        super(context);

        activity = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.service_time_picker_layout, null);
        timeWheel = view.findViewById(R.id.service_time_wv);
        View cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        View setTv = view.findViewById(R.id.service_time_set_tv);
        setTv.setOnClickListener(this);

        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_mask)));

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        setAnimationStyle(R.style.pop_window_up_anim);
        setClippingEnabled(false);
        // Routes every touch on the full-screen root view to the outside-tap check.
        view.setOnTouchListener((v, event) -> onTouchOutside(view, v, event));
        setOnDismissListener(this);

        timeWheel.setOnSelectedListener((view1, index) -> onYearSelected(view1, index));
    }

    /**
     * Works like the area picker's check: a finger lift outside the bounds of R.id.popup dismisses
     * the popup, and returning true keeps the gesture coming to this listener.
     */
    private boolean onTouchOutside(View view, View contentPopup, MotionEvent event) {
        int popupContentHeight = view.findViewById(R.id.popup).getTop();
        int popupContentBottom = view.findViewById(R.id.popup).getBottom();
        int popupContentLeft = view.findViewById(R.id.popup).getLeft();
        int popupContentRight = view.findViewById(R.id.popup).getRight();

        int action = event.getAction();
        int y = (int) event.getY();
        int x = (int) event.getX();

        if (action == MotionEvent.ACTION_UP) {
            if (y < popupContentHeight ||
                    y > popupContentBottom ||
                    x < popupContentLeft ||
                    x > popupContentRight) {
                dismiss();
            }
        }
        return true;
    }

    private void onYearSelected(Context view, int index) {
        // The index is stored even when it is -1, which then blocks confirm.
        selectedIndex = index;
        if (index == -1) {
            return;
        }
        // The bounds check guards only the log call; an index past the end of the list is still
        // kept in selectedIndex.
        if (years != null && years.size() > index) {
            LogUtils.d( "select year = " + years.get(index));
        }
    }

    /**
     * 释放m哟行的资源
     */
    public void release() {
        // Only drops the references; unlike the area picker, the list is not cleared.
        if (activity != null) {
            activity = null;
        }
        if (years != null) {
            years = null;
        }


    }

    /**
     * Requires a non-null list. selectedIndex is not reset here, so the wheel reopens at the
     * previously chosen position.
     */
    public void setYears(List<String> years) {
        this.years = years;
        WheelItem[] numbers = new WheelItem[years.size()];
        for (int i = 0; i < years.size(); i++) {
            numbers[i] = new WheelItem(years.get(i));
        }
        timeWheel.setItems(numbers);
        timeWheel.setSelectedIndex(selectedIndex);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            if (view.getId() == R.id.service_time_set_tv) {
                // Confirm does nothing while timeWheel.isScrolling() is true or no year is selected. The
                // popup then stays open.
                if ((!timeWheel.isScrolling()) && selectedIndex!=-1){
                    // The listener is called before dismiss, because onDismiss sets the listener
                    // to null.
                    listener.onViewClick(view);
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }



    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onDismiss() {
        // setListener must be called again before the popup is shown next time.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 设置监听
     */
    public void setListener(ConfirmClickListener listener) {
        this.listener = listener;
    }
}
