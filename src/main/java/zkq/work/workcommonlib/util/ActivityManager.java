package zkq.work.workcommonlib.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Keeps the screens that registered themselves, so that they can all be finished at once.
 */
public final class ActivityManager {
	private static final ActivityManager INSTANCE = new ActivityManager();
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	public static ActivityManager getInstance() {
		return INSTANCE;
	}

	public final void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 结束所有已登记的界面
	 */
	public final void finishAll() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
