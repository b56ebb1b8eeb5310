/*
 * Builds a five-page home screen that pairs a TabHost with a ViewPager. Each page activity is
 * started through a LocalActivityManager and its window decor view is handed to the pager, while
 * each tab gets only an EmptyActivity placeholder and a title indicator. HomeTabPageListener and
 * HomeTabChangeListener receive page and tab changes, and highlightTab colours the selected title.
 * The manager is created and dispatched before any page starts and then follows this screen's
 * lifecycle, and a second back press within two seconds reaches activityManager.finishAll.
 */
package com.bralelix.h5game.home;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.bralelix.h5game.R;

import java.util.ArrayList;
import java.util.List;

import zkq.work.workcommonlib.commonactivity.MainBaseActivity;

/**
 * 首页5个标签分组
 */
public class HomeTabActivity extends MainBaseActivity {
    Context context = null;
    LocalActivityManager localActivityManager = null;
    TabHost tabHost = null;
    ViewPager viewPager = null;
    private ArrayList<TextView> tabTitleViews;
    /**
     * Page views in tab order A to E, so a view's index here matches its tab index and its
     * tabTitleViews entry.
     */
    List views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hometab);
        context = HomeTabActivity.this;
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        views = new ArrayList();
        // The true argument keeps at most one embedded activity resumed, and dispatchCreate must
        // run before startTab so saved state is restored.
        localActivityManager = new LocalActivityManager(this, true);
        localActivityManager.dispatchCreate(savedInstanceState);
        Intent intent01 = new Intent(context, RecommendActivity.class);
        views.add(startTab("A", intent01));
        Intent intent02 = new Intent(context, ClassifyActivity.class);
        views.add(startTab("B", intent02));
        Intent intent03 = new Intent(context, NewestActivity.class);
        views.add(startTab("C", intent03));
        // D and E start the same class as C, but under distinct ids, so each is a separate
        // instance.
        Intent intent04 = new Intent(context, NewestActivity.class);
        views.add(startTab("D", intent04));
        Intent intent05 = new Intent(context, NewestActivity.class);
        views.add(startTab("E", intent05));
        
        tabHost = (TabHost) findViewById(R.id.tabhost);
        tabHost.setup();
        // Setting up with the manager lets the tabs below take an Intent as their content.
        tabHost.setup(localActivityManager);
        // Removes the dividers and the strip under the indicators.
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.getTabWidget().setStripEnabled(false);
        tabTitleViews = new ArrayList<TextView>();
        RelativeLayout rla = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
        TextView TvTabA = (TextView) rla.findViewById(R.id.tv_title);
        TvTabA.setText(getStringById(R.string.home_1));
        tabTitleViews.add(TvTabA);
        RelativeLayout rlb = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
        TextView TvTabB = (TextView) rlb.findViewById(R.id.tv_title);
        TvTabB.setText(getStringById(R.string.home_2));
        tabTitleViews.add(TvTabB);
        RelativeLayout rlc = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
        TextView TvTabC = (TextView) rlc.findViewById(R.id.tv_title);
        TvTabC.setText(getStringById(R.string.home_3));
        tabTitleViews.add(TvTabC);
        RelativeLayout rld = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
        TextView TvTabD = (TextView) rld.findViewById(R.id.tv_title);
        TvTabD.setText(getStringById(R.string.home_4));
        tabTitleViews.add(TvTabD);
        RelativeLayout rle = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabwidget, null);
        TextView TvTabE = (TextView) rle.findViewById(R.id.tv_title);
        TvTabE.setText(getStringById(R.string.home_5));
        tabTitleViews.add(TvTabE);
        // Touches only tabTitleViews, so it can run before the tabs are added, and title A starts
        // selected.
        highlightTab(0);
        // 每个tab页放一个空白的activity(占位, 留给viewpager显示)
        Intent emptyIntent = new Intent(context, EmptyActivity.class);
        tabHost.addTab(tabHost.newTabSpec("A").setIndicator(rla).setContent(emptyIntent));
        tabHost.addTab(tabHost.newTabSpec("B").setIndicator(rlb).setContent(emptyIntent));
        tabHost.addTab(tabHost.newTabSpec("C").setIndicator(rlc).setContent(emptyIntent));
        tabHost.addTab(tabHost.newTabSpec("D").setIndicator(rld).setContent(emptyIntent));
        tabHost.addTab(tabHost.newTabSpec("E").setIndicator(rle).setContent(emptyIntent));
        // 初始化viewPager
        viewPager.setAdapter(new HomeTabPagerAdapter(this,views));
        viewPager.setOnPageChangeListener(new HomeTabPageListener(this));
        tabHost.setOnTabChangedListener(new HomeTabChangeListener(this));
    }

    // The embedded pages follow this screen's resume, pause and destroy.
    @Override
    public void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the manager whether the embedded activities are finishing along with
        // this one.
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }

    /**
     * Time of the last back press that showed the prompt, 0 at start, so the first press always
     * shows it.
     */
    public long lastBackPressTime2 ;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	   // 按下后退键
    	   if(keyCode == KeyEvent.KEYCODE_BACK){
    	    // 2秒内再按一次后退键才退出
    	    if(System.currentTimeMillis() - lastBackPressTime2 > 2000)
    	    {
    	     // More than 2000 ms since the recorded press shows the main_30 toast and restarts the
    	     // window, so presses at t and t+1500 ms reach finishAll while t and t+2500 ms only
    	     // show the toast again.
    	     Toast.makeText(this,
    	       R.string.main_30, Toast.LENGTH_SHORT).show();
    	     lastBackPressTime2 = System.currentTimeMillis();
    	    }else{
    	    	activityManager.finishAll();
    	    }
    	    
    	    
    	    // Returning true consumes the back key, so the default finish does not run here.
    	    return true;
    	   }
    	   return super.onKeyDown(keyCode, event);
    }
    
    
    
    private View startTab(String id, Intent intent) {
        // The started activity's window decor view becomes that page's view. The TabHost starts
        // each tab's placeholder under the tab's tag, so the page takes an id of its own.
        return localActivityManager.startActivity("page" + id, intent).getDecorView();
    }

    /**
     * Gives the index title the selected colour and every other title the plain one, and an index
     * outside 0 to 4 leaves all five plain.
     */
    public final void highlightTab(int index) {
        for (int i = 0; i < tabTitleViews.size(); i++) {
            if (i == index)
                setTextColorById(tabTitleViews.get(i), R.color.common_4bb6fe);
            else
                setTextColorById(tabTitleViews.get(i), R.color.common_666666);
        }
    }
}
