/*
 * Lets the carousel's owner load each slide image into its view.
 */
package zkq.work.workcommonlib.view;

import android.widget.ImageView;

public interface SlideListener {
	void loadImage(String url, ImageView view);
}
