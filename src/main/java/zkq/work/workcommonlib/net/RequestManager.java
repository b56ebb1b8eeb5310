/*
 * Holds the state shared by one request and the worker thread serving it. The caller sets url and
 * params with setRequest, then starts a worker; the worker writes returnFlag and returnStr back
 * here and calls onRequestFinished. That method broadcasts an Intent with action
 * futu.httpRequestThread plus the manager's action, carrying className, returnFlag and returnStr,
 * then interrupts the worker stored for the given slot. setRequest must come first because workers
 * read url and params directly.
 */
package zkq.work.workcommonlib.net;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import zkq.work.workcommonlib.view.LoadingView;

public final class RequestManager {
    String action = "";

    String className = "";

    JSONObject params;

    Context context;

    String returnFlag = "0";

    LoadingView listener;

    ListRequestThread listThread;

    SuccessRequestThread successThread;

    UpdateRequestThread updateThread;

    PlaysRequestThread playsThread;

    CurriculumRequestThread curriculumThread;

    CookbookRequestThread cookbookThread;

    HomeworkRequestThread homeworkThread;

    PraiseRequestThread praiseThread;

    CollectRequestThread collectThread;

    TimeRequestThread timeThread;

    /**
     * One handler per manager is shared by every worker it starts, so an uncaught error in any of
     * them is only printed.
     */
    public LoggingExceptionHandler exceptionHandler = null;

    /**
     * Starts as "0"; a reused manager keeps the previous value whenever a worker's failure path
     * does not overwrite it.
     */
    String returnStr = "0";

    String url;

    public RequestManager(Context context, String action, String className) {
        this.context = context;
        this.action = action;
        this.className = className;

        this.exceptionHandler = new LoggingExceptionHandler();
    }

    public final void setRequest(String url, JSONObject params) {
        this.url = url;
        this.params = params;
    }

    public final void startListRequest() {
        this.listThread = new ListRequestThread(this);
        this.listThread.setUncaughtExceptionHandler(this.exceptionHandler);
        this.listThread.start();
    }

    public final void startSuccessRequest() {
        this.successThread = new SuccessRequestThread(this);
        this.successThread.setUncaughtExceptionHandler(this.exceptionHandler);
        this.successThread.start();
    }

    /**
     * 请求结束：把结果广播给界面，并中断编号对应的请求线程（1 列表 … 10 时间）
     */
    static void onRequestFinished(RequestManager manager, int threadNo) {
        Intent intent = new Intent("futu.httpRequestThread." + manager.action);
        intent.putExtra("classnoINFStr", manager.className);
        intent.putExtra("returnFlag", manager.returnFlag);
        intent.putExtra("returnStr", manager.returnStr);
        manager.context.sendBroadcast(intent);
        // Index 0 is null so slot numbers start at 1, e.g. slot 3 is successThread; a slot outside
        // 0 to 10 throws ArrayIndexOutOfBoundsException after the broadcast has already been sent.
        Thread[] threads = {null, manager.listThread, manager.updateThread, manager.successThread,
                manager.praiseThread, manager.collectThread, manager.playsThread,
                manager.curriculumThread, manager.cookbookThread, manager.homeworkThread,
                manager.timeThread};
        if (threads[threadNo] != null) {
            threads[threadNo].interrupt();
        }
    }
}
