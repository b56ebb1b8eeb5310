package com.bralelix.h5game.home.adapter;

import android.widget.ImageView;

import com.a.a.b.f_2;

import zkq.work.workcommonlib.view.SlideListener;

final class InformationImageLoader implements SlideListener {
	final InformationAdapter adapter;

	InformationImageLoader(InformationAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Each carousel slide's url and view are passed on unchanged; no adapter state is used.
	 */
	@Override
	public final void loadImage(String url, ImageView view) {
		f_2.a().a(url, view);
	}

}
