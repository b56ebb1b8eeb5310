package com.bralelix.h5game.home.adapter;

import com.bralelix.h5game.home.vo.HomeZXVo;

/**
 * A tap on the title does what a tap on the icon does.
 */
final class NewestTextClickListener extends NewestImageClickListener {
	NewestTextClickListener(NewestAdapter adapter, HomeZXVo entity, int position) {
		super(adapter, entity, position);
	}
}
