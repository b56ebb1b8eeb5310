/*
 * Loads each banner slide through ImageLoadHelper, building a new helper on the activity for every
 * image instead of reusing one.
 */
package zkq.work.workcommonlib.commonactivity;

import android.widget.ImageView;

import zkq.work.workcommonlib.util.ImageLoadHelper;
import zkq.work.workcommonlib.view.SlideListener;

final class List2SlideListener implements SlideListener {
	final List2Activity activity;

	List2SlideListener(List2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void loadImage(String url, ImageView view) {
		new ImageLoadHelper(activity).loadImage(url, view);
	}
}
