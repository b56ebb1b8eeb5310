/*
 * Registered on a category row's rounded image, where its empty onClick swallows taps without any
 * action.
 */
package com.bralelix.h5game.home.adapter;

import android.view.View;

final class CategoryEmptyClickListener implements View.OnClickListener {
	final CategoryAdapter adapter;

	CategoryEmptyClickListener(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {

	}

}
