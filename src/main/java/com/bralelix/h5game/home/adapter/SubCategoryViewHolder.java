/*
 * Holds a sub-category row's container and label, so a recycled row is rebound without looking up
 * its children again.
 */
package com.bralelix.h5game.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class SubCategoryViewHolder{
	final SubCategoryAdapter adapter;
	SubCategoryViewHolder(SubCategoryAdapter adapter){
		this.adapter=adapter;
	}
	LinearLayout  container;
	TextView text;
}
