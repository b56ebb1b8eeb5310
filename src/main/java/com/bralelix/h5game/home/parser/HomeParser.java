/*
 * Parses category JSON for the home screen. parseClassifies yields the category names, led by a
 * fixed entry. parseResources yields the resource items listed under a category. The two methods
 * are independent, and each returns whatever it parsed before a JSONException.
 */
package com.bralelix.h5game.home.parser;

import android.content.Context;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.vo.ClassifyNameVo;
import com.bralelix.h5game.home.vo.ClassifyValueVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.util.UrlUtil;

/**
 *表示解析json数据的方法
 */
public final class HomeParser {
	//解析资源分类的list
	public static ArrayList parseClassifies(Context context,String str){
		ArrayList list=new ArrayList();
		// Added before parsing, so the list is never empty: on empty or malformed input it holds
		// just this entry, whose three codes are all "0". Real categories follow it in JSON order.
		list.add(new ClassifyNameVo(UrlUtil.getString(context, R.string.main_31), "0", "0", "0"));
		try {
			if (!UrlUtil.isEmpty(str)) {
				JSONArray jsonArr=new JSONArray(str);
				for (int i = 0; i < jsonArr.length(); i++) {
					Object obj = jsonArr.get(i);
					JSONObject jsonObj=new JSONObject(obj.toString());
					// Arguments are passed in the order name, parent code, index, code, which
					// differs from the key order classcode might suggest.
					ClassifyNameVo classifyNameVo=new ClassifyNameVo(UrlUtil.getJsonString(jsonObj,	"classname"), UrlUtil.getJsonString(jsonObj,"parentcode"), UrlUtil.getJsonString(jsonObj,	"classindex"), UrlUtil.getJsonString(jsonObj,	"classcode"));
					list.add(classifyNameVo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}
	//解析分类下的资源list
	public static ArrayList parseResources(String str){
		// Unlike parseClassifies, this list gets no leading entry, so empty input yields an empty
		// list.
		ArrayList list=new ArrayList();
		try {
			if (!UrlUtil.isEmpty(str)) {
				JSONArray jsonArr=new JSONArray(str);
				for (int i = 0; i < jsonArr.length(); i++) {
					Object obj = jsonArr.get(i);
					JSONObject jsonObj=new JSONObject(obj.toString());
					ClassifyValueVo classifyValueVo=new ClassifyValueVo(UrlUtil.getJsonString(jsonObj,"shares"),UrlUtil.getJsonString(jsonObj,"resurl"),UrlUtil.getJsonString(jsonObj,"plays"),UrlUtil.getJsonString(jsonObj,"comments"),UrlUtil.getJsonString(jsonObj,"preimgurl"),UrlUtil.getJsonString(jsonObj,"up"),UrlUtil.getJsonString(jsonObj,"resname"),UrlUtil.getJsonString(jsonObj,"resid"),UrlUtil.getJsonString(jsonObj,"collect"),UrlUtil.getJsonString(jsonObj,"down"));
					list.add(classifyValueVo);
				}
			}
		} catch (JSONException e) {
			// A failing element stops the loop; the list keeps the items parsed before it.
			e.printStackTrace();
		}

		return list;
	}
	

}
