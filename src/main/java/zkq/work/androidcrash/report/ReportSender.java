/*
 * Base for crash-log senders. report starts a new thread that runs a ReportTask for the file.
 * Subclasses implement sendReport with a title, body and file. The static getTitle and the
 * getContent method build an app title and an app and device summary.
 */
package zkq.work.androidcrash.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * 日志发送者
 */
public abstract class ReportSender {

    final Context context;

    public ReportSender(Context context) {
        this.context = context;
    }

    /**
     * @return 邮件标题：应用名称加崩溃日志
     */
    public static String getTitle(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()) + " 崩溃日志";
    }

    /**
     * @return 应用与设备的信息
     */
    public String getContent(Context context) {
        String version = "";
        // If the lookup fails, version stays empty; otherwise versionName 1.2 and versionCode 12
        // give "1.2 (12)".
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "应用: " + context.getPackageName() + " " + version + "\n设备: " + Build.MANUFACTURER + " "
                + Build.MODEL + "\n系统: Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    protected abstract void sendReport(String title, String body, File file);

    /**
     * 在新线程中发送日志文件
     */
    public final void report(File file) {
        // Each call starts its own thread, so report returns without waiting for the task.
        new Thread(new ReportTask(this, file)).start();
    }
}
