package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshListener;

final class List2RefreshListener implements PullToRefreshListener {
	final List2Activity activity;

	List2RefreshListener(List2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDown(final PullToRefreshLayout layout) {
		new Handler().postDelayed(() -> {
			activity.onRequestStart();
			layout.refreshFinish();
		}, 2000);
	}

	@Override
	public final void onPullUp(final PullToRefreshLayout layout) {
		new Handler().postDelayed(() -> {
			activity.onRequestEnd();
			layout.loadmoreFinish();
		}, 2000);
	}
}
