/*
 * Single-method callback taking the position of an item in a category.
 */
package com.bralelix.h5game.home.listener;

public interface ClassifyCallback {
	/** 分类下的资源被打开 */
	void onItemOpened(int position);
}
