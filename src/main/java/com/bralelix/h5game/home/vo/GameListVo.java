/*
 * Final GameBaseVo subclass that HomeTJVo and HomeZXVo hold as their game entry; it keeps no
 * fields, forwards all ten constructor strings unchanged and in order, and labels toString with
 * GameListVo.
 */
package com.bralelix.h5game.home.vo;

import com.bralelix.h5game.model.vo.GameBaseVo;

public final class GameListVo extends GameBaseVo {

	 

	public GameListVo(String marketpricewithunit, String goodcount,
			String bestutype, String bestfunction, String classcode,
			String goodid, String goodname, String goodthumb, String amount,
			String updatetimeConvert) {
		super(marketpricewithunit, goodcount, bestutype, bestfunction,
				classcode, goodid, goodname, goodthumb, amount,
				updatetimeConvert);
	}

	@Override
	public final String toString() {
		return "GameListVo [" + super.toString()
				+ "]";
	}
	 

}
