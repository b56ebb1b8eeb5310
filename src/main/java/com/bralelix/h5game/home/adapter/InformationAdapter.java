/*
 * Feeds a mixed list of HomeZiXunVo entries to a list view and picks a layout from each entry's
 * type. Type 1 rows hold a banner carousel rebuilt from the entry's banner list and set to auto
 * play. Type 2 rows show a news summary whose container opens the article in WebViewActivity. Any
 * other type gets an empty placeholder. getItemViewType maps types into the three slots declared
 * by getViewTypeCount, so the host recycles a row only into the same layout, and errors during
 * binding are printed while the row view is returned as it stands.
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
import com.bralelix.h5game.home.vo.BannerItem;
import com.bralelix.h5game.home.vo.HomeZiXunVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.ImageLoadHelper;
import zkq.work.workcommonlib.util.NetworkStateHelper;
import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.RoundRectImageView;
import zkq.work.workcommonlib.view.SlideListener;
import zkq.work.workcommonlib.view.util.SlideItem;

public final class InformationAdapter extends BaseAdapter {
	/**
	 * Raw list of HomeZiXunVo entries. It may be null, in which case the count is zero and no row
	 * is requested.
	 */
	private ArrayList items;
	Context context;
	// 图片加载工具
	private ImageLoadHelper imageLoader;

	@Override
	public final Object getItem(int position) {
		return getZiXunVo(position);
	}

	/**
	 * Starts with an empty list, so the adapter reports zero rows until setItems supplies data.
	 */
	public InformationAdapter(Context context) {
		this.context = context;
		this.items = new ArrayList();
		this.imageLoader = new ImageLoadHelper(this.context);
		networkHelper = new NetworkStateHelper(context);
		adSlideItems = new ArrayList<SlideItem>();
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

	private HomeZiXunVo getZiXunVo(int position) {
		return (HomeZiXunVo) items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		// Must stay above the largest value getItemViewType returns; types 0, 1 and 2 give three
		// slots.
		return 3;
	}

	@Override
	public final int getItemViewType(int position) {
		// Type 1 is the banner carousel, type 2 is a news row, and any other value is an empty
		// placeholder, reported as type 0.
		int type = getZiXunVo(position).getType();
		return type == 1 || type == 2 ? type : 0;
	}

	
	/**
	 * One list is reused for every banner bind: it is cleared and refilled from the current entry
	 * before each setSlides call.
	 */
	private ArrayList adSlideItems;
	/**
	 * Image loading for carousel slides, shared by all banner rows.
	 */
	private SlideListener slideListener = new InformationImageLoader(this);
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Any exception while binding, such as a missing banner list or information object, is
		// caught and printed. convertView is then returned in whatever state it reached.
		try {
			// 视图对象
			InformationViewHolder holder;
			// 获取数据
			HomeZiXunVo entity = getZiXunVo(position);
			String id = "推荐页面适配器值=" + entity.toString();
			System.out.println(id);
			// 视图类型
			int type = entity.getType();
			// The switch reads the raw type, while recycling follows getItemViewType. Both treat
			// values other than 1 and 2 the same way, so a placeholder view is reused only for
			// another placeholder.
			switch (type) {
			case 1:
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.piece_ad, null);
					holder = new InformationViewHolder();
					holder.adView = (ADSlideView) convertView.findViewById(R.id.ad_carouse);
					convertView.setTag(holder);
				} else {
					holder = (InformationViewHolder) convertView.getTag();
				}
				
				// Example: an entry with three banners yields three SlideItems in list order, each
				// copying one banner's image URL and link URL.
				adSlideItems.clear();
				for (int i = 0; i < entity.getAdVolist().size(); i++) {
					BannerItem vo = entity.getAdVolist().get(i);
					SlideItem slideItem = new SlideItem();
					slideItem.setImageUrl(vo.getImageUrl());
					slideItem.setLinkUrl(vo.getLinkUrl());
					adSlideItems.add(slideItem);
				}
				holder.adView.setSlides(adSlideItems, slideListener);
				// Auto play is started on every bind, including when a recycled carousel is
				// rebound.
				holder.adView.startAutoPlay();
				
				break;
			case 2:

				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.piece_summary3, null);
					holder = new InformationViewHolder();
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
					holder = (InformationViewHolder) convertView.getTag();
				}
				
				// Type 2 rows read all texts and the image URL from the entry's information
				// object, which must be non-null.
				holder.text1.setText(entity.getInformationVo().getTitle());
				holder.text2.setText(entity.getInformationVo().getLabel());
				holder.text3.setText(entity.getInformationVo().getSubtitle());
				holder.text4.setText(entity.getInformationVo().getCategory());
				holder.text5.setText(entity.getInformationVo().getDetail());
				holder.text6.setText(entity.getInformationVo().getDescription());
				
				imageLoader.loadImage(entity.getInformationVo().getImageUrl(), holder.image);

				// Only the container takes taps. A new listener captures this entry, so a recycled
				// row opens the item it now shows.
				holder.container.setOnClickListener(new InformationClickListener(this,entity));
				
				
				break;
			default:
				// 空类型
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.view_null, null);
					convertView.setTag(new InformationViewHolder());
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
