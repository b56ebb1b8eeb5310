/*
 * Loads carousel slide pictures for the information list by handing each URL and ImageView to the
 * shared Universal Image Loader instance for display.
 */
package com.bralelix.h5game.home.adapter;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zkq.work.workcommonlib.view.SlideListener;

final class InformationImageLoader implements SlideListener {
	final InformationAdapter adapter;

	InformationImageLoader(InformationAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void loadImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}

}
