/*
 * Shows the news list: showDialog sends two requests tagged "1" and "2", and onResult collects the
 * replies in rawItems until both have arrived. If neither reply is of type "2", a no-network
 * notice is shown with a message chosen by connectivity; otherwise FeedParser.buildFeed works on
 * items with both replies and the adapter is refreshed. loadingView is dismissed once the pair is
 * handled.
 */
package com.bralelix.h5game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralelix.h5game.R;
import com.bralelix.h5game.stat.StatReporter;
import com.bralelix.h5game.home.adapter.InformationAdapter;
import com.bralelix.h5game.home.parser.FeedParser;
import com.bralelix.h5game.home.vo.AllDataVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.commonactivity.MainList1Activity;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.util.NetworkStateHelper;

/**
 * 首页-资讯
 *
 */
public class InformationActivity extends MainList1Activity implements ResultCallback {
	private StatReporter apiClient;
	private String phone;
	private InformationAdapter adapter;
	private FeedParser parser;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCallback(this);
		showDialog();

	}

	private ArrayList items = new ArrayList();
	private ArrayList tempItems = new ArrayList();
	/**
	 * Replies of type "1" and "2" in arrival order, each wrapped as an AllDataVo with its action
	 * and message.
	 */
	private ArrayList rawItems = new ArrayList();

	@Override
	public final void setupViews() {
		super.setupViews();
		apiClient = new StatReporter(this);
		parser = new FeedParser();
		items = new ArrayList();
		phone = "13699999999";
		adapter = new InformationAdapter(this);
		listView.setAdapter(adapter);
	}

	public void onClick(View v) {

		switch (v.getId()) {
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
		registerBroadcast(className);
		String json ="有到这个界面吗？="+className;
		System.out.println(json);
		apiClient.reportPosition(className, "1", "109");
		apiClient.reportPageList(className, "2",pageText,pageSizeText);
	}

	@Override
	public final void onResult(String type, String action, String message) {
		String json ="有返回值么_首页资讯页="+type+"       "+action+"   "+message+"    ";
		System.out.println(json);
		try {
			if(type.equals("1")||type.equals("2")){

				rawItems.add(new AllDataVo(type, action, message));

				// Nothing is shown until exactly two replies are stored.
				if(rawItems!=null&&rawItems.size()==2){
					// notcount counts replies not of type "2" and notcount1 those of type "1", so
					// replies "1" and "2" give 1 and 1 and build the feed, while replies "1" and
					// "1" give 2 and 2.
					int notcount = 0;
					int notcount1 = 0;
					for(int i=0;i<rawItems.size();i++){
						if(!((AllDataVo) rawItems.get(i)).getType().equals("2")){
							notcount++;
						}
						if(((AllDataVo) rawItems.get(i)).getType().equals("1")){
							notcount1++;
						}
					}
					if(notcount==2){
						// With a connection and both replies of type "1", main_21 is shown, and
						// without a connection main_19 is shown.
						if(NetworkStateHelper.isNetworkAvailable(this)){
							if(notcount1==2){
								noNetworkText.setText(getStringById(R.string.main_21));
							}else{
								noNetworkText.setText(getStringById(R.string.main_20));
							}
						}else{
							noNetworkText.setText(getStringById(R.string.main_19));
						}
						noNetworkLayout.setVisibility(View.VISIBLE);

					}else{

						// buildFeed receives items together with both replies, and items is then
						// given to the adapter.
						FeedParser.buildFeed(items, rawItems);
						String json1 ="最新=插入到适配器的数据="+items.toString();
						System.out.println(json1);
						adapter.setItems(items);
						adapter.notifyDataSetChanged();

					}



					System.out.println("有执行到这里面");
					// rawItems is never cleared, so a third reply makes its size 3 and this block
					// runs only for the first pair.
					loadingView.dismiss();

				}

			}
		}catch (Exception e) {
			// A failure is only printed, and loadingView stays up if the exception came before the
			// dismiss.
			e.printStackTrace();
		}
	}

	@Override
	public final void onRequestStart() {
		super.onRequestStart();

	}

	@Override
	public final void onRequestEnd() {
		super.onRequestEnd();
	}

}
