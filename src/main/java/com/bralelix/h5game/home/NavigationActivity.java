/*
 * Shows a navigation page made of a sliding banner and a WebView, both filled from results.
 * onCreate wires the views, sets this activity as the result callback, registers a broadcast and
 * issues calls tagged "1" and "2". onResult then puts event "1" banners into the slide view, loads
 * the address from event "2", and hides the loading view. Banner autoplay follows the lifecycle:
 * it starts in onResume and stops in onPause and onDestroy. The back key must be pressed twice
 * within two seconds to finish all activities.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.bralelix.h5game.R;
import com.bralelix.h5game.stat.StatReporter;
import com.bralelix.h5game.home.parser.ConfigParser;

import java.util.ArrayList;

import zkq.work.workcommonlib.BaseActivity;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.SlideListener;

public class NavigationActivity extends BaseActivity implements ResultCallback {
    public ADSlideView adSlideView;
    public View adLayout;
    /**
     * Time in ms of the last back press that showed the exit toast. It is 0 at first, so the first
     * press always shows the toast.
     */
    public long lastBackPressTime;
    public String activityName;
    /**
     * The address last given to the WebView. It stays empty until an event "2" result with code
     * "2" arrives.
     */
    public String loadedUrl = "";
    public String[] nameParts;
    WebView webView;
    private StatReporter apiClient;
    private ConfigParser adParser;
    /**
     * The slide listener for the banner. It is created with this activity when the field is
     * initialized, which is before onCreate.
     */
    private SlideListener adListener = new NavigationImageLoader(
            NavigationActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        adSlideView = (ADSlideView) findViewById(R.id.ad_carouse);
        adLayout = findViewById(R.id.layout_ad);
        webView = (WebView) findViewById(R.id.webview);

        apiClient = new StatReporter(this);
        adParser = new ConfigParser();

        // The simple class name, e.g. "com.bralelix.h5game.home.NavigationActivity" split on
        // dots ends in "NavigationActivity". It keys the broadcast registration and every report.
        nameParts = this.getClass().getName().split("\\.");
        activityName = nameParts[nameParts.length - 1];

        // The client is set before any loadUrl call, so it applies to every page this WebView
        // loads.
        webView.setWebViewClient(new NavigationSslClient(this));

        // The callback is registered before the tagged calls below, so their results can reach
        // onResult.
        setCallback(this);

        // 显示进行中提示框
        loadingView.show();

        // 注册广播
        registerBroadcast(activityName);

        // 上报页面信息
        apiClient.reportPosition(activityName, "1", "103");
        // 加载第一次的数据
        apiClient.reportKey(activityName, "2", "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adSlideView.stopAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adSlideView.stopAutoPlay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 2秒内连按两次返回键退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, R.string.main_30, Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                activityManager.finishAll();
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        adSlideView.startAutoPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onResult(String event_type, String resultCode,
                               String resultText) {
        String ceshi = "有返回值么_首页导航页=" + event_type + "       " + resultCode + "   "
                + resultText + "    ";
        System.out.println(ceshi);
        if (event_type.equals("1")) {
            // Only result code "2" carries banner data. Other codes leave the banner layout hidden
            // or as it was.
            if (resultCode.equals("2")) {
                ArrayList newBannerItems = ConfigParser
                        .parseBanners(resultText);
                String addad = "设置广告的值=" + newBannerItems.toString();
                System.out.println(addad);
                adLayout.setVisibility(View.VISIBLE);

                adSlideView
                        .setSlides(newBannerItems, adListener);
            }

        }
        if (event_type.equals("2")) {
            if (resultCode.equals("2")) {

                // The parsed address is kept in loadedUrl before it is loaded.
                loadedUrl = ConfigParser.parseWebsite(resultText);
                String lastloaded = "最后解析出来值=" + loadedUrl;
                System.out.println(lastloaded);
                webView.loadUrl(loadedUrl);
            }

        }
        // Runs for every result, whatever its event type or code.
        loadingView.dismiss();

    }
}
