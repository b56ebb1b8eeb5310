package zkq.work.workcommonlib.commonactivity;

/**
 * The refresh and the next page both end a fixed 2000 ms after the pull, whether or not any data
 * has arrived.
 */
final class ListRefreshListener extends DelayedRefreshListener {
	ListRefreshListener(List1Activity activity) {
		super(activity::onRequestStart, activity::onRequestEnd);
	}
}
