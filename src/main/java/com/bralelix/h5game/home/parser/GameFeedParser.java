/*
 * Builds the game list feed. buildGameFeed sorts the AllDataVo sections, and for each one with
 * flag "4" and type "2" it parses the listValue with parseGameItems. It then adds one HomeTJVo per
 * game to the caller's feed, in JSON order. A bad JSON element ends parsing, keeping the games
 * read before it.
 */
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
		ArrayList items=new ArrayList();
		try {
			if (!UrlUtil.isEmpty(str)) {

				JSONArray jsonArr = new JSONArray(str);
				for (int i = 0; i < jsonArr.length(); i++) {
					Object object=jsonArr.get(i);
					JSONObject jsObj=new JSONObject(object.toString());
					// Unlike banner items, this also reads resid.
					GameListVo gameItem=new GameListVo(UrlUtil.getJsonString(jsObj, "shares"), UrlUtil.getJsonString(jsObj, "resurl"), UrlUtil.getJsonString(jsObj, "plays"), UrlUtil.getJsonString(jsObj, "comments"), UrlUtil.getJsonString(jsObj, "preimgurl"), UrlUtil.getJsonString(jsObj, "up"), UrlUtil.getJsonString(jsObj, "resname"), UrlUtil.getJsonString(jsObj, "resid"), UrlUtil.getJsonString(jsObj, "collect"), UrlUtil.getJsonString(jsObj,"down"));
					items.add(gameItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}
	public static void  buildGameFeed(ArrayList feed,ArrayList items){
		//游戏页面设置占位数据
		items.add(new AllDataVo("2", "", "2"));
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
