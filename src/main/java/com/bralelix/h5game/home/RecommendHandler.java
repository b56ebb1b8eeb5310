/*
 * Reacts to messages for its activity: a what of 202 calls refreshList, while every other message
 * code falls through the switch unhandled.
 */
package com.bralelix.h5game.home;

import android.os.Handler;
import android.os.Message;

final class RecommendHandler extends Handler {
	final RecommendActivity activity;
	RecommendHandler(RecommendActivity activity){
		this.activity=activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 202:
			activity.refreshList();
			break;
		}
	}

	

}
