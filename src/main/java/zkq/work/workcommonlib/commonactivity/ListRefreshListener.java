package zkq.work.workcommonlib.commonactivity;

import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshListener;

final class ListRefreshListener implements PullToRefreshListener {

	final List1Activity activity;

    ListRefreshListener(List1Activity mainActivity) {
        activity = mainActivity;
    }

	@Override
	public final void onPullDown(PullToRefreshLayout pullToRefreshLayout) {
		// The refresh ends a fixed 2000 ms after pull-down, whether or not any data has arrived.
		new RefreshDoneHandler(this,pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * Pull-up also finishes after a fixed 2000 ms, through LoadMoreDoneHandler.
	 */
	@Override
	public final void onPullUp(PullToRefreshLayout pullToRefreshLayout) {
		//加载更多
		new LoadMoreDoneHandler(this,pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}

}
