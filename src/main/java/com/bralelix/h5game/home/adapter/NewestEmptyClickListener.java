/*
 * Click listener created with a NewestAdapter, which it keeps in its adapter field.
 */
package com.bralelix.h5game.home.adapter;

import android.view.View;

final class NewestEmptyClickListener implements View.OnClickListener {
	final NewestAdapter adapter;

	NewestEmptyClickListener(NewestAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {

	}

}
