/*
 * Static helpers that read the display through Resources, DisplayMetrics and the Activity window.
 * Unit conversions scale by density or scaledDensity. Content height is the real display height
 * minus the navigation bar height, and the bar is counted only when the system dimension exists
 * and the bar both exists and is shown. simulateSwipe feeds a synthetic down, move and up sequence
 * straight into one view's onTouchEvent, while dimWindow and restoreWindow set the window alpha to
 * 0.7 and back to 1.
 */
package com.cyravan.sunautodaren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen info utils
 * <p>
 * 1.dp,px互相转换.
 * 2.获取手机屏幕宽度,高度.
 * 3.获取手机屏幕去除 status bar+navigation bar 之后的内容高度
 * 4.模拟滑动手势
 * 5.全局变暗背景色
 */

public class ScreenUtils
{
    /**********************************************************************
     * dp px 互相转换 获取屏幕信息
     **********************************************************************/
    public static float getDensity(Context context)
    {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public static int getScreenHeightLegacy(Context context)
    {
        return getScreenHeight(context);
    }

    @Deprecated
    public static int getScreenWidthLegacy(Context context)
    {
        return getScreenWidth(context);
    }

    /**
     * Returns -1 for a null context. Otherwise it scales by density and adds 0.5 before
     * truncating: 94dp at density 2.75 is 258.5, plus 0.5 gives 259.
     */
    public static int dp2px(Context context, float dpValue)
    {
        if (context == null)
        {
            return -1;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dp2pxFloat(Context context, float dpValue)
    {
        // Unrounded variant; a null context also gives -1.
        return context == null ? -1f : dpValue * getDensity(context);
    }

    public static float px2dp(Context context, float value)
    {
        if (context == null)
        {
            return -1f;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return value / scale;
    }

    public static float px2dpFloat(Context context, float value)
    {
        // Adds 0.5 to the float result without truncating, so a null context yields -0.5.
        return px2dp(context, value) + 0.5f;
    }

    public static int px2sp(Context context, float pxValue)
    {
        // Unlike the dp helpers, this one has no null check, so the context must be non-null.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**********************************************************************
     * 获取手机屏幕去除 status bar + 手机自带的虚拟 navigation bar 之后的内容高度
     **********************************************************************/
    /**
     * 获取屏幕实际高度
     */
    public static int getRealScreenHeight(Activity activity)
    {
        if (activity == null)
        {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, including the areas taken by system bars.
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(Activity activity)
    {
        // The activity must be non-null. A resource id of 0 means the platform defines no such
        // dimension, and the result is then 0.
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0 && hasNavigationBar(activity) && isNavigationBarShown(activity))
        {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 得到状态栏支持时的手机显示内容高度
     */
    public static int getContentHeight(Activity activity)
    {
        return getRealScreenHeight(activity) - getNavigationBarHeight(activity);
    }

    /**
     * 底部是否有导航栏
     */
    private static boolean hasNavigationBar(Activity activity)
    {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        //获取屏幕的真实高宽
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        DisplayMetrics metrics1 = new DisplayMetrics();
        display.getMetrics(metrics1);
        int heightPixels = metrics1.heightPixels;
        //获取屏幕的用户可用宽度
        int widthPixels = metrics1.widthPixels;
        //计算差值 小于1为没有 否则为有
        int diffHeight = screenHeight - heightPixels;
        int diffWidth = screenWidth - widthPixels;
        // Any gap between the real size and the app-usable size in either axis counts as a bar;
        // for example, a real height of 2340 against a usable 2210 gives 130.
        return diffWidth > 0 || diffHeight > 0;
    }

    /**
     * 底部导航栏是否显示
     */
    private static boolean isNavigationBarShown(Activity activity)
    {
        //虚拟键的view,为了判断虚拟键是否显示
        boolean isNavShow = false;
        WindowManager windowManager = activity.getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        int orientation = activity.getResources().getConfiguration().orientation;
        int screenHeight;

        // Landscape compares the real width with the content view's width. If read before layout,
        // that width is 0, so the bar counts as shown.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation)
        {    //横向
            screenHeight = decorView.findViewById(android.R.id.content).getWidth();
            if (point.x != screenHeight)
            {
                isNavShow = true;
            }

        } else
        {    //竖向
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // Portrait compares the real height with the bottom of the visible frame; for example,
            // 2340 against 2210 means the bar is shown.
            screenHeight = rect.bottom;    //获取不包含虚拟按钮栏的底部高度
            if (point.y != screenHeight)
            {
                isNavShow = true;
            }
        }
        return isNavShow;
    }

    public static void simulateSwipe(View swipeView, int direction, float startX, float startY, float endX, float endY)
    {
        if (swipeView == null)
        {
            return;
        }
        com.blankj.utilcode.util.LogUtils.dTag("ScreenUtils", "moving：p1->" + startX + "," + startY + ";p2->" + endX + "," + endY);
        // Extra offset added to each step in vertical mode; it stays zero otherwise, which gives a
        // plain straight-line swipe.
        int mAutoScrollDistance = 0;
        // The path is split into 116 equal steps. In vertical mode only 10 of them run, and the
        // growing offset carries the pointer to the end sooner.
        float stepValueNum = 116f;
        boolean reverse = false;
        boolean verticalScroll = false;
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;
        float stepX = (endX - startX) / stepValueNum;
        float stepY = (endY - startY) / stepValueNum;
        // When an axis has no movement, its flag copies the other axis's flag. In vertical mode
        // that axis then drifts by the offset and is clamped back to its end value inside the
        // loop.
        boolean reverseX = stepX != 0 ? stepX < 0 : stepY < 0;
        boolean reverseY = stepY != 0 ? stepY < 0 : stepX < 0;
        if (Math.abs(stepY) > Math.abs(stepX) ? stepY < 0 : stepX < 0)
        {
            reverse = true;
        }
        if (Math.abs(stepY) > Math.abs(stepX))
        {
            verticalScroll = true;
        }
        float sleepTimeNum = stepValueNum;
        // Trace from (100,500) to (100,200) in vertical mode: stepY is about -2.59 and the offset
        // starts at -20. y goes 477.4, 384.8, 222.2, then passes 200, is clamped and ends the loop
        // after four moves, while x is clamped back to 100 on each step.
        if (direction == DIRECTION_VERTICAL)
        {
            // 自动方式只需执行少量步数
            sleepTimeNum = 10f;
            // 自动滑动
            if (reverse)
            {
                mAutoScrollDistance = -20;
            } else
            {
                mAutoScrollDistance = +20;
            }
        }
        List<MotionEvent> motionEvents = new ArrayList<>();
        MotionEvent downEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, startX, startY, 0);
        // Events go straight to this view's onTouchEvent rather than through dispatchTouchEvent,
        // so child views and touch listeners are bypassed.
        swipeView.onTouchEvent(downEvent);
        for (int i = 0; i < sleepTimeNum; i++)
        {
            startX += stepX + (reverseX == reverse ? mAutoScrollDistance : -mAutoScrollDistance);
            startY += stepY + (reverseY == reverse ? mAutoScrollDistance : -mAutoScrollDistance);
            boolean reachEnd = false;
            // Clamping an axis sets reachEnd only when it is the main axis. The Y check runs last,
            // so its result wins when both axes clamp.
            if ((reverseX && startX < endX) || (!reverseX && startX > endX))
            {
                // 如果是垂直方向,则需要继续滑动
                reachEnd = !verticalScroll;
                startX = endX;
            }
            if ((reverseY && startY < endY) || (!reverseY && startY > endY))
            {
                startY = endY;
                reachEnd = verticalScroll;
            }
            // Timestamps advance 20 ms per move, but no real waiting happens: every event is sent
            // at once on the calling thread.
            eventTime += 20f;
            MotionEvent moveEvent = createMotionEvent(downTime, eventTime, startX, startY);
            motionEvents.add(moveEvent);
            swipeView.onTouchEvent(moveEvent);
            if (direction == DIRECTION_VERTICAL)
            {
                if (reverse)
                {
                    mAutoScrollDistance += -70;
                } else
                {
                    mAutoScrollDistance += 70;
                }
            }
            // 到达终点后不再滑动
            if (reachEnd)
            {
                break;
            }
        }
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, startX, startY, 0);
        swipeView.onTouchEvent(motionEvent);
        // Every obtained event is recycled after the up event, which is why the moves are kept in
        // a list; the view must not hold on to them.
        downEvent.recycle();
        for (int i = 0; i < motionEvents.size(); i++)
        {
            motionEvents.get(i).recycle();
        }
        motionEvent.recycle();
    }

    public static void dimWindow(Activity activity)
    {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The alpha applies to the whole window, and restoreWindow undoes it by setting alpha back
        // to 1.
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
    }

    public static void restoreWindow(Activity activity)
    {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Any other direction value gives the straight 116-step swipe.
     */
    public static final int DIRECTION_VERTICAL = 1;

    private static MotionEvent createMotionEvent(long downTime, long eventTime, float downX, float downY)
    {
        return MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, downX, downY, 0);
    }
}
