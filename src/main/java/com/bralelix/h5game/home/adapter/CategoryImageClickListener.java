/*
 * Opens a category entry when its icon is tapped. It starts WebViewActivity with the entry's link
 * under the extra key weburl, then reports the tapped position to the adapter's callback.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Intent;
import android.view.View;

import com.bralelix.h5game.home.vo.ClassifyValueVo;
import com.bralelix.h5game.main.WebViewActivity;

final class CategoryImageClickListener implements View.OnClickListener {
	private final ClassifyValueVo valueVo;
	private final int position;
	final CategoryAdapter adapter;

	CategoryImageClickListener(CategoryAdapter adapter,ClassifyValueVo valueVo,int position) {
		this.adapter = adapter;
		this.valueVo = valueVo;
		this.position=position;
	}

	@Override
	public final void onClick(View v) {
		// 跳转
		Intent intent = new Intent(adapter.context, WebViewActivity.class);
		intent.putExtra("weburl", valueVo.getLinkUrl());
		adapter.context.startActivity(intent);
		// The callback is called without a null check, so the adapter must have one set before any
		// tap.
		adapter.callback.onItemOpened(position);
	}

}
