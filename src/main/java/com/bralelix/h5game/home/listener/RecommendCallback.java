/*
 * RecommendAdapter's tap callback, given the position of the tapped game row.
 */
package com.bralelix.h5game.home.listener;

public interface RecommendCallback {
	/** 推荐页条目被点击 */
	void onItemAction(int position);
}
