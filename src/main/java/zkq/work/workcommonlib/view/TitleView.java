/*
 * A horizontal bar that builds, in code, a back label showing "<" and a title text.
 */
package zkq.work.workcommonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：左边的返回键和标题文字
 */
public class TitleView extends LinearLayout {
	public TextView leftView;
	public TextView titleText;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Until this runs, leftView and titleText are null; each further call adds two more children.
	 */
	public final void initView() {
		setGravity(Gravity.CENTER_VERTICAL);
		leftView = new TextView(getContext());
		leftView.setText("<");
		leftView.setPadding(24, 16, 24, 16);
		titleText = new TextView(getContext());
		titleText.setTextSize(18);
		addView(leftView);
		addView(titleText);
	}
}
