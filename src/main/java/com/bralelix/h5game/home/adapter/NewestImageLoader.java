/*
 * Banner slide loader for the newest adapter: each slide URL goes to Universal Image Loader's
 * shared instance, which must be configured before first use.
 */
package com.bralelix.h5game.home.adapter;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zkq.work.workcommonlib.view.SlideListener;

final class NewestImageLoader implements SlideListener {
	final NewestAdapter adapter;

	NewestImageLoader(NewestAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void loadImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}

}
