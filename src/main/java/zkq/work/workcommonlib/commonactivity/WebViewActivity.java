/*
 * Screen that shows one web page. onCreate inflates activity_webview, builds the address from the
 * launching intent, installs a WebViewActivityClient and then loads the page.
 */
package zkq.work.workcommonlib.commonactivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import zkq.work.workcommonlib.BaseActivity;
import zkq.work.workcommonlib.LayoutIds;
import zkq.work.workcommonlib.ViewIds;
import zkq.work.workcommonlib.util.UrlUtil;

/**
 * 用WEBVIEW载体的界面
 */
public class WebViewActivity extends BaseActivity{

	WebView webView;
	/**
	 * Starts empty and holds the built address once onCreate has run.
	 */
	public String webUrl = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_webview);
		webView = (WebView)findViewById(ViewIds.webview);
		
		// The page address comes from the "weburl" intent extra and is passed through
		// UrlUtil.buildUrl before loading.
		webUrl = UrlUtil.buildUrl(getIntent().getStringExtra("weburl")); 
		// The client is set before loadUrl so it already sees the first page load.
		webView.setWebViewClient(new WebViewActivityClient(this));
		webView.loadUrl(webUrl); 
	}	
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       	 // Adds no handling of its own: every key, back included, goes to BaseActivity.
       	 return super.onKeyDown(keyCode, event);
    }    
	
		
}
