/*
 * Opens a game row's link in WebViewActivity on a tap, then reports the row's position to the
 * adapter's listener if one is set. The entity and position are fixed when the listener is built,
 * so each bind needs a new instance.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Intent;
import android.view.View;

import com.bralelix.h5game.home.vo.HomeZXVo;
import com.bralelix.h5game.main.WebViewActivity;

class NewestImageClickListener implements View.OnClickListener {
	private final HomeZXVo entity;
	private final int position;
	final NewestAdapter adapter;

	NewestImageClickListener(NewestAdapter adapter, HomeZXVo entity, int position) {
		this.adapter = adapter;
		this.entity = entity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// 跳转
		Intent intent = new Intent(adapter.context, WebViewActivity.class);
		intent.putExtra("weburl", entity.getGameListVo().getLinkUrl());
		adapter.context.startActivity(intent);
		// The recently played screen shows these rows without a listener.
		if (adapter.listener != null) {
			adapter.listener.onItemAction(position);
		}
	}

}
