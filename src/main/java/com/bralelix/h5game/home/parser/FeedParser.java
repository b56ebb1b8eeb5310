/*
 * Builds the news home feed from a list of AllDataVo sections. The list is sorted, and each
 * section whose type is "2" has its JSON listValue parsed according to its flag. A flag "1"
 * section becomes a single banner row holding all its BannerItems. A flag "2" section expands into
 * one news row per InformationVo. Any other section adds nothing. Rows are appended to the
 * caller's feed list, which is not cleared first.
 */
package com.bralelix.h5game.home.parser;

import com.bralelix.h5game.data.ItemComparator;
import com.bralelix.h5game.home.vo.AllDataVo;
import com.bralelix.h5game.home.vo.BannerItem;
import com.bralelix.h5game.home.vo.HomeZiXunVo;
import com.bralelix.h5game.home.vo.InformationVo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.util.UrlUtil;

public final class FeedParser {

	//解析banner条
	private static ArrayList parseBanners(String str) {
		// If element n fails to parse, the catch below returns the first n banners.
		ArrayList banners = new ArrayList();
		try {
			if (!UrlUtil.isEmpty(str)) {
				JSONArray jsonArr = new JSONArray(str);
				for (int i = 0; i < jsonArr.length(); i++) {
					Object o = jsonArr.get(i);
					JSONObject jsonObj = new JSONObject(o.toString());
					BannerItem bannerItem = new BannerItem(UrlUtil.getJsonString(jsonObj,
							"shares"), UrlUtil.getJsonString(jsonObj, "resurl"), UrlUtil
							.getJsonString(jsonObj, "plays"), UrlUtil.getJsonString(jsonObj, "comments"),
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
	// 解析新闻等
	private static ArrayList parseNews(String str) {
		// Same partial-result rule as the banner parser. Fields are looked up by key, so the order
		// of keys in each JSON object does not matter.
		ArrayList items = new ArrayList();
		try {
			if (!UrlUtil.isEmpty(str)) {
				JSONArray jsonArr = new JSONArray(str);
				for (int i = 0; i < jsonArr.length(); i++) {
					Object obj = jsonArr.get(i);
					JSONObject jsonObj = new JSONObject(obj.toString());
					InformationVo items2 = new InformationVo(
							UrlUtil.getJsonString(jsonObj, "summary"), UrlUtil.getJsonString(jsonObj,
									"shares"), UrlUtil.getJsonString(jsonObj, "readed"),
							UrlUtil.getJsonString(jsonObj, "title"), UrlUtil.getJsonString(jsonObj,
									"tag"), UrlUtil.getJsonString(jsonObj, "newsurl"),
							UrlUtil.getJsonString(jsonObj, "preimgurl"), UrlUtil
									.getJsonString(jsonObj, "down"), UrlUtil.getJsonString(jsonObj,
									"newsid"), UrlUtil.getJsonString(jsonObj, "comments"),
							UrlUtil.getJsonString(jsonObj, "up"), UrlUtil.getJsonString(jsonObj,
									"collects"));
					items.add(items2);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}

	public static void buildFeed(ArrayList feed, ArrayList items) {

		// Sorts the caller's list in place, so the caller sees the new order afterwards.
		Collections.sort(items, new ItemComparator());

		for (int i = 0; i < items.size(); i++) {
			AllDataVo allDataVo = (AllDataVo) items.get(i);
			// 奇数次banner条
			if (allDataVo.getFlag().equals("1")
					&& allDataVo.getType().equals("2")) {
				HomeZiXunVo ad = new HomeZiXunVo();
				ad.setAdVolist(parseBanners(allDataVo.getListValue()));
				// Type 1 tags this as the banner row; the news rows below get type 2.
				ad.setType(1);
				feed.add(ad);
			}
			// 新闻条
			if (allDataVo.getFlag().equals("2")
					&& allDataVo.getType().equals("2")) {

				ArrayList infos = parseNews(allDataVo.getListValue());
				// Example: a flag "2" section whose listValue holds 3 news objects adds 3 rows,
				// while a flag "1" section with 5 banners adds only 1 row.
				for (int j = 0; j < infos.size(); j++) {
					HomeZiXunVo data3 = new HomeZiXunVo();
					data3.setInformationVo((InformationVo)infos.get(j));
					data3.setType(2);
					feed.add(data3);
				}
			}
		}

	}

}
