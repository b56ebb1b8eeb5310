/*
 * Main screen that hosts four child activities in a TabHost, one for each bottom-menu item.
 * onCreate builds each tab from matching entries of the title, activity and icon arrays and
 * highlights the first title. It then hands tab switching to a BottomTabChangeListener, which
 * reads and writes the public tabHost and the package-visible currentTabIndex. A click on btn_left
 * finishes the activity.
 */
package com.bralelix.h5game.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.community.CommunityActivity;
import com.bralelix.h5game.home.HomeTab2Activity;
import com.bralelix.h5game.news.NewsActivity;

import java.util.ArrayList;

import zkq.work.workcommonlib.BaseTabActivity;

public class BottomMenuActivity extends BaseTabActivity implements OnClickListener {

	public TabHost tabHost;
	private TabWidget tabWidget;
	private LayoutInflater layoutInflater;
	/**
	 * Index of the tab the listener last accepted; the listener falls back to it when it gets an
	 * empty tag.
	 */
	int currentTabIndex;

	/** tab页面顺序对应的标题栏 */
	private ArrayList tabTitles;

	/**
	 * Tabs are built by index from tabActivities, tabIcons and tabTitles, so all three must keep
	 * the same length and order. The last two tabs both open NewsActivity.
	 */
	private Class tabActivities[] = { HomeTab2Activity.class, CommunityActivity.class, NewsActivity.class,
			NewsActivity.class };

	private int tabIcons[] = { R.drawable.bottom_menu_item1, R.drawable.bottom_menu_item2, R.drawable.bottom_menu_item3,
			R.drawable.bottom_menu_item4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_bottommenu);

		layoutInflater = LayoutInflater.from(this);
		tabHost = this.getTabHost();
		// Removes any existing tabs first, so the loop below adds exactly one tab per entry in
		// tabActivities.
		tabHost.clearAllTabs();
		tabWidget = tabHost.getTabWidget();
		currentTabIndex = 0;
		tabWidget.setBackgroundResource(R.color.tab_content_bggray);

		tabTitles = new ArrayList();
		tabTitles.add(getStringById(R.string.main_12));
		tabTitles.add(getStringById(R.string.main_13));
		tabTitles.add(getStringById(R.string.main_14));
		tabTitles.add(getStringById(R.string.main_15));
		// For i = 0, this adds the main_12 title, HomeTab2Activity and bottom_menu_item1. Each
		// tab's tag is its title string, which the listener later uses to select the tab.
		for (int i = 0, count = tabActivities.length; i < count; ++i) {
			Intent intent = new Intent(this, tabActivities[i]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			LinearLayout itemLayout = (LinearLayout) getLayoutInflater().inflate(
					R.layout.bottom_menu_item, null);
			((TextView) itemLayout.findViewById(R.id.textview)).setText((CharSequence) this.tabTitles.get(i));
			// Only the first title starts highlighted, matching currentTabIndex 0; the listener
			// recolors the titles on later switches.
			if (i == 0)
				((TextView) itemLayout.findViewById(R.id.textview)).setTextColor(this.getResources()
						.getColorStateList(R.color.common_4bb6fe));
			((ImageView) itemLayout.findViewById(R.id.imageview)).setImageDrawable(this.getBaseContext()
					.getResources().getDrawable(this.tabIcons[i]));
			tabHost.addTab(tabHost.newTabSpec((String) this.tabTitles.get(i)).setIndicator(itemLayout)
					.setContent(intent));
		}

		tabHost.setOnTabChangedListener(new BottomTabChangeListener(this));
		// Hide Tabwidget
		this.tabWidget.getLayoutParams().height = 1;

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (resultCode) {
		case RESULT_OK: {
			data.getExtras().getString("ListenB");
			break;
		}
		default:
			break;
		}
	}

}
