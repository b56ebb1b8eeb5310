/*
 * Serves a fixed list of prebuilt views as pager pages. Each view is its own page key: it is added
 * to the pager when instantiated and removed when destroyed, so isViewFromObject can match views
 * to pages by identity.
 */
package com.bralelix.h5game.home;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 对预设页面进行响应
 *
 */
final class HomeTabPagerAdapter extends PagerAdapter {
	final HomeTabActivity activity;
	  HomeTabPagerAdapter(HomeTabActivity activity,List list){
		  this.activity=activity;
		  this.list=list;
	  }
	/**
	 * 标签对应的页面
	 */
	private List<?> list;
	@Override
	public final int getCount() {
		// The page count is the list size. Every element must be a View, because instantiateItem
		// and destroyItem cast list entries to View.
		return list.size();
	}

	@Override
	public final void startUpdate(View container) {}


	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

	@Override
	public final void finishUpdate(View container) {
		
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager)container).addView((View)list.get(position));
		return list.get(position);
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView((View)list.get(position));
	}

	@Override
	public final Parcelable saveState() {
		// Nothing is saved, so restoreState has no state to read back and leaves its arguments
		// unused.
		return null;
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {}

}
