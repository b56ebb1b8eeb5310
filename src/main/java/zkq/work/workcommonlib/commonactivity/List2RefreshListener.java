/*
 * Binds List2Activity's onRequestStart to pull down and onRequestEnd to pull up.
 */
package zkq.work.workcommonlib.commonactivity;

final class List2RefreshListener extends DelayedRefreshListener {
	List2RefreshListener(List2Activity activity) {
		super(activity::onRequestStart, activity::onRequestEnd);
	}
}
