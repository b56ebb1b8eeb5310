/*
 * Runnable that CrashHandler starts on a fresh thread to pass the crashed thread and throwable to
 * the handler's listener. It prepares a Looper on that thread first, so listener code that needs
 * one can run there.
 */
package zkq.work.androidcrash.handler;

import android.os.Looper;

final class CrashNotifier implements Runnable {

    private final Thread thread;
    private final Throwable throwable;
    final CrashHandler handler;

    CrashNotifier( CrashHandler handler,  Thread thread,  Throwable throwable) {
        this.handler = handler;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        Looper.prepare();
        try {
            handler.listener.onCrashHandled(this.thread, this.throwable);
        } catch (Exception e) {
            // A listener exception is only printed, so the loop below still starts.
            e.printStackTrace();
        }
        // loop blocks and keeps handling messages until the looper quits.
        Looper.loop();
    }
}
