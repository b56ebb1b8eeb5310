/*
 * Single-method callback for a category entry, given its list position.
 */
package com.bralelix.h5game.home.listener;

public interface ClassifyListener {
	/** 分类条目被选中 */
	void onItemAction(int position);
}
