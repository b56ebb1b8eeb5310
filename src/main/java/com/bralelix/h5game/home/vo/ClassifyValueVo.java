/*
 * Final GameBaseVo subclass with no fields of its own: the constructor passes its ten strings to
 * the parent in the same order, and toString wraps the parent's text in its own class name.
 */
package com.bralelix.h5game.home.vo;

import com.bralelix.h5game.model.vo.GameBaseVo;

public final class ClassifyValueVo extends GameBaseVo {

	 

	public ClassifyValueVo(String marketpricewithunit, String goodcount,
			String bestutype, String bestfunction, String classcode,
			String goodid, String goodname, String goodthumb,
			String amount, String updatetimeConvert) {
		super(marketpricewithunit, goodcount, bestutype, bestfunction,
				classcode, goodid, goodname, goodthumb, amount,
				updatetimeConvert);
		 
	}

	@Override
	public final String toString() {
		return "ClassifyValueVo [" + super.toString() + "]";
	}
	

}
