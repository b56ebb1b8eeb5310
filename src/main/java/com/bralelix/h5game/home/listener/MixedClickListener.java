/*
 * Single-method callback for a newest-list row, given its position.
 */
package com.bralelix.h5game.home.listener;

public interface MixedClickListener {
	/** 最新页条目被点击 */
	void onItemAction(int position);
}
