/*
 * Prints the stack trace of anything escaping a thread's run and does nothing else.
 */
package zkq.work.workcommonlib.net;

public final class LoggingExceptionHandler implements
        Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
    }
}
