/*
 * Pull down runs the activity's onRequestStart; pull up runs onRequestEnd.
 */
package zkq.work.workcommonlib.commonactivity;

final class List1_1RefreshListener extends DelayedRefreshListener {
	List1_1RefreshListener(List1_1Activity activity) {
		super(activity::onRequestStart, activity::onRequestEnd);
	}
}
