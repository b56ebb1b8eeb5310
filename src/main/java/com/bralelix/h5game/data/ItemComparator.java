/*
 * Sorts AllDataVo items by the natural order of getFlag, and an argument of any other type fails
 * on the cast with a ClassCastException.
 */
package com.bralelix.h5game.data;

import com.bralelix.h5game.home.vo.AllDataVo;

import java.util.Comparator;

public final class ItemComparator implements Comparator
{
	  /**
	   * Orders items by their flag.
	   */
	  @Override
	  public final int compare(Object a, Object b)
	  {
		  AllDataVo o1 = (AllDataVo) a;
		  AllDataVo o2 = (AllDataVo) b;

	    return o1.getFlag().compareTo(o2.getFlag());
	  }
}
