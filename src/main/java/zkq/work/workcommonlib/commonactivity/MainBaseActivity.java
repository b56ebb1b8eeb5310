/*
 * BaseActivity that exits the app on a second back press within two seconds. The first press shows
 * StringIds.main_30 as a toast and records its time. A press no more than 2000 ms later calls
 * activityManager.finishAll.
 */
package zkq.work.workcommonlib.commonactivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import zkq.work.workcommonlib.BaseActivity;
import zkq.work.workcommonlib.StringIds;

/**
 * 主界面基类，再按一次返回键退出
 */
public class MainBaseActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	  //再按一次退出操作定义  
    public long lastBackPressTime;
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        if (keyCode == KeyEvent.KEYCODE_BACK) {  
            // lastBackPressTime starts at 0, so the first press always shows the toast. With a
            // press at T, a press at T+1500 finishes everything, while one at T+2500 shows the
            // toast again and restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000)  
            {  
                Toast.makeText(this, StringIds.main_30,  
                        Toast.LENGTH_SHORT).show();  
                lastBackPressTime = System.currentTimeMillis();  
            } else{  
              activityManager.finishAll(); 
            } 
            // Returning true consumes the back key, so the default handling that would finish only
            // this activity never runs.
            return true;   
        } 
        return super.onKeyDown(keyCode, event);  
    }     	
}
