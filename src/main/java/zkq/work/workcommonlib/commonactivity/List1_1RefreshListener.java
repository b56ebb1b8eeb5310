package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshListener;

final class List1_1RefreshListener implements PullToRefreshListener {
	final List1_1Activity activity;

	List1_1RefreshListener(List1_1Activity activity) {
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
