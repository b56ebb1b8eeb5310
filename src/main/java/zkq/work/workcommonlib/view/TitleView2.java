/*
 * A TitleView made in code, with no layout attributes.
 */
package zkq.work.workcommonlib.view;

import android.content.Context;

public final class TitleView2 extends TitleView {
	public TitleView2(Context context) {
		super(context, null);
	}
}
