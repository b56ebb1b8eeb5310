/*
 * Holds child views for either row layout: banner rows fill only adView, news rows fill the rest,
 * and placeholder rows carry an empty holder.
 */
package com.bralelix.h5game.home.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.RoundRectImageView;

final class InformationViewHolder {
	ADSlideView adView;
	RoundRectImageView image;
	ImageView icon;
	TextView title, text1, text2, text3, text4, text5, text6;
	
	FrameLayout container;

}
