/*
 * Mutable home-page holder of an ad list, one GameListVo and an int type, each with a getter and a
 * setter; toString prints all three.
 */
package com.bralelix.h5game.home.vo;

import java.util.ArrayList;

public final class HomeZXVo {
	private ArrayList adVolist;// 广告
	private GameListVo gameListVo;
	private int type;
	
	
	
	/**
	 * The field is a raw ArrayList, so this typed return is unchecked, and an element that is not
	 * a BannerItem fails only when a caller reads it as one.
	 */
	public final ArrayList<BannerItem> getAdVolist() {
		return adVolist;
	}
	public final void setAdVolist(ArrayList adVolist) {
		this.adVolist = adVolist;
	}
	public final GameListVo getGameListVo() {
		return gameListVo;
	}
	public final void setGameListVo(GameListVo gameListVo) {
		this.gameListVo = gameListVo;
	}
	public final int getType() {
		return type;
	}
	/**
	 * Accepts any int; type stays 0 if this is never called.
	 */
	public final void setType(int type) {
		this.type = type;
	}
	
	@Override
	public final String toString() {
		return "HomeZXVo [adVolist=" + adVolist + ", gameListVo=" + gameListVo + ", type=" + type + "]";
	}
	
	
	
	
	
}
