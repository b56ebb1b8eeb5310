/*
 * Keeps the selected tab and the title colors in step. On each change, it either returns to the
 * remembered tab or selects the tagged one, then recolors every title and records the new index on
 * the activity.
 */
package com.bralelix.h5game.main;

import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.bralelix.h5game.R;

import zkq.work.workcommonlib.util.UrlUtil;

final class BottomTabChangeListener implements OnTabChangeListener {
	final BottomMenuActivity activity;

	BottomTabChangeListener(BottomMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabChanged(String tag) {
		// An empty tag, after UrlUtil.toSafeString, undoes the change by returning to
		// currentTabIndex, and the titles are not recolored.
		if (UrlUtil.toSafeString(tag).equals(""))
			this.activity.tabHost.setCurrentTab(this.activity.currentTabIndex);
		else {
			this.activity.tabHost.setCurrentTabByTag(tag);
			// highlight the selected tab's title and remember its index
			for (int i = 0; i < this.activity.tabHost.getTabWidget().getChildCount(); i++) {
				TextView textView = (TextView) this.activity.tabHost.getTabWidget().getChildAt(i)
						.findViewById(R.id.textview);
				// Example: with four tabs and tab 2 current, child 2 gets the highlight color and
				// currentTabIndex becomes 2, while children 0, 1 and 3 turn black.
				if (this.activity.tabHost.getCurrentTab() == i) {
					textView.setTextColor(this.activity.getResources().getColorStateList(
							R.color.common_4bb6fe));
					this.activity.currentTabIndex = i;
				} else {
					textView.setTextColor(this.activity.getResources().getColorStateList(
							android.R.color.black));
				}
			}
		}
	}
}
