/*
 * Wraps one progress dialog; show and dismiss check its state first, so repeated calls do nothing
 * extra.
 */
package zkq.work.workcommonlib.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载提示框
 */
public final class LoadingView {
	private final ProgressDialog dialog;

	public LoadingView(Context context) {
		dialog = new ProgressDialog(context);
	}

	public final void show() {
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public final void dismiss() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * 请求已返回
	 */
	public final void onResponse() {
		dismiss();
	}
}
