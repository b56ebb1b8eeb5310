/*
 * On a tap, opens the game's link in WebViewActivity under the "weburl" extra. It then passes the
 * bound position to the adapter's callback, which must already be set because it is not
 * null-checked.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Intent;
import android.view.View;

import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.main.WebViewActivity;

final class RecommendClickListener implements View.OnClickListener {
	private final GameListVo game;
	private final int position;
	final RecommendAdapter adapter;

	RecommendClickListener(RecommendAdapter adapter, GameListVo game, int position) {
		this.adapter = adapter;
		this.game = game;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// 跳转
		Intent intent = new Intent(adapter.context, WebViewActivity.class);
		intent.putExtra("weburl", game.getLinkUrl());
		adapter.context.startActivity(intent);
		adapter.listener.onItemAction(position);
	}

}
