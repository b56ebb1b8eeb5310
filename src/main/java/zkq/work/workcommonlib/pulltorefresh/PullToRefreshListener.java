/*
 * Callbacks the pull layout fires once per pull; it ignores further pulls until refreshFinish or
 * loadmoreFinish is called.
 */
package zkq.work.workcommonlib.pulltorefresh;

public interface PullToRefreshListener {
	/** 下拉刷新 */
	void onPullDown(PullToRefreshLayout pullToRefreshLayout);

	/** 上拉加载更多 */
	void onPullUp(PullToRefreshLayout pullToRefreshLayout);
}
