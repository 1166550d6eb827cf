/*
 * Runs a countdown for a verification-code button that is held through a WeakReference, so the
 * timer does not keep the view alive and skips updates once the view is gone. Each tick disables
 * the view and shows the seconds left. onFinish calls resetView, which restores the default text
 * and enables the view again. Text colours are switched only when the timer is built with the
 * colour constructor.
 */
package com.cyravan.sunautodaren.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import java.lang.ref.WeakReference;

/**
 * description：用于倒计时的常用实现
 */
public class CodeCountDownTimer extends CountDownTimer {


    /**
     * With 61000 ms, the first tick, which fires just after start, still divides to 60 seconds
     * rather than 59.
     */
    public static final int COUNTDOWN_MILLIS = 61000;

    private final WeakReference<TextView> textView;

    /**
     * 验证码状态默认显示
     */
    private final int defaultTextRes;
    private int normalTextColor;
    private int disabledTextColor;
    /**
     * Set only by the colour constructor; otherwise both colour fields stay 0 and are never
     * applied.
     */
    private boolean useTextColors;

    public CodeCountDownTimer(TextView textView) {
        super(COUNTDOWN_MILLIS, 1_000);
        this.textView = new WeakReference<>(textView);
        this.defaultTextRes = R.string.txt_getMsgCode_validate;
    }

    /**
     * @param textView       按钮
     * @param defaultTextRes 默认显示的文字资源
     */
    public CodeCountDownTimer(TextView textView, int defaultTextRes) {
        super(COUNTDOWN_MILLIS, 1_000);
        this.textView = new WeakReference<>(textView);
        this.defaultTextRes = defaultTextRes;
    }

    /**
     * onTick still divides by 1000, so the label shows whole seconds whatever interval is passed.
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int defaultTextRes) {
        super(millisInFuture, countDownInterval);
        this.textView = new WeakReference<>(textView);
        this.defaultTextRes = defaultTextRes;
    }

    public CodeCountDownTimer(TextView textView, int normalTextColor, int disabledTextColor) {
        this(textView);
        this.normalTextColor = normalTextColor;
        this.disabledTextColor = disabledTextColor;
        this.useTextColors = true;
    }

    public void resetView() {
        TextView textView = this.textView.get();
        if (textView == null) {
            return;
        }
        if (useTextColors) {
            textView.setTextColor(normalTextColor);
        }
        textView.setText(defaultTextRes);
        textView.setEnabled(true);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.textView.get();
        if (textView == null) {
            return;
        }
        if (useTextColors) {
            textView.setTextColor(disabledTextColor);
        }
        textView.setEnabled(false);
        textView.setText("重新获取 " + millisUntilFinished / 1_000 + " s");
    }

    @Override
    public void onFinish() {
        resetView();
    }
}
