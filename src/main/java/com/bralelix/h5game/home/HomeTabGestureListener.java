/*
 * Turns horizontal flings into tab changes on HomeTab2Activity's tab host. A fling that is mostly
 * horizontal moves one tab left or right, and it stops at the first tab and at tabCount. The fling
 * is never reported as consumed.
 */
package com.bralelix.h5game.home;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 监听首页页面滑动的类
 */
final class HomeTabGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 触发类
    final HomeTab2Activity activity;

    /**
     * 构造
     *
     * @param activity   HomeTab2Activity类
     */
    HomeTabGestureListener(HomeTab2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                 float velocityX, float velocityY) {
        try {
            // A fling that drifts more than 250 vertically is treated as a scroll and does
            // nothing.
            if (Math.abs(e1.getY() - e2.getY()) > 250) // 限制Y轴的距离
                return false;
            int tabcount = activity.tabHost.getCurrentTab();
            // A leftward move of more than 120 at a horizontal speed above 200 moves to the next
            // tab. For example, from tab 1 it sets tab 2.
            if (e1.getX() - e2.getX() > 120
                    && Math.abs(velocityX) > 200) {
                // 向左滑
                if (tabcount < HomeTab2Activity.tabCount) {
                    activity.tabHost
                            .setCurrentTab(++tabcount);
                }
            } else if (e2.getX() - e1.getX() > 120
                    && Math.abs(velocityX) > 200) {
                // 向右滑
                if (tabcount > 0) {
                    // The mirror case is a rightward move. It goes back one tab, but never below
                    // index 0.
                    activity.tabHost
                            .setCurrentTab(--tabcount);
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the fling then counts as unhandled.
            e.printStackTrace();
        }
        return false;
    }
}
