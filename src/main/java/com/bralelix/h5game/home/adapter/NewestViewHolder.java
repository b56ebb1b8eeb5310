/*
 * ofGameRow looks up a game row's views once and stores them in a new holder, and showGame then
 * writes a GameListVo's texts into text1 to text6 of that holder.
 */
package com.bralelix.h5game.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.vo.GameListVo;

import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.RoundRectImageView;

/**
 * One holder type serves the banner, game and empty rows; only the fields for the row's type are
 * filled.
 */
final class NewestViewHolder {
	ADSlideView adView;
	RoundRectImageView image;
	ImageView icon;
	TextView title, text1, text2, text3, text4, text5, text6;

	/**
	 * The views of a piece_summary game row.
	 */
	static NewestViewHolder ofGameRow(View row) {
		// Each findViewById result is cast without a check, so row must come from the game-row
		// layout: a view of another type throws ClassCastException, and an id the layout lacks
		// leaves that field null.
		NewestViewHolder holder = new NewestViewHolder();
		holder.image = (RoundRectImageView) row.findViewById(R.id.image_1_1);
		holder.icon = (ImageView) row.findViewById(R.id.image_3_1);
		holder.title = (TextView) row.findViewById(R.id.text_3_1);
		holder.text1 = (TextView) row.findViewById(R.id.text_2_1_1);
		holder.text2 = (TextView) row.findViewById(R.id.text_2_1_1_2);
		holder.text3 = (TextView) row.findViewById(R.id.text_2_1_2_2);
		holder.text4 = (TextView) row.findViewById(R.id.text_2_1_2_3);
		holder.text5 = (TextView) row.findViewById(R.id.text_2_1_2_4);
		holder.text6 = (TextView) row.findViewById(R.id.text_2_1_2_5);
		return holder;
	}

	/**
	 * Needs a holder made by ofGameRow, because text1 to text6 are null in any other holder;
	 * image, icon and title are not touched here.
	 */
	final void showGame(GameListVo game) {
		text1.setText(game.getName());
		text2.setText(game.getLabel());
		text3.setText(game.getSubtitle());
		text4.setText(game.getLabel());
		text5.setText(game.getDetail());
		text6.setText(game.getDescription());
	}
}
