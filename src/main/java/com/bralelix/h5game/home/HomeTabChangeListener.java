/*
 * Keeps the pager in step with the tab bar. When the tab host reports a new tab, ids A to E select
 * pager pages 0 to 4, and any other id leaves the pager as it is.
 */
package com.bralelix.h5game.home;

import android.widget.TabHost;

/**
 *	页面切换监听器<br>
 *显示与TabId对应的页面
 */
final class HomeTabChangeListener implements TabHost.OnTabChangeListener{
	final HomeTabActivity activity;
	HomeTabChangeListener(HomeTabActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onTabChanged(String tabId) {
		// These are separate ifs, but only one id can match. For example, "C" sets page 2.
		if("A".equals(tabId)){
			activity.viewPager.setCurrentItem(0);
		}if("B".equals(tabId)){
			activity.viewPager.setCurrentItem(1);
		}if("C".equals(tabId)){
			activity.viewPager.setCurrentItem(2);
		}if("D".equals(tabId)){
			activity.viewPager.setCurrentItem(3);
		}if("E".equals(tabId)){
			activity.viewPager.setCurrentItem(4);
		}
	}

}
