/*
 * WebView client that stops any load that hits an SSL error. Every onReceivedSslError call cancels
 * the request through its handler instead of letting it proceed.
 */
package com.bralelix.h5game.home;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NavigationSslClient extends WebViewClient {
	final NavigationActivity activity;
	NavigationSslClient(NavigationActivity activity){
		super();
		this.activity=activity;
	}
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {  
		handler.cancel();
	}

}
