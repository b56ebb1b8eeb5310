/*
 * Shows the "played recently, more" list under a visible title bar. showDialog registers a
 * broadcast and issues one paged call tagged "1". onResult either shows a no-data message or
 * builds items through ResourceFeedParser. Load-more results, tagged "-1", are wrapped as type-2
 * HomeZXVo rows and appended. Unlike the tab pages, refreshList is called directly instead of
 * through a handler message. onRequestStart and onRequestEnd reset the buffers and move the page
 * offset.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralelix.h5game.R;
import com.bralelix.h5game.stat.StatReporter;
import com.bralelix.h5game.home.adapter.NewestAdapter;
import com.bralelix.h5game.home.parser.ResourceFeedParser;
import com.bralelix.h5game.home.vo.AllDataVo;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeZXVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.commonactivity.List1_1Activity;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.util.NetworkStateHelper;

/**
 * 首页点击最近再玩更多Activity类
 *
 */
public class ZJZWMoreActivity extends List1_1Activity implements ResultCallback {
    /**
     * The rows shown in the list, passed to the adapter by refreshList.
     */
    private ArrayList items = new ArrayList();
    /**
     * Rows from one load-more result before they are appended. Only onRequestEnd clears it.
     */
    private ArrayList tempItems = new ArrayList();
    /**
     * Holds the single first-load result.
     */
    private ArrayList rawItems = new ArrayList();

    private NewestAdapter adapter;
    
    private String phone;
    private StatReporter apiClient;
    private ResourceFeedParser parser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set before showDialog issues the first call.
        setCallback(this);
        // 显示提示框
        showDialog();

    }

    @Override
    public final void setupViews() {
        super.setupViews();

        titleBar.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.home_6);

        apiClient = new StatReporter(this);
        parser = new ResourceFeedParser();

        items = new ArrayList();
        phone = "13000000000";
        adapter = new NewestAdapter(this);
        // No item listener is set on this adapter, so row actions are not reported here.
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            System.out.println("进来停止广播RecommendActivity");
            // Removes the broadcast registered in showDialog. Any exception is printed.
            unregisterBroadcast();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        // 注册广播
        registerBroadcast(className);

        // 加载第一次的数据
        String ceshi = "有到这个界面吗？=" + className;
        System.out.println(ceshi);
        // 上报页面信息
        apiClient.reportPage(className, "1", phone, pageText, pageSizeText);
    }

    private void refreshList() {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResult(String event_type, String resultCode,
            String resultText) {
        String ceshi = "有返回值么_最近再玩更多页=" + event_type + "       " + resultCode + "   "
                + resultText + "    ";
        System.out.println(ceshi);

        try {
            // 首次加载的返回
            if (event_type.equals("1")) {
                // The result is stored whatever its code.
                rawItems.add(new AllDataVo(event_type, resultCode, resultText));

                // The decision runs only when this is the first stored entry.
                if (rawItems != null && rawItems.size() == 1) {
                    int count = 0;
                    int countFinish = 0;

                    // With one entry, count is 1 unless its getType() is "2", and countFinish is 1
                    // only for type "1". Example: type "1" gives 1 and 1, so main_21 is shown.
                    // Type "2" gives count 0, so the list is built.
                    for (int s = 0; s < rawItems.size(); s++) {
                        String s1 = ((AllDataVo) rawItems.get(s)).getType();
                        if (!(s1.equals("2"))) {
                            count = count + 1;
                            // 判断是否是1
                            if (((AllDataVo) rawItems.get(s)).getType().equals(
                                    "1")) {
                                countFinish = countFinish + 1;
                            }
                        }
                    }

                    // 接口没有返回数据
                    if (count == 1) {
                        // With a network, main_21 or main_20 is shown depending on the type.
                        // Without a network, main_19 is shown.
                        if (NetworkStateHelper.isNetworkAvailable(this)) {

                            // 联网状态
                            if (countFinish == 1) {
                                noNetworkText.setText(getStringById(
                                        R.string.main_21));
                            } else {
                                noNetworkText.setText(getStringById(
                                        R.string.main_20));
                            }

                        } else {
                            noNetworkText.setText(getStringById(
                                    R.string.main_19));

                        }

                        noNetworkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Builds items from the raw result and refreshes the adapter on the spot.
                        ResourceFeedParser.buildResourceFeed(items, rawItems);
                        String lastvalues = "最新=插入到适配器的数据=" + items.toString();
                        System.out.println(lastvalues);

                        refreshList();
                    }
                    System.out.println("有执行到这里面");
                    // Apart from an error, dismissed only on the first-load path. A "-1" result
                    // leaves the loading view as it is.
                    loadingView.dismiss();
                }
            }
            // -1为加载更多的返回
            if (event_type.equals("-1")) {
                if (resultCode.equals("2")) {
                    ArrayList<GameListVo> salons = ResourceFeedParser
                            .parseResourceItems(resultText);
                    String lastvalues = "家园广告位处理后数据=" + salons.toString();
                    System.out.println(lastvalues);
                    // Each parsed item becomes a type-2 HomeZXVo in tempItems. For example, 5
                    // parsed items add 5 rows.
                    for (int i = 0; i < salons.size(); i++) {
                        HomeZXVo h = new HomeZXVo();
                        h.setGameListVo(salons.get(i));
                        h.setType(2);
                        tempItems.add(h);
                    }

                    lastvalues = "加载更多的数据内容=" + tempItems.toString();
                    System.out.println(lastvalues);
                    // All of tempItems is appended to items, and then the adapter is refreshed
                    // directly.
                    for (int i = 0; i < tempItems.size(); i++) {
                        items.add(tempItems.get(i));
                    }

                    // 通知适配器已经加载需要显示的数据了
                    refreshList();

                }
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, and the loading view is dismissed.
            e.printStackTrace();
            loadingView.dismiss();

            String tjvalues = "最新数据加载异常=" + e.getMessage();
            System.out.println(tjvalues);

        }

    }

    @Override
    public final void onRequestStart() {
        super.onRequestStart();

        // 每次刷新清空旧的数据,避免累加数据
        items.clear();
        // Emptying rawItems lets the next first-load result reach the size-1 check again.
        rawItems.clear();
        // The start offset goes back to the current pageIndex.
        pageText = "" + pageIndex;

        // Repeats the tag "1" call, so the first-load branch handles the reply.
        apiClient.reportPage(className, "1", phone, pageText, pageSizeText);
    }

    @Override
    public final void onRequestEnd() {
        super.onRequestEnd();
        // Moves the offset forward by pageSize. For example, "10" with pageSize 10 becomes "20".
        // Text that is not a number throws NumberFormatException.
        pageText = ""
                + (Integer.parseInt(pageText.trim()) + pageSize);

        String tjvalues = "加载数据的开始下标位置=" + pageText;
        System.out.println(tjvalues);
        tempItems.clear();
        rawItems.clear();
        // Tag "-1" makes the reply take the load-more branch of onResult.
        apiClient.reportPage(className, "-1", phone, pageText, pageSizeText);
    }

}
