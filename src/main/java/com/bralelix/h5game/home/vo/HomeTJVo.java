/*
 * Mutable home-page holder that pairs an ad list and an image list with one GameListVo and an int
 * type. From outside, only the game entry and the type can be changed.
 */
package com.bralelix.h5game.home.vo;

import java.util.ArrayList;

public final class HomeTJVo {
	private ArrayList adVolist;					// 广告
	private ArrayList gameImageVoList;
	private GameListVo gameListVo;
	/**
	 * Stays 0 until setDefaultType runs, which sets it to 4; no other method in this class writes
	 * it.
	 */
	private int type;
	public final ArrayList getAdVolist() {
		return adVolist;
	}
	 
	public final ArrayList getGameImageVoList() {
		return gameImageVoList;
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
	
	public final void setDefaultType(){
		this.type = 4;
	}

	@Override
	public final String toString() {
		return "HomeTJVo [adVolist=" + adVolist + ", gameImageVoList="
				+ gameImageVoList + ", gameListVo=" + gameListVo + ", type="
				+ type + "]";
	}
	
	
	 

}
