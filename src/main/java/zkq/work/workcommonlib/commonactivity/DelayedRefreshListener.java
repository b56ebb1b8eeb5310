package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshListener;

/**
 * 2000 ms after a pull the screen reloads or loads its next page, and the pull state ends.
 */
class DelayedRefreshListener implements PullToRefreshListener {
	private final Runnable reload;
	private final Runnable nextPage;

	DelayedRefreshListener(Runnable reload, Runnable nextPage) {
		this.reload = reload;
		this.nextPage = nextPage;
	}

	@Override
	public final void onPullDown(final PullToRefreshLayout layout) {
		new Handler().postDelayed(() -> {
			reload.run();
			layout.refreshFinish();
		}, 2000);
	}

	@Override
	public final void onPullUp(final PullToRefreshLayout layout) {
		new Handler().postDelayed(() -> {
			nextPage.run();
			layout.loadmoreFinish();
		}, 2000);
	}
}
