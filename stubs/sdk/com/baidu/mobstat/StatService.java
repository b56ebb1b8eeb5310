package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for Baidu's statistics SDK (not served by any registry): statistics are not collected
 * or sent; the settings that UpdateManager.initStats makes are kept here.
 */
public final class StatService {
    public static String appChannel;
    public static int sessionTimeOut;
    public static int logSenderDelayed;
    public static SendStrategyEnum sendStrategy;
    public static int sendInterval;
    public static boolean debugOn;

    public static void setAppChannel(Context context, String channel, boolean withLocation) {
        appChannel = channel;
    }

    public static void setSessionTimeOut(int seconds) {
        sessionTimeOut = seconds;
    }

    public static void setLogSenderDelayed(int seconds) {
        logSenderDelayed = seconds;
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval,
            boolean onlyWifi) {
        sendStrategy = strategy;
        sendInterval = interval;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }
}
