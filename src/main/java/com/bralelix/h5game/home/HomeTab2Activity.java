/*
 * Builds a five-tab home screen where each tab hosts its own activity and shows a marker dot. The
 * dot stays until the tab has been selected once, which is recorded in the booleans hometab_t1 to
 * hometab_t5 through PrefsStore. onCreate builds the indicators, checks for updates and installs a
 * tab change listener and a gesture detector, and updateTabState recolours the titles and records
 * the selected tab as seen. prefStore is created before any indicator because createTabView reads
 * it.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.data.PrefsStore;
import com.bralelix.h5game.update.UpdateManager;

import zkq.work.workcommonlib.BaseTabActivity;

/**
 * 首页5个标签分组
 */
public class HomeTab2Activity extends BaseTabActivity {
    protected TabHost tabHost;
    private TabWidget tabWidget;
    private GestureDetector gestureDetector;
    private int currentTab;
    static int tabCount = 5;
    /**
     * Package-visible so the static updateTabState can write the seen flags through its editor.
     */
    PrefsStore prefStore ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hometab2);
         prefStore = new PrefsStore(this);
        UpdateManager.getInstance().checkUpdate(this);
        tabHost = getTabHost();
        TabSpec tabSpec1 = tabHost.newTabSpec("page1");
        tabSpec1.setIndicator(createTabView(getStringById(R.string.home_1),1));
        tabSpec1.setContent(new Intent(this, RecommendActivity.class));
        tabHost.addTab(tabSpec1);
        TabSpec tabSpec2 = tabHost.newTabSpec("page2");
        tabSpec2.setContent(new Intent(this, ClassifyActivity.class));
        tabSpec2.setIndicator(createTabView(getStringById(R.string.home_2),2));
        tabHost.addTab(tabSpec2);
        TabSpec tabSpec3 = tabHost.newTabSpec("page3");
        tabSpec3.setIndicator(createTabView(getStringById(R.string.home_3),3));
        tabSpec3.setContent(new Intent(this, NewestActivity.class));
        tabHost.addTab(tabSpec3);
        TabSpec tabSpec4 = tabHost.newTabSpec("page4");
        tabSpec4.setIndicator(createTabView(getStringById(R.string.home_4),4));
        tabSpec4.setContent(new Intent(this, InformationActivity.class));
        tabHost.addTab(tabSpec4);
        TabSpec tabSpec5 = tabHost.newTabSpec("page5");
        tabSpec5.setIndicator(createTabView(getStringById(R.string.home_5),5));
        tabSpec5.setContent(new Intent(this, NavigationActivity.class));
        tabHost.addTab(tabSpec5);
        // Tab 0 starts selected, and its dot is hidden and its title coloured here directly, but
        // hometab_t1 is stored only when updateTabState later runs for tab 0.
        tabHost.setCurrentTab(0);
        currentTab =0;
        
    	View view = tabHost.getCurrentTabView();
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        ImageView imgPoint = (ImageView) view.findViewById(R.id.image_point);

		textView.setTextColor(getResources().getColor(R.color.common_4bb6fe));
		imgPoint.setVisibility(View.GONE);
		
        tabWidget = tabHost.getTabWidget();
        // Tab changes go to HomeTab2ChangeListener, and the gesture detector is fed by
        // dispatchTouchEvent.
        tabHost.setOnTabChangedListener(new HomeTab2ChangeListener(this));
        gestureDetector = new GestureDetector(new HomeTabGestureListener(this));
    }

    
    /**
     * Inflates one indicator and shows its dot unless hometab_t<index> is true. A missing flag
     * reads as false, so on first launch every tab shows its dot, and an index outside 1 to 5
     * leaves the dot as inflated.
     */
    private View createTabView(String title,int index) {
        View view = getLayoutInflater().inflate(R.layout.tabwidget, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText(title);
        
        ImageView imgPoint = (ImageView) view.findViewById(R.id.image_point);
        
        switch (index) {
		case 1:
			//先判断jiujiudata的hometab_t1是否为true,如果是true，不显示更新提示点，如果是false，显示更新提示点
			if(prefStore.prefs.getBoolean("hometab_t1",false)){
				imgPoint.setVisibility(View.GONE);
            }else{
            	imgPoint.setVisibility(View.VISIBLE);
            }
			break;
		case 2:
			if(prefStore.prefs.getBoolean("hometab_t2",false)){
				imgPoint.setVisibility(View.GONE);
            }else{
            	imgPoint.setVisibility(View.VISIBLE);
            }
			break;
			
		case 3:
			if(prefStore.prefs.getBoolean("hometab_t3",false)){
				imgPoint.setVisibility(View.GONE);
            }else{
            	imgPoint.setVisibility(View.VISIBLE);
            }
			break;
			
		case 4:
			if(prefStore.prefs.getBoolean("hometab_t4",false)){
				imgPoint.setVisibility(View.GONE);
            }else{
            	imgPoint.setVisibility(View.VISIBLE);
            }
			break;
            
		case 5:
			if(prefStore.prefs.getBoolean("hometab_t5",false)){
				imgPoint.setVisibility(View.GONE);
            }else{
            	imgPoint.setVisibility(View.VISIBLE);
            }
			break;

		default:
			break;
		}
        
        return view;

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector recognises a gesture, the event becomes ACTION_CANCEL before normal
        // dispatch, so child views drop any press in progress instead of treating it as a click.
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    // Recolours the tab titles and marks the selected tab as seen
    static void updateTabState(HomeTab2Activity activity, TabHost host) {
        // Only the current tab's dot is hidden and other tabs keep their dot state, so an
        // unvisited tab keeps its dot until it is chosen.
        for (int i = 0; i < host.getTabWidget().getChildCount(); i++) {
            TextView textView = (TextView) host.getTabWidget().getChildAt(i).findViewById(R.id.tv_title);
            ImageView imgPoint = (ImageView) host.getTabWidget().getChildAt(i).findViewById(R.id.image_point);
            if (host.getCurrentTab() == i) {
                imgPoint.setVisibility(View.GONE);
                activity.setTextColorById(textView, R.color.common_4bb6fe);
            } else {
                activity.setTextColorById(textView, R.color.common_666666);
            }
        }
        // Maps the zero-based current tab to its one-based flag, for example tab 2 sets
        // hometab_t3, and commit writes at once so createTabView sees it on the next launch.
        switch (host.getCurrentTab() + 1) {
		case 1:
			activity.prefStore.editor.putBoolean("hometab_t1", true);
			activity.prefStore.editor.commit();
			break;
		case 2:
			activity.prefStore.editor.putBoolean("hometab_t2", true);
			activity.prefStore.editor.commit();
			break;
		case 3:
			activity.prefStore.editor.putBoolean("hometab_t3", true);
			activity.prefStore.editor.commit();
			break;
		case 4:
			activity.prefStore.editor.putBoolean("hometab_t4", true);
			activity.prefStore.editor.commit();
			break;
		case 5:
			activity.prefStore.editor.putBoolean("hometab_t5", true);
			activity.prefStore.editor.commit();
			break;
		default:
			break;
		}
    }

}
