/*
 * WebViewClient for WebViewActivity that cancels the request on any SSL certificate error, so such
 * a page does not load; all other callbacks keep the default WebViewClient behavior.
 */
package com.bralelix.h5game.main;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewSslClient extends WebViewClient {
	final WebViewActivity activity;

	WebViewSslClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,SslError error) {
		handler.cancel();
	}
}
