/*
 * Fills a list view with one piece_summary row per recommended game. The items must be HomeTJVo
 * objects. Tapping a row's icon or title opens that game and reports the row's position to the
 * callback.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.listener.RecommendCallback;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeTJVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.ImageLoadHelper;

/**
 * 首页推荐页的适配器：每个游戏一行
 */
public final class RecommendAdapter extends BaseAdapter {
	/**
	 * getView casts each element to HomeTJVo, so any other element type throws there.
	 */
	private ArrayList items = new ArrayList();
	final Context context;
	private final ImageLoadHelper imageLoader;
	RecommendCallback listener;

	public RecommendAdapter(Context context) {
		this.context = context;
		this.imageLoader = new ImageLoadHelper(context);
	}

	public final void setItemListener(RecommendCallback listener) {
		this.listener = listener;
	}

	/**
	 * A null list counts as empty, and the reference is kept, not copied.
	 */
	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		NewestViewHolder holder;
		// A recycled row keeps its holder in the view tag, so the findViewById lookups run once
		// per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.piece_summary, null);
			holder = NewestViewHolder.ofGameRow(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NewestViewHolder) convertView.getTag();
		}
		GameListVo game = ((HomeTJVo) items.get(position)).getGameListVo();
		holder.showGame(game);
		imageLoader.loadImage(game.getIconUrl(), holder.image);
		// A new listener is made on each bind, so a recycled row opens the game it now shows, not
		// the old one. The listener calls the callback without a null check, so setItemListener
		// must come first.
		RecommendClickListener click = new RecommendClickListener(this, game, position);
		holder.icon.setOnClickListener(click);
		holder.title.setOnClickListener(click);
		return convertView;
	}
}
