/*
 * Shows ClassifyNameVo names as a single-selection text list. selectedPosition marks the
 * highlighted row: getView colours that row with the highlight text and background resources and
 * every other row black on white. Each row's container gets a SubCategoryClickListener that
 * records the tapped position and passes it to the ClassifyListener. resetSelection moves the
 * highlight back to row 0 and redraws.
 */
package com.bralelix.h5game.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.h5game.R;
import com.bralelix.h5game.home.listener.ClassifyListener;
import com.bralelix.h5game.home.vo.ClassifyNameVo;

import java.util.ArrayList;

import zkq.work.workcommonlib.util.UrlUtil;

public final class SubCategoryAdapter extends BaseAdapter {

	private ArrayList items;
	private Context context;
	/**
	 * Index of the highlighted row. As an int field it starts at 0, so the first row is
	 * highlighted until a click or resetSelection changes it. It is package-visible so
	 * SubCategoryClickListener can write it.
	 */
	int selectedPosition;
	
	@Override
	public final Object getItem(int position) {
		return getNameVo(position);
	}
	
	ClassifyListener listener;
	
	/**
	 * items must be non-null, because getCount reads its size without a check.
	 */
	public SubCategoryAdapter(Context context,ArrayList items){
		this.context=context;
		this.items=items;
	}
	
	public final void setListener(ClassifyListener listener){
		this.listener=listener;
	}
	
	public final void setItems(ArrayList items){
		this.items=items;
		notifyDataSetChanged();
	}
	
	@Override
	public final int getCount() {
		return items.size();
	}

	private ClassifyNameVo getNameVo(int position) {
		return (ClassifyNameVo) items.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final ClassifyNameVo nameVo = getNameVo(position);
		SubCategoryViewHolder holder;
		if(convertView==null){
			holder=new SubCategoryViewHolder(this);
			convertView=LayoutInflater.from(context).inflate(R.layout.piece_text, null);
			holder.container=(LinearLayout) convertView.findViewById(R.id.layout_1);
			holder.text=(TextView) convertView.findViewById(R.id.text_1);
			convertView.setTag(holder);
		}else{
			holder=(SubCategoryViewHolder) convertView.getTag();
		}
		holder.text.setText(nameVo.getClassname());
		// Every bind sets both colours, so a recycled row drops an old highlight. Example: with
		// selectedPosition 2 and five rows, only row 2 gets the highlight text and background
		// colours, while rows 0, 1, 3 and 4 get black on white.
		if(selectedPosition==position){
			UrlUtil.applyColor(context, holder.text,R.color.common_4bb6fe);
			UrlUtil.applyColor(context, holder.container, R.color.common_f7f7f7);
		}else{
			UrlUtil.applyColor(context, holder.text,R.color.black);
			UrlUtil.applyColor(context, holder.container, R.color.white);
		}
		// A new listener on each bind captures this row's position.
		holder.container.setOnClickListener(new SubCategoryClickListener(this,position));
		return convertView;
	}
	private int defaultPosition=-1;

	/**
	 * Moves the highlight to the first row and notifies, so every visible row is recoloured.
	 */
	public final void resetSelection(){
		selectedPosition=0;
		notifyDataSetChanged();
	}
	
}
