package zkq.work.androidcrash.handler;

import java.io.File;

/**
 * CrashHandler's callbacks: the written log file first, then the crash itself on another thread.
 */
public interface CrashListener {

    void onCrashHandled(Thread thread, Throwable ex);

    void onCrashLogReady(File logFile);
}
