/*
 * Same shape as HomeZXVo, but holds an InformationVo in place of the game entry: an ad list, an
 * information object and an int type, all settable, with toString printing each.
 */
package com.bralelix.h5game.home.vo;

import java.util.ArrayList;

public final class HomeZiXunVo {
	private ArrayList adVolist;// 广告
	private InformationVo informationVo;//资讯对象
	private int type;
	
	
	
	public final ArrayList<BannerItem> getAdVolist() {
		return adVolist;
	}
	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * also show through getAdVolist.
	 */
	public final void setAdVolist(ArrayList adVolist) {
		this.adVolist = adVolist;
	}
	 
	public final int getType() {
		return type;
	}
	public final void setType(int type) {
		this.type = type;
	}
	public final InformationVo getInformationVo() {
		return informationVo;
	}
	public final void setInformationVo(InformationVo informationVo) {
		this.informationVo = informationVo;
	}
	@Override
	public final String toString() {
		return "HomeZiXunVo [adVolist=" + adVolist + ", informationVo=" + informationVo + ", type=" + type + "]";
	}
	
	 
	
	
	
	
	
}
