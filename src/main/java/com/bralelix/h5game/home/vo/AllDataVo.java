/*
 * Immutable holder of three strings, flag, type and listValue: set once by the constructor and
 * read back through getters, with no setters.
 */
package com.bralelix.h5game.home.vo;

public final class AllDataVo {
	private String flag;
	private String listValue;
	private String type;
	public final String getFlag() {
		return flag;
	}
	public final String getListValue() {
		return listValue;
	}
	public final String getType() {
		return type;
	}
	
	
	
	/**
	 * Arguments come in the order flag, type, listValue, which is not the field order, so new
	 * AllDataVo("a", "b", "c") gives type "b" and listValue "c".
	 */
	public AllDataVo(String flag, String type,String listValue) {
		super();
		this.flag = flag;
		this.listValue = listValue;
		this.type = type;
	}
	@Override
	public final String toString() {
		return "AllDataVo [flag=" + flag + ", listvalue=" + listValue + ", type=" + type + "]";
	}
	
	

}
