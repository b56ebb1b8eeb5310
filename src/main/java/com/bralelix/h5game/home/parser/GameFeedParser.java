package com.bralelix.h5game.home.parser;

import com.bralelix.h5game.data.ItemComparator;
import com.bralelix.h5game.home.vo.AllDataVo;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeTJVo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.util.UrlUtil;

public final class GameFeedParser {
	//游戏列表
	public static ArrayList parseGameItems(String str){
		// Blank input gives an empty list; a parse error returns the games read before it.
		ArrayList items=new ArrayList();
		try {
			if (!UrlUtil.isEmpty(str)) {

				JSONArray jsonArr2 = new JSONArray(str);
				for (int i = 0; i < jsonArr2.length(); i++) {
					Object object2=jsonArr2.get(i);
					JSONObject jsObj2=new JSONObject(object2.toString());
					GameListVo gameItem2=new GameListVo(UrlUtil.getJsonString(jsObj2, "shares"), UrlUtil.getJsonString(jsObj2, "resurl"), UrlUtil.getJsonString(jsObj2, "plays"), UrlUtil.getJsonString(jsObj2, "comments"), UrlUtil.getJsonString(jsObj2, "preimgurl"), UrlUtil.getJsonString(jsObj2, "up"), UrlUtil.getJsonString(jsObj2, "resname"), UrlUtil.getJsonString(jsObj2, "resid"), UrlUtil.getJsonString(jsObj2, "collect"), UrlUtil.getJsonString(jsObj2,"down"));
					items.add(gameItem2);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}
	/**
	 * Appends to feed without clearing it. Only entries with flag "4" and type "2" produce rows,
	 * one HomeTJVo per game; all others add nothing.
	 */
	public static void  buildGameFeed(ArrayList feed,ArrayList items){
		//游戏页面设置占位数据
		items.add(new AllDataVo("2", "", "2"));
		// The caller's list is changed here: each call adds one more placeholder and then sorts
		// the whole list in place.
		Collections.sort(items,new ItemComparator());
		for(int i=0;i<items.size();i++){
			AllDataVo allDataVo=(AllDataVo)items.get(i);
			if(allDataVo.getFlag().equals("4") && allDataVo.getType().equals("2")){
				ArrayList games=parseGameItems(allDataVo.getListValue());
				for(int j=0;j<games.size();j++){
					HomeTJVo tjVo=new HomeTJVo();
					tjVo.setGameListVo((GameListVo)games.get(j));
					tjVo.setDefaultType();
					feed.add(tjVo);
				}
			}
		}
	}
}
