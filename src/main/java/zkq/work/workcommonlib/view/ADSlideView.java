/*
 * Shows one slide at a time in a frame. setSlides builds one image child per slide in list order.
 * While auto play is on, run advances the visible index and reposts itself every three seconds. A
 * tap opens the tapped slide's link in the web view screen, and it finds that slide through the
 * child's index, so the kept slide list and the child order must match.
 */
package zkq.work.workcommonlib.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import zkq.work.workcommonlib.commonactivity.WebViewActivity;
import zkq.work.workcommonlib.view.util.SlideItem;

/**
 * 轮播图：每张图一个ImageView，播放时按固定间隔切到下一张，点击打开该图的链接
 */
public final class ADSlideView extends FrameLayout implements Runnable, View.OnClickListener {
	static final long INTERVAL = 3000;
	private final ArrayList<SlideItem> slides = new ArrayList<SlideItem>();
	private int current;

	public ADSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setSlides(List<SlideItem> items, SlideListener listener) {
		// The caller may clear and refill its list later, so a copy is kept.
		slides.clear();
		slides.addAll(items);
		removeAllViews();
		current = 0;
		for (SlideItem item : slides) {
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setOnClickListener(this);
			addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			listener.loadImage(item.getImageUrl(), image);
		}
		showCurrent();
	}

	public final void startAutoPlay() {
		// Removing any pending run first keeps a second start from queueing a second timer, which
		// would double the pace.
		removeCallbacks(this);
		postDelayed(this, INTERVAL);
	}

	public final void stopAutoPlay() {
		removeCallbacks(this);
	}

	@Override
	public final void run() {
		if (getChildCount() > 0) {
			// With three slides and current at 2, (2 + 1) % 3 wraps back to 0.
			current = (current + 1) % getChildCount();
			showCurrent();
		}
		postDelayed(this, INTERVAL);
	}

	private void showCurrent() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
		}
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(getContext(), WebViewActivity.class);
		// The child index equals the slide index because setSlides removes all children before
		// adding one per slide in the same order.
		intent.putExtra("weburl", slides.get(indexOfChild(view)).getLinkUrl());
		getContext().startActivity(intent);
	}
}
