/*
 * Holds four strings of a category record, set once by the constructor and not changed afterwards;
 * only the name and code have getters, while toString prints all four fields for logging.
 */
package com.bralelix.h5game.model.vo;

public class ClassInfo {

	public ClassInfo(String name,String pcode,String cindex,String cccode){
		this.classname = name;
		this.parentcode = pcode;
		this.classindex = cindex;
		this.classcode = cccode;
	}
	private String classname;
	private String parentcode;
	private String classindex;
	private String classcode;
	@Override
	public String toString() {
		return "CommonVo2 [classname=" + classname + ", parentcode="
				+ parentcode + ", classindex=" + classindex + ", classcode="
				+ classcode + "]";
	}
	public final String getClassname() {
		return classname;
	}
	public final String getClasscode() {
		return classcode;
	}
	

}
