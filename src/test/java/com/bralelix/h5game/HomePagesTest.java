package com.bralelix.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.h5game.home.ClassifyActivity;
import com.bralelix.h5game.home.InformationActivity;
import com.bralelix.h5game.home.NavigationActivity;
import com.bralelix.h5game.home.NewestActivity;
import com.bralelix.h5game.home.RecommendActivity;
import com.bralelix.h5game.home.ZJZWMoreActivity;
import com.bralelix.h5game.home.adapter.InformationAdapter;
import com.bralelix.h5game.home.adapter.NewestAdapter;
import com.bralelix.h5game.home.vo.ClassifyValueVo;
import com.bralelix.h5game.home.vo.HomeZXVo;
import com.bralelix.h5game.home.vo.HomeZiXunVo;
import com.bralelix.h5game.main.WebViewActivity;
import com.bralelix.h5game.stat.StatReporter;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ContentServer;
import zkq.work.workcommonlib.BaseActivity;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.util.SlideItem;

public class HomePagesTest extends AppTestBase {

    /**
     * setup drives the screen through its start-up lifecycle until it is resumed and visible.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static ListAdapter filled(Activity screen, int listId) throws InterruptedException {
        ListView list = screen.findViewById(listId);
        // Lists load asynchronously, so this polls until the adapter exists and has rows.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        return list.getAdapter();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void drag(PullToRefreshLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Only the down and up events are sent, because the layout compares just their y values;
        // drag(layout, 400, 100) moves up 300 pixels, past the 100-pixel threshold, and counts as
        // a pull up.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, toY, 0));
        // Lets the delayed posts from the pull run before the test checks the list.
        idleFor(2000);
    }

    @Test
    public void aRequestComesBackThroughTheBroadcastIntoOnResult() throws Exception {
        BaseActivity screen = start(BaseActivity.class);
        List<String> results = new ArrayList<String>();
        // The callback flattens each result to "type flag text" for the assertion below.
        screen.setCallback((type, flag, text) -> results.add(type + " " + flag + " " + text));
        screen.registerBroadcast("Probe");
        new StatReporter(screen).reportType("Probe", "9", "1");
        assertTrue(waitFor(() -> !results.isEmpty()));
        // The result arrives with type 9 and flag 2, and its text is a JSON array that contains
        // the 休闲 category.
        assertTrue(results.get(0), results.get(0).startsWith("9 2 [{") && results.get(0).contains("休闲"));

        JSONObject head = ContentServer.lastRequest.getJSONObject("head");
        assertEquals("22", head.getString("reqid"));
        // The sign must be the MD5 of pid, reqid, mt and time joined in that order.
        byte[] digest = MessageDigest.getInstance("MD5").digest((head.getString("pid") + head.getString("reqid")
                + head.getString("mt") + head.getString("time")).getBytes("UTF-8"));
        // %032x of a positive BigInteger gives lowercase hex padded with leading zeros to 32
        // digits, so a digest that starts with zero bytes still matches.
        assertEquals(String.format("%032x", new java.math.BigInteger(1, digest)), head.getString("sign"));
    }

    @Test
    public void aPlayedGameOpensInTheWebPageAndLeadsTheRecentlyPlayedScreen() throws Exception {
        RecommendActivity recommend = start(RecommendActivity.class);
        ListAdapter games = filled(recommend, R.id.common_list1);
        assertEquals(10, games.getCount());
        // Row 4 carries the game 泡泡龙; tapping its image opens game 1005 in the web view screen.
        View row = games.getView(4, null, null);
        assertEquals("128", text(row, R.id.text_2_1_1_2));
        assertEquals("泡泡龙", text(row, R.id.text_2_1_1));
        row.findViewById(R.id.image_3_1).performClick();
        assertEquals("http://res.example:12000/res/game/1005.html", loadedPage(recommend, WebViewActivity.class));

        // The game played above now heads the recently played list, as the first slide link of row
        // 0.
        ZJZWMoreActivity recent = start(ZJZWMoreActivity.class);
        assertEquals("最近在玩", recent.titleBar.titleText.getText().toString());
        ListAdapter played = filled(recent, R.id.common_list1);
        HomeZXVo first = (HomeZXVo) played.getItem(0);
        assertEquals("http://res.example:12000/res/game/1005.html", first.getAdVolist().get(0).getLinkUrl());
    }

    @Test
    public void choosingACategoryReloadsTheResourcesOfThatClass() throws Exception {
        ClassifyActivity classify = start(ClassifyActivity.class);
        ListAdapter categories = filled(classify, R.id.list);
        ListAdapter games = filled(classify, R.id.common_list2);
        assertEquals(4, categories.getCount());
        assertEquals("全部", text(categories.getView(0, null, null), R.id.text_1));
        assertEquals(10, games.getCount());
        ListView list = classify.findViewById(R.id.common_list2);
        // Scrolling to row 9 puts the last row on screen, and the layout needs that before a pull
        // up counts.
        list.setSelection(9);
        waitFor(() -> list.getLastVisiblePosition() == 9);
        drag(classify.findViewById(R.id.refresh_view), 400, 100);
        // A pull up appends the next page of 10 rows, taking the count from 10 to 20.
        assertTrue(waitFor(() -> games.getCount() == 20));

        View action = categories.getView(3, null, null);
        assertEquals("动作", text(action, R.id.text_1));
        // Choosing 动作 replaces the list with that class's 8 games, headed by 数独大师.
        action.findViewById(R.id.layout_1).performClick();
        assertTrue(waitFor(() -> games.getCount() > 0 && "数独大师".equals(((ClassifyValueVo) games.getItem(0)).getName())));
        assertEquals(8, games.getCount());
        games.getView(0, null, null).findViewById(R.id.image_3_1).performClick();
        assertEquals("http://res.example:12000/res/game/1003.html", loadedPage(classify, WebViewActivity.class));
    }

    @Test
    public void theNewestPageReloadsOnAPullDownAndAppendsTheNextPageOnAPullUp() throws Exception {
        NewestActivity newest = start(NewestActivity.class);
        ListAdapter rows = filled(newest, R.id.common_list1);
        // There are 11 rows, and row 0 carries the 3 banner slides.
        assertEquals(11, rows.getCount());
        assertEquals(3, ((HomeZXVo) rows.getItem(0)).getAdVolist().size());
        assertEquals("http://res.example:12000/res/icon/green.png",
                ((HomeZXVo) rows.getItem(0)).getAdVolist().get(0).getImageUrl());
        View game = rows.getView(1, null, null);
        assertEquals("消消乐", text(game, R.id.text_2_1_1));
        game.findViewById(R.id.text_3_1).performClick();
        assertEquals("http://res.example:12000/res/game/1001.html", loadedPage(newest, WebViewActivity.class));

        PullToRefreshLayout refresh = newest.findViewById(R.id.refresh_view);
        ListView list = newest.findViewById(R.id.common_list1);
        // The last row must be visible for the pull up to count, because the layout compares the
        // last visible position with count - 1.
        list.setSelection(rows.getCount() - 1);
        waitFor(() -> list.getLastVisiblePosition() == rows.getCount() - 1);
        drag(refresh, 400, 100);
        // The pull up appends another 10 rows, taking the count from 11 to 21, and the appended
        // last row is 2048.
        assertTrue(waitFor(() -> rows.getCount() == 21));
        assertEquals("2048", ((HomeZXVo) rows.getItem(20)).getGameListVo().getName());

        list.setSelection(0);
        waitFor(() -> list.getFirstVisiblePosition() == 0);
        // A pull down from 100 to 400 moves 300 pixels down with row 0 visible, so it refreshes,
        // and the list falls back to its first page of 11 rows.
        drag(refresh, 100, 400);
        assertTrue(waitFor(() -> rows.getCount() == 11));
    }

    @Test
    public void theNewsPageListsNewsThatOpenInTheWebPage() throws Exception {
        InformationActivity news = start(InformationActivity.class);
        ListAdapter rows = filled(news, R.id.common_list1);
        // As on the newest page, row 0 carries banners, here 2 of them.
        assertEquals(11, rows.getCount());
        View row = rows.getView(1, null, null);
        assertEquals("游戏资讯第1期", text(row, R.id.text_2_1_1));
        assertEquals("攻略", text(row, R.id.text_2_1_2_3));
        row.findViewById(R.id.framelayout_startpage).performClick();
        assertEquals("http://res.example:12000/res/news/501.html", loadedPage(news, WebViewActivity.class));
        assertEquals(2, ((HomeZiXunVo) rows.getItem(0)).getAdVolist().size());
    }

    @Test
    public void theNavigationPageLoadsTheConfiguredWebsiteUnderItsBanners() throws Exception {
        NavigationActivity navigation = start(NavigationActivity.class);
        WebView web = navigation.findViewById(R.id.webview);
        // The page load and the two banner slides both arrive asynchronously, so each is awaited.
        assertTrue(waitFor(() -> "http://res.example:12000/res/site/index.html".equals(shadowOf(web).getLastLoadedUrl())));
        assertTrue(waitFor(() -> navigation.adSlideView.getChildCount() == 2));
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.layout_ad).getVisibility());
        // The loading dialog was shown during the request and is hidden once the response came
        // back.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aCategoryPageLeftForAnotherPlaysItsOwnCarouselAgainOnReturn() throws Exception {
        ActivityController<ClassifyActivity> first = Robolectric.buildActivity(ClassifyActivity.class).setup();
        // Two children are enough to see an advance: after one interval, child 1 must be the
        // visible one.
        ADSlideView carousel = first.get().findViewById(R.id.ad_carouse);
        SlideItem slide = new SlideItem();
        carousel.setSlides(Arrays.asList(slide, slide), (url, view) -> { });
        first.pause();
        // A second instance of the same screen is paused, stopped and destroyed while the first is
        // in the background.
        Robolectric.buildActivity(ClassifyActivity.class).setup().pause().stop().destroy();
        first.resume();
        // 3000 ms is one carousel interval, so the carousel has advanced once only if resuming
        // restarted its auto play.
        idleFor(3000);
        assertEquals(View.VISIBLE, carousel.getChildAt(1).getVisibility());
    }

    @Test
    public void rowsOfAnUnknownTypeTakeThePlaceholderViewType() {
        Activity screen = start(BaseActivity.class);
        HomeZXVo game = new HomeZXVo();
        // Types 3 and -1 match no known row kind, and both adapters map them to view type 0.
        game.setType(3);
        NewestAdapter games = new NewestAdapter(screen);
        games.setItems(new ArrayList(Arrays.asList(game)));
        assertEquals(0, games.getItemViewType(0));
        HomeZiXunVo news = new HomeZiXunVo();
        news.setType(-1);
        InformationAdapter newsRows = new InformationAdapter(screen);
        newsRows.setItems(new ArrayList(Arrays.asList(news)));
        assertEquals(0, newsRows.getItemViewType(0));
    }

    @Test
    public void anEmptyPageAServerErrorAndNoNetworkEachShowTheirMessage() throws Exception {
        ContentServer.stop();
        ContentServer.start();
        assertEquals("暂无数据", messageOf(start(ZJZWMoreActivity.class)));
        ContentServer.stop();
        try {
            // With the server stopped the request fails, and the screen shows the server error
            // message.
            assertEquals("服务器异常，请稍后再试", messageOf(start(ZJZWMoreActivity.class)));
            ConnectivityManager connectivity = (ConnectivityManager) start(BaseActivity.class)
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the screen shows the offline message.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals("网络不可用，请检查网络设置", messageOf(start(RecommendActivity.class)));
        } finally {
            // The server is started again whatever happens, so later tests find it running.
            ContentServer.start();
        }
    }

    private static String messageOf(Activity screen) throws InterruptedException {
        View area = screen.findViewById(R.id.layout_nonetwork);
        // The message area becomes visible asynchronously, so this waits for it before reading the
        // text.
        assertTrue(waitFor(() -> area.getVisibility() == View.VISIBLE));
        return ((TextView) screen.findViewById(R.id.text_nonetwork)).getText().toString();
    }
}
