/*
 * Small static text helpers: blank checks, null-to-empty text, JSON field reads with an empty
 * fallback, resource lookups, colour setters and turning stored links into loadable addresses.
 */
package zkq.work.workcommonlib.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public final class UrlUtil {

	public static boolean isEmpty(String str) {
		// Whitespace-only text counts as empty, so "  " returns true.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 取JSON字段的文本，字段不存在时返回""
	 */
	public static String getJsonString(JSONObject json, String key) {
		return json.optString(key, "");
	}

	public static String getString(Context context, int resId) {
		return context.getString(resId);
	}

	public static String toSafeString(String str) {
		return str == null ? "" : str;
	}

	/**
	 * 把保存的链接变成可加载的地址：去掉首尾空白，没有协议时补上http://
	 */
	public static String buildUrl(String link) {
		String url = toSafeString(link).trim();
		return url.length() == 0 || url.contains("://") ? url : "http://" + url;
	}

	public static void applyColor(Context context, TextView view, int colorRes) {
		view.setTextColor(context.getResources().getColor(colorRes));
	}

	public static void applyColor(Context context, View view, int colorRes) {
		view.setBackgroundColor(context.getResources().getColor(colorRes));
	}
}
