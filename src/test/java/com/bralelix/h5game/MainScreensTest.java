/*
 * Checks the main screens. The manifest's launch intent opens the bottom menu, with the home tabs
 * and the recommend page nested inside. Bottom and home tab titles recolour on selection, and a
 * home tab's dot hides for good once the tab is chosen. Horizontal flings step one home tab. The
 * pager version keeps pager and tabs in step and passes pause and destroy on to its embedded
 * pages.
 */
package com.bralelix.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.bralelix.h5game.home.HomeTab2Activity;
import com.bralelix.h5game.home.HomeTabActivity;
import com.bralelix.h5game.home.RecommendActivity;
import com.bralelix.h5game.main.BottomMenuActivity;
import com.bralelix.h5game.main.DemoApplication;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class MainScreensTest extends AppTestBase {

    /**
     * Text colour of the selected tab title, as opaque ARGB; unselected bottom titles are black,
     * 0xff000000.
     */
    private static final int BLUE = 0xff4bb6fe;

    @Test
    public void appStartsFromItsManifestWithTheHomeTabsInTheFirstBottomTab() {
        // Starting from the launch intent checks the manifest's launcher entry and its application
        // class, not just the activity class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bralelix.h5game");
        BottomMenuActivity menu = Robolectric.buildActivity(BottomMenuActivity.class, launch).setup().get();
        assertTrue(menu.getApplication() instanceof DemoApplication);
        // There are three levels of embedding: the bottom menu's current tab hosts
        // HomeTab2Activity, whose current tab hosts RecommendActivity.
        assertTrue(menu.getLocalActivityManager().getCurrentActivity() instanceof HomeTab2Activity);
        HomeTab2Activity home = (HomeTab2Activity) menu.getLocalActivityManager().getCurrentActivity();
        assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof RecommendActivity);
    }

    @Test
    public void choosingABottomTabRecoloursTheTitles() {
        BottomMenuActivity menu = Robolectric.buildActivity(BottomMenuActivity.class).setup().get();
        assertEquals(4, menu.tabHost.getTabWidget().getChildCount());
        assertEquals(BLUE, bottomTitle(menu, 0).getCurrentTextColor());
        // Choosing tab 2 turns its title blue and tab 0's title back to black.
        menu.tabHost.setCurrentTab(2);
        assertEquals("资讯", bottomTitle(menu, 2).getText().toString());
        assertEquals(BLUE, bottomTitle(menu, 2).getCurrentTextColor());
        assertEquals(0xff000000, bottomTitle(menu, 0).getCurrentTextColor());
    }

    @Test
    public void aHomeTabsDotHidesOnceTheTabIsChosenAndStaysHiddenOnTheNextStart() {
        TabHost tabs = Robolectric.buildActivity(HomeTab2Activity.class).setup().get().getTabHost();
        assertEquals(5, tabs.getTabWidget().getChildCount());
        assertEquals(View.VISIBLE, dot(tabs, 2).getVisibility());
        tabs.setCurrentTab(2);
        // Choosing the tab hides its dot at once.
        assertEquals(View.GONE, dot(tabs, 2).getVisibility());
        assertEquals(BLUE, ((TextView) tabs.getTabWidget().getChildAt(2).findViewById(R.id.tv_title)).getCurrentTextColor());

        // A new instance still has tab 2's dot hidden, so the choice outlives the first activity,
        // while tab 3, never chosen, keeps its dot.
        TabHost again = Robolectric.buildActivity(HomeTab2Activity.class).setup().get().getTabHost();
        assertEquals(View.GONE, dot(again, 2).getVisibility());
        assertEquals(View.VISIBLE, dot(again, 3).getVisibility());
    }

    @Test
    public void aHorizontalFlingMovesOneHomeTab() {
        HomeTab2Activity home = Robolectric.buildActivity(HomeTab2Activity.class).setup().get();
        // A leftward fling from x 400 to 100 moves to the next tab, and the reverse fling returns
        // to tab 0.
        fling(home, 400, 100);
        assertEquals(1, home.getTabHost().getCurrentTab());
        fling(home, 100, 400);
        assertEquals(0, home.getTabHost().getCurrentTab());
    }

    @Test
    public void homeTabActivityKeepsItsPagerAndTabsInStep() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        TabHost tabs = home.findViewById(R.id.tabhost);
        assertEquals(5, pager.getAdapter().getCount());
        // Both directions are checked, from tabs to pager and from pager to tabs.
        tabs.setCurrentTab(3);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void homeTabActivityFillsItsFirstPageAndTakesItsPagesThroughPauseAndDestroy() throws Exception {
        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        // The page views and the embedded activity manager are private, so they are read by
        // reflection.
        View firstPage = (View) ((List<?>) ReflectionHelpers.getField(home.get(), "views")).get(0);
        ListView list = firstPage.findViewById(R.id.common_list1);
        assertTrue(waitFor(() -> list.getAdapter().getCount() > 0));
        // The list's context is the embedded activity that built page 0.
        Activity recommend = (Activity) list.getContext();
        LocalActivityManager pages = ReflectionHelpers.getField(home.get(), "localActivityManager");
        Activity current = pages.getCurrentActivity();
        assertTrue(current.isResumed());
        // Pausing the host pauses its current embedded page.
        home.pause();
        assertFalse(current.isResumed());
        home.stop().destroy();
        // Destroying the host destroys both the page 0 activity and the current one.
        assertTrue(recommend.isDestroyed() && current.isDestroyed());
    }

    private static TextView bottomTitle(BottomMenuActivity menu, int i) {
        return (TextView) menu.tabHost.getTabWidget().getChildAt(i).findViewById(R.id.textview);
    }

    private static View dot(TabHost tabs, int i) {
        return tabs.getTabWidget().getChildAt(i).findViewById(R.id.image_point);
    }

    private static void fling(TabActivity activity, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        // The gesture is a down, two moves at one and two thirds of the way, and an up, 10 ms
        // apart; for 400 to 100 the x values are 400, 300, 200 and 100, a quick horizontal move at
        // y 300.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX * 2 + toX) / 3, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX * 2) / 3, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 300, 0));
    }
}
