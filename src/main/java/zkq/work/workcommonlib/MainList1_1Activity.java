/*
 * List1Activity subclass that keeps the parent's view setup and then makes the title bar visible.
 */
package zkq.work.workcommonlib;

import android.os.Bundle;
import android.view.View;

import zkq.work.workcommonlib.commonactivity.List1Activity;

public class MainList1_1Activity extends List1Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public final void setupViews() {
		super.setupViews();
		// titleBar is used after super.setupViews, which must have set it by this point.
		titleBar.setVisibility(View.VISIBLE);
	}; 
}
