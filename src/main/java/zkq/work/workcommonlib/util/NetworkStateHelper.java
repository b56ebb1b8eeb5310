package zkq.work.workcommonlib.util;

import android.content.Context;

/**
 * Holds the screen's context for network state checks.
 */
public final class NetworkStateHelper {
	final Context context;

	public NetworkStateHelper(Context context) {
		this.context = context;
	}
}
