/*
 * Handles a tap on a sub-category row. It stores the row as the adapter's selected position, then
 * passes that position to the adapter's ClassifyListener.
 */
package com.bralelix.h5game.home.adapter;

import android.view.View;

final class SubCategoryClickListener implements View.OnClickListener{
	final SubCategoryAdapter adapter;
	private final int position;
	SubCategoryClickListener(SubCategoryAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public final void onClick(View v) {
		adapter.selectedPosition=position;
		adapter.listener.onItemAction(position);
	}

}
