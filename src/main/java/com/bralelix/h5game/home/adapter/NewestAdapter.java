/*
 * Feeds a mixed list of HomeZXVo entries to a list view and chooses a layout from each entry's
 * type. Type 1 rows show a banner carousel built from the entry's banner list and set to auto
 * play. Type 2 rows show a game summary that NewestViewHolder fills from the entry's game list
 * object, with click listeners on its icon, title and image. Other types get an empty placeholder.
 * getItemViewType folds types into the three declared slots, so rows are recycled only into
 * matching layouts, and binding errors are printed rather than thrown.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.listener.MixedClickListener;
import com.bralelix.h5game.home.vo.BannerItem;
import com.bralelix.h5game.home.vo.HomeZXVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.ImageLoadHelper;
import zkq.work.workcommonlib.util.NetworkStateHelper;
import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.SlideListener;
import zkq.work.workcommonlib.view.util.SlideItem;

public final class NewestAdapter extends BaseAdapter {
	/**
	 * Raw list of HomeZXVo entries. It may be null, which getCount reports as zero rows.
	 */
	private ArrayList items;
	Context context;
	private ImageLoadHelper imageLoader;
	
	private ArrayList adSlideItems;
	/**
	 * Slide image loading shared by every banner row.
	 */
	private SlideListener slideListener = new NewestImageLoader(this);

	@Override
	public final Object getItem(int position) {
		return getZxVo(position);
	}

	public NewestAdapter(Context context) {
		this.context = context;
		this.items = new ArrayList();
		this.imageLoader = new ImageLoadHelper(this.context);
		networkHelper = new NetworkStateHelper(context);
		adSlideItems = new ArrayList<SlideItem>();
	}

	MixedClickListener listener;

	public final void setListener(MixedClickListener listener) {
		this.listener = listener;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	private ArrayList cachedItems = new ArrayList();
	private int cachedCount = 0;
	private long cachedId = 0;
	private NetworkStateHelper networkHelper;

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	private HomeZXVo getZxVo(int position) {
		return (HomeZXVo) items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		// Must exceed the largest value getItemViewType returns, which is 2.
		return 3;
	}
	

	@Override
	public final int getItemViewType(int position) {
		// Type 1 is the banner carousel, type 2 is a game row, and any other value is an empty
		// placeholder, reported as type 0.
		int type = getZxVo(position).getType();
		return type == 1 || type == 2 ? type : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		try {
			// 视图对象
			NewestViewHolder holder;
			// 获取数据
			HomeZXVo entity = getZxVo(position);
			// Recycling uses getItemViewType, which puts every type other than 1 and 2 into slot
			// 0, matching the default branch here. A recycled view therefore always has the layout
			// this branch expects.
			switch (entity.getType()) {
			case 1:
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.piece_ad, null);
					holder = new NewestViewHolder();
					holder.adView = (ADSlideView) convertView.findViewById(R.id.ad_carouse);
					convertView.setTag(holder);
				} else {
					holder = (NewestViewHolder) convertView.getTag();
				}
				
				
				// The shared slide list is cleared and refilled on each banner bind. Example: two
				// banners give two SlideItems carrying their image and link URLs in list order.
				adSlideItems.clear();
				for (int i = 0; i < entity.getAdVolist().size(); i++) {
					BannerItem vo = entity.getAdVolist().get(i);
					SlideItem slideItem = new SlideItem();
					slideItem.setImageUrl(vo.getImageUrl());
					slideItem.setLinkUrl(vo.getLinkUrl());
					adSlideItems.add(slideItem);
				}
				holder.adView.setSlides(adSlideItems, slideListener);
				holder.adView.startAutoPlay();
				
				break;
			case 2:
			
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.piece_summary, null);
					// ofGameRow builds the holder from the freshly inflated row, and the holder is
					// then kept as the row's tag for later reuse.
					holder = NewestViewHolder.ofGameRow(convertView);
					convertView.setTag(holder);
				} else {
					holder = (NewestViewHolder) convertView.getTag();
				}

				holder.showGame(entity.getGameListVo());
				
				// getGameListVo must be non-null for type 2 rows; otherwise the exception is
				// caught below and printed.
				imageLoader.loadImage(entity.getGameListVo().getIconUrl(), holder.image);

				// Listeners are rebuilt on every bind, so they capture this row's entry and
				// position rather than those of the item a recycled row showed before.
				holder.image.setOnClickListener(new NewestEmptyClickListener(this));
				holder.icon.setOnClickListener(new NewestImageClickListener(this, entity, position));
				holder.title.setOnClickListener(new NewestTextClickListener(this, entity, position));

				break;
			default:
				// 空类型
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.view_null, null);
					convertView.setTag(new NewestViewHolder());
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
