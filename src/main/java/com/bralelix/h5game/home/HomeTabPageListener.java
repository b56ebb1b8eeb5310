/*
 * Keeps the tab host in step with a pager: when a page becomes selected, the tab at the same index
 * is made current and then highlighted on the activity.
 */
package com.bralelix.h5game.home;

import android.support.v4.view.ViewPager;

/**
 * 页面切换时同步选中对应的标签
 */
final class HomeTabPageListener implements ViewPager.OnPageChangeListener {
	final HomeTabActivity activity;
	HomeTabPageListener(HomeTabActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onPageScrollStateChanged(int state) {
	
		
	}
	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
	@Override
	public final void onPageSelected(int position) {
		// Page and tab indices are used interchangeably, so tabs must be added in the same order
		// as the pages.
		activity.tabHost.setCurrentTab(position);
		activity.highlightTab(position);
	}

}
