package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;

/**
 * Created as a List2Activity field, so its messages run on that activity's main thread.
 */
final class List2ActivityHandler extends Handler {
	final List2Activity activity;

	List2ActivityHandler(List2Activity activity) {
		this.activity = activity;
	}
}
