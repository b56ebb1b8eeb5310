/*
 * Gives a slide view its image loading: each URL and target ImageView is handed to the shared
 * Universal Image Loader instance, which displays the picture in that view.
 */
package com.bralelix.h5game.home;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zkq.work.workcommonlib.view.SlideListener;

final class NavigationImageLoader implements SlideListener {
	final NavigationActivity activity;
	NavigationImageLoader(NavigationActivity activity){
		this.activity=activity;
	}
	@Override
	public final void loadImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}

}
