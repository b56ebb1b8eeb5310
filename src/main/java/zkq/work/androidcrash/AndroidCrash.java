/*
 * Process-wide crash hook. init points the default uncaught-exception handler at CrashHandler,
 * which calls back here to show a toast. When the log file is ready, it is passed to the reporter
 * if one was set.
 */
package zkq.work.androidcrash;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import zkq.work.androidcrash.handler.CrashHandler;
import zkq.work.androidcrash.handler.CrashListener;
import zkq.work.androidcrash.report.ReportSender;

/**
 * 崩溃上报入口：未捕获的异常写入日志文件，再由ReportSender发送
 */
public final class AndroidCrash implements CrashListener {

    /**
     * Eager singleton; getInstance always returns this one object.
     */
    private static final AndroidCrash INSTANCE = new AndroidCrash();

    private ReportSender reporter;

    private Context context;

    public static AndroidCrash getInstance() {
        return INSTANCE;
    }

    public final AndroidCrash setReporter(ReportSender reporter) {
        this.reporter = reporter;
        return this;
    }

    /**
     * The log goes to crash/crash.log in the app's files folder.
     */
    public final void init(Context context) {
        // The toast uses this application context, which outlives any activity passed in.
        this.context = context.getApplicationContext();
        File logFile = new File(new File(context.getFilesDir(), "crash"), "crash.log");
        CrashHandler.getInstance().init(logFile, this);
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
    }

    @Override
    public final void onCrashHandled(Thread thread, Throwable ex) {
        Toast.makeText(context, "很抱歉，程序出现异常", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCrashLogReady(File logFile) {
        // Without a reporter, a ready log file is not passed anywhere.
        if (reporter != null) {
            reporter.report(logFile);
        }
    }
}
