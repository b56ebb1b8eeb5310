package com.bralelix.h5game.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.listener.RecommendCallback;
import com.bralelix.h5game.home.vo.GameListVo;
import com.bralelix.h5game.home.vo.HomeTJVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.ImageLoadHelper;
import zkq.work.workcommonlib.view.RoundRectImageView;

/**
 * 首页推荐页的适配器：每个游戏一行
 */
public final class RecommendAdapter extends BaseAdapter {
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.piece_summary, null);
			holder = new NewestViewHolder();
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
			holder = (NewestViewHolder) convertView.getTag();
		}
		GameListVo game = ((HomeTJVo) items.get(position)).getGameListVo();
		holder.text1.setText(game.getName());
		holder.text2.setText(game.getLabel());
		holder.text3.setText(game.getSubtitle());
		holder.text4.setText(game.getLabel());
		holder.text5.setText(game.getDetail());
		holder.text6.setText(game.getDescription());
		imageLoader.loadImage(game.getIconUrl(), holder.image);
		RecommendClickListener click = new RecommendClickListener(this, game, position);
		holder.icon.setOnClickListener(click);
		holder.title.setOnClickListener(click);
		return convertView;
	}
}
