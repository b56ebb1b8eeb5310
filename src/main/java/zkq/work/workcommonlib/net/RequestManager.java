package zkq.work.workcommonlib.net;

import android.content.Context;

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

    RequestThreadSix requestThreadSix;

    RequestThreadSeven requestThreadSeven;

    RequestThreadEight requestThreadEight;

    RequestThreadNine requestThreadNine;

    PraiseRequestThread praiseThread;

    CollectRequestThread collectThread;

    TimeRequestThread timeThread;

    public LoggingExceptionHandler exceptionHandler = null;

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
}
