/*
 * Shows the page whose address comes in the "weburl" intent extra in a WebView with JavaScript,
 * zoom, wide viewport, app cache and DOM storage turned on. SSL errors go to WebViewSslClient,
 * which cancels the load.
 */
package com.bralelix.h5game.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.bralelix.h5game.R;

import zkq.work.workcommonlib.util.UrlUtil;

public class WebViewActivity extends Activity {
	/**
	 * Starts empty; onCreate replaces it with the "weburl" extra after passing that through
	 * UrlUtil.toSafeString.
	 */
	public String url = "";
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		webView = (WebView) findViewById(R.id.webview);
		url = getIntent().getStringExtra("weburl");
		url = UrlUtil.toSafeString(url);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// 支持缩放
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Together with overview mode, this lays a page out at the width it declares and first
		// shows it zoomed out to fit the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		System.out.println("网页进来的url=" + url);
		webView.setWebViewClient(new WebViewSslClient(this));
		webView.loadUrl(url);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key, Back included, gets the default Activity handling here.
		return super.onKeyDown(keyCode, event);
	}

}
