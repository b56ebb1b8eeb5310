/*
 * Turns server JSON config strings into view data. One method maps a banner array to SlideItem
 * objects for an image slider. The other digs a "website" value out of a nested, escaped
 * "sysconfig" array. Both give an empty result on empty input and swallow JSONException, so
 * callers never see a parse error.
 */
package com.bralelix.h5game.home.parser;

import com.bralelix.h5game.home.vo.BannerItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.util.UrlUtil;
import zkq.work.workcommonlib.view.util.SlideItem;

public final class ConfigParser {
	/**
	 * Returns SlideItems, not BannerItems, each holding only an image URL and a link URL. If an
	 * element fails to parse midway, the loop ends: the items before it are kept and the rest are
	 * dropped.
	 */
	public static ArrayList parseBanners(String str) {
		ArrayList bannerItemList = new ArrayList();
		ArrayList itemList = new ArrayList();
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
					bannerItemList.add(bannerItem);
					// Each banner maps to one SlideItem with its image and link URL, in input
					// order.
					SlideItem classItem = new SlideItem();
					classItem.setImageUrl(bannerItem.getImageUrl());
					classItem.setLinkUrl(bannerItem.getLinkUrl());
					itemList.add(classItem);

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return itemList;
	}

	/**
	 * Only element 0 of each array is read. An empty array makes get(0) throw, and the method then
	 * falls through to the "" return below.
	 */
	public static String parseWebsite(String string) {

		try {
			if (!UrlUtil.isEmpty(string)) {
				JSONArray jsonArr = new JSONArray(string);
				Object configobjet = jsonArr.get(0);
				JSONObject jsonObject = new JSONObject(configobjet.toString());
				System.out.println("这里解析2=" + jsonObject.toString());
				String sysconfig = UrlUtil.getJsonString(jsonObject, "sysconfig");
				// The embedded sysconfig value arrives with escaped quotes. Removing every
				// backslash turns it into plain JSON text that the JSONArray constructor below can
				// parse.
				sysconfig = sysconfig.replace("\\", "");

				System.out.println("这里解析="+sysconfig);

				JSONArray jsonArr2 = new JSONArray(sysconfig);

				Object configArray = jsonArr2.get(0);
				JSONObject sysconfigObj = new JSONObject(configArray.toString());
				// Returns the website string from the first sysconfig object; any JSON failure
				// along the way returns "" instead.
				return UrlUtil.getJsonString(sysconfigObj, "website");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
}
