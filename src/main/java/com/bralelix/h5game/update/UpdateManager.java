/*
 * Runs the update check and the statistics setup through one shared instance. initStats stores the
 * context and configures StatService. checkUpdate then creates an UpdateDialog for the given
 * activity and asks StatUpdateAgent to check, with this object as listener, and
 * checkUpdateResponse opens the dialog when a newer version is reported. checkUpdate uses the
 * stored context, so initStats has to run first. The dialog field is set only by checkUpdate, so a
 * response must follow it.
 */
package com.bralelix.h5game.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.baidu.kirin.CheckUpdateListener;
import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;
import com.baidu.kirin.objects.KirinCheckState;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.bralelix.h5game.R;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateManager implements CheckUpdateListener,
        PostChoiceListener {

    private static Context appContext = null; // 用于传递ApplicationContext

    private static String channel = "GOOGLE PLAY";
    private static UpdateManager instance = null; // 确保单例

    private UpdateDialog updateDialog = null; // 更新提示框

    private CheckUpdateListener updateListener = null; // 更新监听器
    private PostChoiceListener postChoiceListener = null; // 用户选择监听器

    /**
     * 获取UpdateManager的单例
     */
    public static UpdateManager getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new UpdateManager(); // 实例化
        }

        return instance;
    }

    /**
     * 初始化百度统计
     */
    public static void initStats(Context context) {
        appContext = context;
        StatService.setAppChannel(context, channel, true); // 可以用来区分不同的推广渠道
        StatService.setSessionTimeOut(30); // 设置session 过期时间为30秒
        StatService.setLogSenderDelayed(0); // 设置日志同步发送
        StatService.setSendLogStrategy(appContext, SendStrategyEnum.SET_TIME_INTERVAL,
                1, false); // 设置为按固定时间间隔发送日志

        StatService.setDebugOn(false);// 关闭调试模式

    }

    @Override
    public final void checkUpdateResponse(KirinCheckState state, HashMap map) {

        if (state == KirinCheckState.ALREADY_UP_TO_DATE) {
            String updateInfo = appContext.getResources().getString(
                    R.string.check_update_result);

        } else if (state == KirinCheckState.NEWER_VERSION_FOUND) {
            // The map's note and appurl entries become the dialog text and the download URL; both
            // are cast to String, so any other value type throws ClassCastException.
            String note = (String) map.get("note");
            String appurl = (String) map.get("appurl");

            updateDialog.showUpdateDialog(appurl, note);
        }

    }

    @Override
    public final void postUpdateChoiceResponse(JSONObject response) {
    }

    /**
     * 检查更新【主动触发】
     */
    public final void checkUpdate(Activity activity) {
        this.updateListener = this;
        this.postChoiceListener = this;

        this.updateDialog = new UpdateDialog(activity, postChoiceListener); // 个性化升级弹出框

        // Test mode only for a debuggable build; a released build gets the real check.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            StatUpdateAgent.setTestMode();
        }
        // Results come back to checkUpdateResponse because updateListener was just set to this
        // object.
        StatUpdateAgent.checkUpdate(appContext, false, updateListener); // 执行升级检查
    }

}
