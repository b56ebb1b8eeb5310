/*
 * Binds a list of ClassifyValueVo entries to summary rows. getView recycles rows through a
 * CategoryViewHolder kept as each row's tag, fills six text fields from the entry, loads its icon
 * URL into the rounded image and attaches fresh click listeners. Tapping the small icon or the
 * title opens the entry's link in WebViewActivity and reports the row position to the
 * ClassifyCallback given through setCallback. The rounded image gets a listener that takes no
 * action.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.listener.ClassifyCallback;
import com.bralelix.h5game.home.vo.ClassifyValueVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.ImageLoadHelper;
import zkq.work.workcommonlib.view.RoundRectImageView;

public final class CategoryAdapter extends BaseAdapter {

	/**
	 * Raw list of ClassifyValueVo entries. getValueVo casts each element, so an element of any
	 * other type throws ClassCastException when its row is drawn.
	 */
	private ArrayList items;

	private int defaultPosition = -1;
	private ImageLoadHelper imageLoader;

	@Override
	public final Object getItem(int position) {
		return getValueVo(position);
	}

	Context context;

	/**
	 * items must be non-null, since getCount reads its size without a check.
	 */
	public CategoryAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.imageLoader = new ImageLoadHelper(context);
	}

	ClassifyCallback callback;

	/**
	 * The callback has to be set before a row's icon or title is tapped, because both click
	 * listeners call it directly.
	 */
	public final void setCallback(ClassifyCallback callback) {
		this.callback = callback;
	}

	/**
	 * Swapping the list reference and notifying makes the host ask again for the count and for
	 * every visible row.
	 */
	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	private ClassifyValueVo getValueVo(int position) {
		return (ClassifyValueVo) items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		ClassifyValueVo valueVo = getValueVo(position);
		CategoryViewHolder holder;
		// A new row is inflated and its children are looked up once. The holder then rides on the
		// row as its tag, so later binds reuse those lookups.
		if (convertView == null) {
			holder = new CategoryViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.piece_summary2, null);
			holder.container=(FrameLayout) convertView.findViewById(R.id.framelayout_startpage);
			holder.image = (RoundRectImageView) convertView.findViewById(R.id.image_1_1);
			holder.icon = (ImageView) convertView.findViewById(R.id.image_3_1);
			holder.title = (TextView) convertView.findViewById(R.id.text_3_1);
			holder.text1 = (TextView) convertView.findViewById(R.id.text_2_1_1);
			holder.text2 = (TextView) convertView.findViewById(R.id.text_2_1_1_2);
			holder.text3 = (TextView) convertView.findViewById(R.id.text_2_1_2_2);
			holder.text4 = (TextView) convertView.findViewById(R.id.text_2_1_2_3);
			holder.text5 = (TextView) convertView.findViewById(R.id.text_2_1_2_4);
			holder.text6 = (TextView) convertView.findViewById(R.id.text_2_1_2_5);
			convertView.setTag(holder);
		} else {
			holder = (CategoryViewHolder) convertView.getTag();
		}

		// Every bind rewrites all six texts and the background, so a recycled row keeps nothing
		// from the entry it showed before.
		holder.text1.setText(valueVo.getName());
		holder.text2.setText(valueVo.getLabel());
		holder.text3.setText(valueVo.getSubtitle());
		holder.text4.setText(valueVo.getLabel());
		holder.text5.setText(valueVo.getDetail());
		holder.text6.setText(valueVo.getDescription());
		holder.container.setBackgroundColor(this.context.getResources().getColor (R.color.common_f7f7f7));
		
		this.imageLoader.loadImage(valueVo.getIconUrl(), holder.image);

		// Fresh listeners are made on each bind to capture this row's entry and position;
		// otherwise a recycled row would open its earlier item.
		holder.image.setOnClickListener(new CategoryEmptyClickListener(this));
		holder.icon.setOnClickListener(new CategoryImageClickListener(this,valueVo,position));
		holder.title.setOnClickListener(new CategoryTextClickListener(this,valueVo,position));
		
		return convertView;
	}

}
