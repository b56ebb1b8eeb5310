package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;
import android.os.Message;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;

final class RefreshDoneHandler extends Handler {
	private final PullToRefreshLayout pullToRefreshLayout;
	final ListRefreshListener listener;
	/**
	 * super() binds this handler to the looper of the thread that creates it, the thread running
	 * the pull callback.
	 */
	RefreshDoneHandler(ListRefreshListener listener, PullToRefreshLayout pullToRefreshLayout) {
		super();
		this.listener=listener;
		this.pullToRefreshLayout = pullToRefreshLayout;
	}
    @Override
    public final void handleMessage(Message msg) {
    	// The screen is notified before the refresh indicator is closed.
    	listener.activity.onRequestStart();//通知界面刷新数据
		pullToRefreshLayout.refreshFinish();//刷新完毕
    }
}
