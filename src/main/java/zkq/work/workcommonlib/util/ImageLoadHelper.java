package zkq.work.workcommonlib.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows images through the image loader that the application configures at start.
 */
public final class ImageLoadHelper {
	final Context context;

	public ImageLoadHelper(Context context) {
		this.context = context;
	}

	public final void loadImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}
}
