/*
 * Shows a category list and the resources of the chosen category, loaded page by page through
 * StatReporter calls whose replies reach onResult tagged with a type code. showDialog sends the
 * first requests, onResult parses each reply into categories or items, and postResult forwards the
 * what codes 202 and 203 to handler. offset holds the selected category code and pageText the
 * start index, and onRequestStart, onRequestEnd and onItemAction all share them. setupViews must
 * run before showDialog, because it creates apiClient and both adapters.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralelix.h5game.stat.StatReporter;
import com.bralelix.h5game.home.adapter.CategoryAdapter;
import com.bralelix.h5game.home.adapter.SubCategoryAdapter;
import com.bralelix.h5game.home.listener.ClassifyCallback;
import com.bralelix.h5game.home.listener.ClassifyListener;
import com.bralelix.h5game.home.parser.HomeParser;
import com.bralelix.h5game.home.vo.ClassifyNameVo;
import com.bralelix.h5game.home.vo.ClassifyValueVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.commonactivity.MainList2Activity;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.util.UrlUtil;

public class ClassifyActivity extends MainList2Activity implements ClassifyListener,
        ClassifyCallback, ResultCallback {
    private String phone;
    private StatReporter apiClient;
    private HomeParser dataParser;
    /**
     * Resources shown by adapter: a type "3" reply replaces this list and a type "-1" reply
     * appends to it, so adapter.setItems is needed after a replacement.
     */
    private ArrayList items = new ArrayList();
    private ArrayList moreItems = new ArrayList();
    private CategoryAdapter adapter;
    private SubCategoryAdapter subAdapter;
    private ArrayList categories= new ArrayList();
    /**
     * Category code sent with each page request, which stays "0" until a category is picked in
     * onItemAction.
     */
    private String offset="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCallback(this);
        showDialog();
    }



    @Override
    public final void setupViews() {
        super.setupViews();
        apiClient = new StatReporter(this);
        dataParser = new HomeParser();
        items = new ArrayList();
        phone = "13699999999";
        adapter = new CategoryAdapter(this, items);
        adapter.setCallback(this);
        commonListView.setAdapter(adapter);
        subAdapter = new SubCategoryAdapter(this, categories);
        subAdapter.setListener(this);
        subAdapter.resetSelection();
        listView.setAdapter(subAdapter);

    }

    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            System.out.println("进来停止广播RecommendActivity");
            // An exception here is printed and swallowed, so onDestroy still returns normally.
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

    /**
     * Created with the activity, and postResult routes its what codes through it so they are
     * handled in order on the handler's looper.
     */
    private Handler handler = new ClassifyHandler(this);

    @Override
    public final void postResult(String result, int what) {
        // Message.obtain takes a message from the global pool, with result in obj and the code in
        // what.
        Message msg = Message.obtain();
        msg.obj = result;
        msg.what = what;
        handler.sendMessage(msg);
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        // Sends three requests with the type codes "1", "2" and "3", which onResult uses to tell
        // the replies apart, and the third asks for the first page of category "0" using the
        // current pageText and pageSizeText.
        registerBroadcast(className);
        String json ="有到这个界面吗？="+className;
        System.out.println(json);
        apiClient.reportPosition(className, "1", "101");
        apiClient.reportType(className, "2", "1");
        apiClient.reportClassPage(className, "3", "0",pageText,pageSizeText);



    }

    public final void refreshItems() {
        System.out.println("刷新没用吗");
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
    public final void refreshCategories() {
        System.out.println("刷新没用吗");
        // Categories are also replaced wholesale in onResult, so setItems is needed here too.
        subAdapter.setItems(categories);
        subAdapter.notifyDataSetChanged();
    }


    @Override
    public final void onResult(String type, String action, String message) {
        String json ="有返回值么_首页分类页="+type+"       "+action+"   "+message+"    ";
        System.out.println(json);
        try {
            if(type.equals("1")){
                if(action.equals("2")){
                }
            }
            if(type.equals("2")&&action.equals("2")){
                // A successful category reply replaces categories wholesale, and then code 203 is
                // posted.
                categories =HomeParser.parseClassifies(this, message);
                postResult("", 203);
            }
            if(type.equals("3")){
                if(action.equals("2")){
                    // Only action "2" replaces items; any other action still posts 202 and
                    // dismisses loadingView, and items stays as it was, which is already empty
                    // when onRequestStart started the load.
                    items = HomeParser.parseResources(message);
                    String json1 ="处理后首页分类页的值="+items.toString();
                    System.out.println(json1);
                }
                postResult("", 202);
                loadingView.dismiss();

            }
            if(type.equals("5")){
                if(action.equals("2")){
                    postResult("", 202);
                }
            }

            // Type "-1" is the next page requested by onRequestEnd, and its rows are appended to
            // items, for example 10 existing plus 10 new gives 20, and the return skips any later
            // handling.
            if(type.equals("-1")){


                if(action.equals("2")){
                    moreItems = HomeParser.parseResources(message);

                    for(int i=0;i<moreItems.size();i++){
                        items.add(moreItems.get(i));
                    }
                    postResult("", 202);
                    return;
                }
            }

        } catch (Exception e) {
            // A parse failure is printed and the loading view is dismissed, so the screen does not
            // stay in its loading state.
            e.printStackTrace();
            loadingView.dismiss();
        }
    }

    @Override
    public final void onRequestStart() {
        super.onRequestStart();
        // A fresh load from the first page: items is emptied and pageText is reset from pageIndex
        // before the type "3" request for the current offset.
        items.clear();
        pageText = pageIndex + "";
        apiClient.reportClassPage(className, "3", offset,pageText,pageSizeText);
    }

    @Override
    public final void onRequestEnd() {
        super.onRequestEnd();
        // Advances the start index by one page, for example pageText "0" and a pageSize of 10 give
        // "10", then asks for that page with type "-1" so the reply is appended rather than
        // replacing items.
        pageText = pageSize + Integer.parseInt(pageText.trim()) + "";
        String json = "加载数据的开始下标位置="+pageText;
        System.out.println(json);
        moreItems.clear();
        apiClient.reportClassPage(className, "-1", offset,pageText,pageSizeText);
    }

    @Override
    public final void onItemAction(int position) {

        // Picking a category stores its code as offset, posts 203, then reloads from the first
        // page with that code.
        offset = ((ClassifyNameVo) categories.get(position)).getClasscode();
        postResult("", 203);
        onRequestStart();
    }

    @Override
    public final void onItemOpened(int position) {
        // Reports the opened resource with type "5", and the reply to that only posts 202.
        apiClient.reportResource(className, "5",((ClassifyValueVo) items.get(position)).getResourceId(), "6");
        // The item's url is overwritten in place with the UrlUtil.buildUrl result.
        String dataString =UrlUtil.buildUrl(((ClassifyValueVo) items.get(position)).getLinkUrl());
        ((ClassifyValueVo) items.get(position)).setLinkUrl(dataString);
    }

}
