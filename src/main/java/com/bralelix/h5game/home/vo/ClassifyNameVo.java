/*
 * Final ClassInfo subclass that adds no state: its constructor forwards all four strings to the
 * parent unchanged, and toString wraps the parent's text in a ClassifyNameVo label.
 */
package com.bralelix.h5game.home.vo;

import com.bralelix.h5game.model.vo.ClassInfo;

public final class ClassifyNameVo extends ClassInfo {
	

	public ClassifyNameVo(String classcode, String classname,
			String updatetime, String parentcode) {
		super(classcode, classname, updatetime, parentcode);
		 
	}

	@Override
	public final String toString() {
		return "ClassifyNameVo [" + super.toString() + "]";
	}

}
