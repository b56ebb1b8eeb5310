/*
 * Global startup step whose only work is setting up the log path.
 */
package zkq.work.workcommonlib.net;

/**
 * 应用数据的全局初始化
 */
public final class AppData {
	public static void init() {
		LogUtil.initLogPath();
	}
}
