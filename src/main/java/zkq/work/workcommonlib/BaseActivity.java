/*
 * Base activity for the library's screens. On creation it hides the window title, stores itself in
 * the static instance, registers with the shared ActivityManager and creates its loading view,
 * exception handler, network helper, title view and exit helper. The loading view goes on the
 * parent activity when there is one. The back key finishes the activity. A subclass sets a
 * ResultCallback and calls registerBroadcast with an ID, and BaseActivityReceiver forwards results
 * for that ID to the callback. The receiver stays registered until unregisterBroadcast; onDestroy
 * does not remove it.
 */
package zkq.work.workcommonlib;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import zkq.work.workcommonlib.net.LoggingExceptionHandler;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.util.ActivityManager;
import zkq.work.workcommonlib.util.AppExitHelper;
import zkq.work.workcommonlib.util.NetworkStateHelper;
import zkq.work.workcommonlib.view.LoadingView;
import zkq.work.workcommonlib.view.TitleView2;

public class BaseActivity extends Activity {
	/**
	 * Points to the most recently created BaseActivity; each onCreate overwrites it, and it is
	 * never reset to null here.
	 */
	public static BaseActivity instance = null;
	// 加载动画
	public LoadingView loadingView;
	public ActivityManager activityManager;
	public LoggingExceptionHandler exceptionHandler = null;
	public AppExitHelper exitHelper;
	public TitleView2 titleView;
	public NetworkStateHelper networkHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must precede setContentView, so subclasses set their content after calling
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		instance = this;
		// An activity embedded in a parent such as a TabActivity shows its loading view on the
		// parent; any other shows it on itself.
		loadingView = new LoadingView(this.getParent() != null ? this.getParent() : this);
		activityManager = ActivityManager.getInstance();
		exceptionHandler = new LoggingExceptionHandler();
		networkHelper = new NetworkStateHelper(this);
		activityManager.addActivity(this);
		titleView = new TitleView2(this);
		exitHelper = new AppExitHelper();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each resume replaces the helper with a new NetworkStateHelper bound to this activity.
		networkHelper = new NetworkStateHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	public void onClick(View v) {
	}

	/**
	 * 通过id获得字符串
	 */
	public final String getStringById(int resId) {
		return getResources().getString(resId);
	}

	/**
	 * 设置TextView的字体颜色
	 */
	public final void setTextColorById(TextView tv, int colorId) {
		// colorId must be a color resource ID such as ColorRes.white; an ID with no resource
		// throws Resources.NotFoundException.
		tv.setTextColor(getBaseContext().getResources().getColor(
				colorId));
	}

	/**
	 * 将返回键映射到finish上；
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The activity finishes, and the key event is still passed to the default handling,
			// whose return value is used.
			finish();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Package-private so BaseActivityReceiver can read it; it stays null until setCallback is
	 * called.
	 */
	ResultCallback callback;

	/**
	 * 设置回调
	 * @param callback
	 */
	public final void setCallback(ResultCallback callback) {
		this.callback = callback;
	}

	/**
	 * True only between a registerReceiver call and its matching unregisterReceiver.
	 */
	private boolean registered = false;
	private BaseActivityReceiver receiver;
	/**
	 * 
	 * 方法名称:registerBroadcast
	 * 方法说明:当前页面的广播注册
	 */
	public final void registerBroadcast(String OPID){
		
		String content1="广播注册了吗="+OPID;
		System.out.println(content1);
		
		// A receiver from an earlier call is unregistered first, so none is left registered.
		unregisterBroadcast();
		receiver = new BaseActivityReceiver(this);
		registered = true;
		IntentFilter localIntentFilter = new IntentFilter();
		// The action ends in the given OPID, so each registration hears only broadcasts sent for
		// that ID.
		localIntentFilter.addAction("futu.httpRequestThread." + OPID);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			// Before API 33 the app's own signature permission keeps other apps' broadcasts out.
			registerReceiver(receiver, localIntentFilter,
					getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		}
	}
	
	/**
	 * 
	 * 方法名称:unregisterBroadcast
	 * 方法说明:销毁本页面的广播
	 */
	public final void unregisterBroadcast(){
		System.out.println("进来停止广播");
		// The check makes a second call, or a call with nothing registered, a no-op instead of an
		// unregister error.
		if (receiver != null && registered) {
			unregisterReceiver(receiver);
			registered = false;
		}
	}
	
}
