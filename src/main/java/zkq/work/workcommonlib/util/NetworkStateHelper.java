/*
 * Answers whether the device has a connected active network; the static check reads the context it
 * is passed, not the one an instance holds.
 */
package zkq.work.workcommonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Holds the screen's context for network state checks.
 */
public final class NetworkStateHelper {
	final Context context;

	public NetworkStateHelper(Context context) {
		this.context = context;
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both a missing connectivity service and a missing active network give false instead of
		// an exception.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
