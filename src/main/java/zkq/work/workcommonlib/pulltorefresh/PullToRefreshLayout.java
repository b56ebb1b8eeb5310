package zkq.work.workcommonlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Wraps a list: a downward drag while the list shows its first row refreshes, an upward drag
 * while it shows its last row loads more. Each state lasts until its finish call.
 */
public final class PullToRefreshLayout extends FrameLayout {
	static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
	/** Drag distance in pixels that counts as a pull. */
	static final float PULL_DISTANCE = 100;
	private PullToRefreshListener listener;
	private int state = IDLE;
	private float downY;

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setOnRefreshListener(PullToRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && state == IDLE && listener != null) {
			float distance = ev.getY() - downY;
			AbsListView list = (AbsListView) getChildAt(0);
			if (distance > PULL_DISTANCE && list.getFirstVisiblePosition() == 0) {
				state = REFRESHING;
				listener.onPullDown(this);
			} else if (distance < -PULL_DISTANCE && list.getLastVisiblePosition() >= list.getCount() - 1) {
				state = LOADING;
				listener.onPullUp(this);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/** 刷新完毕 */
	public final void refreshFinish() {
		state = IDLE;
	}

	/** 加载更多完毕 */
	public final void loadmoreFinish() {
		state = IDLE;
	}
}
