/*
 * Caches the child views of one category row, so getView can rebind a recycled row without
 * repeating findViewById lookups. The adapter stores it as the row's tag.
 */
package com.bralelix.h5game.home.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import zkq.work.workcommonlib.view.RoundRectImageView;

final class CategoryViewHolder {
	final CategoryAdapter adapter;

	CategoryViewHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	RoundRectImageView image;
	ImageView icon;
	TextView title, text1, text2,text3,text4,text5,text6;
	FrameLayout container;
	
}
