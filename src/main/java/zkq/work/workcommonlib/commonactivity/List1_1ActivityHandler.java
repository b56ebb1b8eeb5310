package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;

/**
 * Created as a List1_1Activity field, so its messages run on that activity's main thread.
 */
final class List1_1ActivityHandler extends Handler {
	final List1_1Activity activity;

	List1_1ActivityHandler(List1_1Activity activity) {
		this.activity = activity;
	}
}
