package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;
import android.os.Message;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;

final class LoadMoreDoneHandler extends Handler {
	private final PullToRefreshLayout pullToRefreshLayout;
	final ListRefreshListener listener;

	LoadMoreDoneHandler(ListRefreshListener listener, PullToRefreshLayout pullToRefreshLayout) {
		super();
		this.listener = listener;
		this.pullToRefreshLayout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		listener.activity.onRequestEnd();//通知界面加载下一页
		pullToRefreshLayout.loadmoreFinish();//加载完毕
	}
}
