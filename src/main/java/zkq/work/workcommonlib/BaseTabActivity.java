/*
 * Base TabActivity that hides the window title, registers itself with the shared ActivityManager
 * and creates a loading view and exception handler. A single back press shows a prompt toast. A
 * second press within two seconds closes all registered activities through the ActivityManager.
 */
package zkq.work.workcommonlib;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import zkq.work.workcommonlib.net.LoggingExceptionHandler;
import zkq.work.workcommonlib.util.ActivityManager;
import zkq.work.workcommonlib.view.LoadingView;

public class BaseTabActivity extends TabActivity {
	// 加载动画
	public LoadingView loadingView;
	public LoggingExceptionHandler exceptionHandler = null;
	public ActivityManager activityManager;
	/**
	 * Time of the last prompting back press in milliseconds; it starts at 0, so the first press
	 * always prompts.
	 */
	private long lastBackPressTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingView = new LoadingView(this);
		exceptionHandler = new LoggingExceptionHandler();
		activityManager = ActivityManager.getInstance();
		activityManager.addActivity(this);
	}
	
	@Override  
    public void onResume() { 
        super.onResume();  
    }  
    @Override  
    public void onPause() {  
        super.onPause();  
    }  

	/**
	 * 设置TextView的字体颜色
	 */
	public final void setTextColorById(TextView tv, int colorId) {
		tv.setTextColor(getBaseContext().getResources().getColor(
				colorId));
	}

	/**
	 * 通过id获得字符串
	 */
	public final String getStringById(int resId) {
		return getResources().getString(resId);
	}

	/**
	 * 
	 * 返回键退出额外处理 说明: 将返回键在2秒内连续按两下，直接程序“退出”。
	 * 
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// For example, presses at 10000 and 11500 ms are 1500 apart, which is not over 2000,
			// so everything closes. A second press at 13000 instead is 3000 apart, so the prompt
			// shows again and the timer restarts.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show(); 
				lastBackPressTime = System.currentTimeMillis();
				isConsumed = true;
			} else {
				// Back is consumed without calling super, so the activity does not simply finish
				// on its own.
				activityManager.finishAll();
				isConsumed = true;
			}
		} else {
			// Keys other than back get the default handling.
			isConsumed = super.onKeyDown(keyCode, event);
		}

		return isConsumed;
	}
	
}
