package com.bralelix.h5game.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.RoundRectImageView;

/**
 * One holder type serves the banner, game and empty rows; only the fields for the row's type are
 * filled.
 */
final class NewestViewHolder {
	ADSlideView adView;
	RoundRectImageView image;
	ImageView icon;
	TextView title, text1, text2, text3, text4, text5, text6;
}
