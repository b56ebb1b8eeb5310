/*
 * Static logging helpers. log writes each message to logcat under a fixed tag. initLogPath records
 * whether external storage is mounted and, if so, sets logPath to a path under it named by
 * logFileName.
 */
package zkq.work.workcommonlib.net;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class LogUtil {

    public static int logLevel = 0;

    public static String logFileName = "gamexiangmu.txt";//这里修改成你的log日志名称

    /**
     * Stays null until initLogPath runs with external storage mounted, and log never reads it.
     */
    public static String logPath = null;

    public static boolean sdCardMounted = false;

    /**
     * 初始化日志路径
     */
    public static void initLogPath() {
        // 是否有SD卡
        sdCardMounted = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

        // When storage is not mounted, logPath keeps its previous value and nothing is created.
        if (sdCardMounted) {
            // 取得日志路径
            File path = Environment.getExternalStorageDirectory();
            logPath = path.getPath() + "/" + logFileName;
            File file = new File(logPath);

            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * 打印错误信息
     *
     * @param log
     */
    public static void log(String log) {
        try {
            // With the default logLevel of 0, every message is written at error priority. Setting
            // logLevel to 7 or more silences all of them.
            if (logLevel <= 6) {
                Log.e("gamexiangmu", log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
