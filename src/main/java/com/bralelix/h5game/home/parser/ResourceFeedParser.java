/*
 * Builds the resource feed the same way as the news feed, except that list rows carry GameListVo
 * games in HomeZXVo instead of news. Sections are sorted, and each type "2" section is parsed by
 * its flag. Flag "1" gives one banner row of type 1, and flag "2" gives one type 2 row per game.
 * Other flags and types add nothing, and rows are appended to the caller's feed without clearing
 * it.
 */
package com.bralelix.h5game.home.parser;

import com.bralelix.h5game.data.ItemComparator;
import com.bralelix.h5game.home.vo.AllDataVo;
import com.bralelix.h5game.home.vo.BannerItem;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeZXVo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.util.UrlUtil;

public final class ResourceFeedParser {
	// 解析banner条
		private static ArrayList parseBanners(String str) {
			// Collects BannerItems from a JSON array. An element that fails to parse ends the
			// loop, and the earlier banners are kept.
			ArrayList banners = new ArrayList();
			try {
				if (!UrlUtil.isEmpty(str)) {
					JSONArray jsonArr = new JSONArray(str);
					for (int i = 0; i < jsonArr.length(); i++) {
						Object o = jsonArr.get(i);
						JSONObject jsonObj = new JSONObject(o.toString());
						BannerItem bannerItem = new BannerItem(UrlUtil.getJsonString(jsonObj,
								"shares"), UrlUtil.getJsonString(jsonObj, "resurl"), UrlUtil
								.getJsonString(jsonObj, "plays"),
								UrlUtil.getJsonString(jsonObj, "comments"),
								UrlUtil.getJsonString(jsonObj, "preimgurl"), UrlUtil.getJsonString(jsonObj, "up"),
								UrlUtil.getJsonString(jsonObj, "resname"), UrlUtil.getJsonString(jsonObj,
										"collect"), UrlUtil.getJsonString(jsonObj, "down"));
						banners.add(bannerItem);
					}
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}
			return banners;
		}
		//获取游戏资源的列表
		public static ArrayList parseResourceItems(String str){
            // Same keys and the same partial-result rule as GameFeedParser.parseGameItems.
            ArrayList items=new ArrayList();
			try {
				if(!UrlUtil.isEmpty(str)){
					JSONArray arr=new JSONArray(str);
					for(int i=0;i<arr.length();i++){
						Object obj=arr.get(i);
						JSONObject jsObj=new JSONObject(obj.toString());
						GameListVo gameItem=new GameListVo(UrlUtil.getJsonString(jsObj, "shares"), UrlUtil.getJsonString(jsObj, "resurl"), UrlUtil.getJsonString(jsObj, "plays"), UrlUtil.getJsonString(jsObj, "comments"), UrlUtil.getJsonString(jsObj, "preimgurl"), UrlUtil.getJsonString(jsObj, "up"), UrlUtil.getJsonString(jsObj, "resname"), UrlUtil.getJsonString(jsObj, "resid"), UrlUtil.getJsonString(jsObj, "collect"), UrlUtil.getJsonString(jsObj,"down"));
		     			items.add(gameItem);
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return items;
		}
		public static void  buildResourceFeed(ArrayList feed,ArrayList items){
			// The caller's list is sorted in place before any section is read.
			Collections.sort(items,new ItemComparator());
			for(int i=0;i<items.size();i++){
				AllDataVo allDataVo=(AllDataVo)items.get(i);
			    //奇数次banner条
			    if(allDataVo.getFlag().equals("1") &&  allDataVo.getType().equals("2")){
			    	HomeZXVo data1=new HomeZXVo();
			    	data1.setAdVolist(parseBanners(allDataVo.getListValue()));
			    	data1.setType(1);
			    	feed.add(data1);
			    }
				//游戏资源条
					if(allDataVo.getFlag().equals("2") &&allDataVo.getType().equals("2")){
						
					ArrayList items2=parseResourceItems(allDataVo.getListValue());
					// Example: sorted sections [flag 1 with 4 banners, flag 2 with 2 games] give a
					// feed of 3 rows: one banner row, then two game rows in JSON order.
					for(int j=0;j<items2.size();j++){
						HomeZXVo data2=new HomeZXVo();
						data2.setGameListVo((GameListVo)items2.get(j));
						data2.setType(2);
						feed.add(data2);
					}
				}
			}
		}
}
