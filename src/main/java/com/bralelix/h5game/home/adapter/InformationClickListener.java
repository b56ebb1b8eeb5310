/*
 * Opens a news item in WebViewActivity when its row is tapped. It passes the item's information
 * URL under the extra key weburl and starts the activity from the adapter's context.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Intent;
import android.view.View;

import com.bralelix.h5game.home.vo.HomeZiXunVo;
import com.bralelix.h5game.main.WebViewActivity;

final class InformationClickListener implements View.OnClickListener {
	private final HomeZiXunVo ziXunVo;
	final InformationAdapter adapter;

	InformationClickListener(InformationAdapter adapter,HomeZiXunVo ziXunVo) {
		this.adapter = adapter;
		this.ziXunVo = ziXunVo;
	}

	@Override
	public final void onClick(View v) {
		// 跳转
		Intent intent = new Intent(adapter.context, WebViewActivity.class);
		// getInformationVo must be non-null. This listener is created only for type 2 rows, which
		// are bound from that object.
		intent.putExtra("weburl", ziXunVo.getInformationVo().getUrl());
		adapter.context.startActivity(intent);
	}

}
