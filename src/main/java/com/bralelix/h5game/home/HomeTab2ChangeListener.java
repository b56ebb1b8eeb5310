/*
 * On each tab change, selects that tab by tag and calls HomeTab2Activity.updateTabState with the
 * activity's tab host.
 */
package com.bralelix.h5game.home;

import android.widget.TabHost;

/**
 * 监听首页切换的状态类
 *
 */
final class HomeTab2ChangeListener implements TabHost.OnTabChangeListener {
    //触发类
    final HomeTab2Activity activity;

    /**
     * 构造
     *
     * @param activity  HomeTab2Activity类
     */
    HomeTab2ChangeListener(HomeTab2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String tabId) {
        // That tab is already current when TabHost notifies, so this call returns early and does
        // not fire the listener again.
        activity.tabHost.setCurrentTabByTag(tabId);
        HomeTab2Activity.updateTabState(activity, activity.tabHost);
    }
}
