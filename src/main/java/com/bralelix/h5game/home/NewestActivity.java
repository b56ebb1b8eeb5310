/*
 * Shows the newest resources in a paged list. Opening the page shows the dialog, which registers a
 * broadcast and issues calls tagged "1" and "2". onResult keeps those two first-load results in
 * rawItems, and once both are in it either shows a no-data message or builds items through
 * ResourceFeedParser. Load-more results, tagged "-1", are parsed, wrapped as type-2 HomeZXVo rows
 * and appended. Each list change is posted as message 202 to a NewestHandler. onRequestStart and
 * onRequestEnd reset the buffers and move the page offset.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.bralelix.h5game.R;
import com.bralelix.h5game.stat.StatReporter;
import com.bralelix.h5game.home.adapter.NewestAdapter;
import com.bralelix.h5game.home.listener.MixedClickListener;
import com.bralelix.h5game.home.parser.ResourceFeedParser;
import com.bralelix.h5game.home.vo.AllDataVo;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeZXVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.commonactivity.MainList1Activity;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.util.NetworkStateHelper;
import zkq.work.workcommonlib.util.UrlUtil;

/**
 * 首页最新页Activity类
 *
 */
public class NewestActivity extends MainList1Activity implements
        MixedClickListener, ResultCallback {
    /**
     * The rows shown in the list. refreshList hands this list to the adapter.
     */
    private ArrayList items = new ArrayList();
    /**
     * Rows from one load-more result before they are appended to items. Only onRequestEnd clears
     * it.
     */
    private ArrayList tempItems = new ArrayList();
    /**
     * First-load results as AllDataVo. Their count is checked against 2 to know when both have
     * arrived.
     */
    private ArrayList rawItems = new ArrayList();

    private NewestAdapter adapter;
    
    private String phone;
    private StatReporter apiClient;
    private ResourceFeedParser parser;

    /**
     * Refreshes go through this handler as messages instead of calling the adapter directly.
     */
    private android.os.Handler handler = new NewestHandler(
            NewestActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set before showDialog issues the first tagged calls.
        setCallback(this);
        // 显示提示框
        showDialog();
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        apiClient = new StatReporter(this);
        parser = new ResourceFeedParser();

        items = new ArrayList();
        phone = "13000000000";
        adapter = new NewestAdapter(this);
        adapter.setListener(this);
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
            // Undoes the registration made in showDialog. Any exception is printed and not
            // rethrown.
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
    public final void postResult(String idKey) {
        // idKey travels as message.obj, and what 202 marks a list refresh.
        Message message = Message.obtain();
        message.obj = idKey;
        message.what = 202;
        handler.sendMessage(message);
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
        apiClient.reportPosition(className, "1", "102");
        // 上报加载数据状态
        apiClient.reportState(className, "2", "1", pageText, pageSizeText);
    }

    public final void refreshList() {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResult(String event_type, String resultCode,
            String resultText) {

        String ceshi = "有返回值么_首页最新页=" + event_type + "       " + resultCode + "   "
                + resultText + "    ";
        System.out.println(ceshi);

        try {
            // 首次加载的两个接口都返回后再统一处理
            if (event_type.equals("1") || event_type.equals("2")) {
                // Each first-load result is stored, whatever its code.
                rawItems.add(new AllDataVo(event_type, resultCode, resultText));

                // The decision runs only on the result that makes the size exactly 2.
                if (rawItems != null && rawItems.size() == 2) {
                    int count = 0;
                    int countFinish = 0;

                    // count tallies entries whose getType() is not "2", and countFinish tallies
                    // those among them whose getType() is "1". Example: types "1" and "1" give
                    // count 2 and countFinish 2, so main_21 is shown. Types "1" and "2" give count
                    // 1, so the feed is built.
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

                    // 所有接口都没有返回数据
                    if (count == 2) {
                        // With a network, the text depends on whether both types are "1". Without
                        // a network, main_19 is shown.
                        if (NetworkStateHelper.isNetworkAvailable(this)) {

                            // 联网状态
                            if (countFinish == 2) {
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
                        // The feed is built into items from both raw results, and then a refresh
                        // is posted.
                        ResourceFeedParser.buildResourceFeed(items, rawItems);
                        String lastvalues = "最新=插入到适配器的数据=" + items.toString();
                        System.out.println(lastvalues);

                        // 通知适配器已经加载需要显示的数据了
                        postResult("");

                    }
                    System.out.println("有执行到这里面");
                    // Dismissed once both first-load results are in, on either path.
                    loadingView.dismiss();

                }

            }
            // 5为条目点击上报的返回
            if (event_type.equals("5")) {

                // Type "5" answers the click report sent by onItemAction. Code "2" posts another
                // refresh.
                if (resultCode.equals("2")) {

                    // 通知适配器已经加载需要显示的数据了
                    postResult("");
                }

            }
            // -1为加载更多的返回
            if (event_type.equals("-1")) {
                if (resultCode.equals("2")) {
                    ArrayList<GameListVo> salons = ResourceFeedParser
                            .parseResourceItems(resultText);
                    String lastvalues = "家园广告位处理后数据=" + salons.toString();
                    System.out.println(lastvalues);
                    // Each parsed GameListVo becomes a type-2 HomeZXVo in tempItems. For example,
                    // 3 parsed items add 3 rows.
                    for (int i = 0; i < salons.size(); i++) {
                        HomeZXVo h = new HomeZXVo();
                        h.setGameListVo(salons.get(i));
                        h.setType(2);
                        tempItems.add(h);
                    }

                    lastvalues = "加载更多的数据内容=" + tempItems.toString();
                    System.out.println(lastvalues);
                    // All of tempItems is appended to items. Because tempItems is cleared only in
                    // onRequestEnd, it should be empty when a load-more result arrives.
                    for (int i = 0; i < tempItems.size(); i++) {
                        items.add(tempItems.get(i));
                    }

                    // 通知适配器已经加载需要显示的数据了
                    postResult("");

                }

            }
        } catch (Exception e) {
            // Any exception from parsing is printed and swallowed, and the loading view is
            // dismissed.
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
        // Clearing rawItems lets the next two first-load results be counted from zero again.
        rawItems.clear();
        // The start offset goes back to the current pageIndex.
        pageText = "" + pageIndex;

        // These are the same tagged calls as in showDialog, so the two-result first-load path runs
        // again.
        apiClient.reportPosition(className, "1", "102");
        // 上报加载数据状态
        apiClient.reportState(className, "2", "1", pageText, pageSizeText);
    }

    @Override
    public final void onRequestEnd() {
        super.onRequestEnd();
        // Moves the start offset forward by pageSize. For example, "0" with pageSize 10 becomes
        // "10". A pageText that is not a number throws NumberFormatException.
        pageText = ""
                + (Integer.parseInt(pageText.trim()) + pageSize);

        String tjvalues = "加载数据的开始下标位置=" + pageText;
        System.out.println(tjvalues);
        tempItems.clear();
        rawItems.clear();

        // Tag "-1" sends its result into the load-more branch of onResult.
        apiClient.reportState(className, "-1", "1", pageText, pageSizeText);
    }

    // 列表条目点击
    @Override
    public final void onItemAction(int position) {
        // position indexes items directly, so it must be inside the list. The click is reported
        // with tag "5", and the row's link is then rewritten through UrlUtil.buildUrl.
        String tjvalues = "最新页人气接口+1参数=" + ((HomeZXVo) items.get(position))
                .getGameListVo().getResourceId()
                + "    "
                + ((HomeZXVo) items.get(position)).getGameListVo().getLinkUrl();
        System.out.println(tjvalues);
        apiClient.reportResource(className, "5",
                ((HomeZXVo) items.get(position)).getGameListVo().getResourceId(),
                "6");
        String u = UrlUtil.buildUrl(((HomeZXVo) items.get(position)).getGameListVo()
                .getLinkUrl());
        ((HomeZXVo) items.get(position)).getGameListVo().setLinkUrl(u);

    }

}
