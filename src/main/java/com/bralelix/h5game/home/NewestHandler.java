/*
 * Forwards messages to the activity: a message whose what is 202 makes it rebuild its list through
 * refreshList, and any other code is dropped.
 */
package com.bralelix.h5game.home;

import android.os.Handler;
import android.os.Message;

/**
 * 处理器
 *
 */
final class NewestHandler extends Handler {
	final NewestActivity activity;
	NewestHandler(NewestActivity activity){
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
