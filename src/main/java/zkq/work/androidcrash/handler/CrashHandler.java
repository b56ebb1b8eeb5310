/*
 * Serves as the uncaught-exception handler through one shared instance. init must run first to
 * store the log file and the listener. On a crash, the throwable is appended to that file through
 * LogWriter and the listener is told the log is ready. A new thread then runs CrashNotifier to
 * deliver onCrashHandled.
 */
package zkq.work.androidcrash.handler;

import android.util.Log;

import java.io.File;

import zkq.work.androidcrash.util.Checks;

/**
 * 异常处理类<br>
 * 用于被全局异常捕获{@link Thread.UncaughtExceptionHandler}<br>
 * @see Thread.UncaughtExceptionHandler
 * @see LogWriter
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();

    private static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {return INSTANCE;}

    //日志文件
    private File logFile;

    //异常处理回调
    CrashListener listener;

    /**
     * 全局异常捕获处理
     */
    @Override
    public void uncaughtException( Thread thread, Throwable throwable) {
         // A failed write is only logged, so the listener is still told about the log file.
         try {
             LogWriter.writeLog(logFile, "CrashHandler",  throwable.getMessage(), throwable);
         } catch (Exception e) {
             Log.w(TAG, e);
         }

        // This relies on init having set listener; it is dereferenced directly here.
        listener.onCrashLogReady(logFile);
        // onCrashHandled runs on its own new thread, which CrashNotifier gives a Looper.
        new Thread(new CrashNotifier(this, thread, throwable)).start();
    }

    /**
     * 初始化，必须调用
     * @param logFile 日志存放文件
     * @param crashListener 处理完异常之后的后续处理回调
     */
    public final void init(File logFile, CrashListener crashListener) {
        Checks.checkNotNull("logFile", logFile);
        Checks.checkNotNull("crashListener", crashListener);
        this.logFile = logFile;
        listener = crashListener;
    }
}
