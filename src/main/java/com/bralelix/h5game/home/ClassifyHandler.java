/*
 * Routes messages sent to this handler onto the ClassifyActivity it was built with. A what of 202
 * refreshes the item list, 203 refreshes the categories, and any other code is ignored.
 */
package com.bralelix.h5game.home;

import android.os.Handler;
import android.os.Message;

/**
 * 分类页的Handler类
 *
 */
final class ClassifyHandler extends Handler {
    //触发类
    final ClassifyActivity activity;

    /**
     * 构造
     *
     * @param activity   ClassifyActivity类
     */
    ClassifyHandler(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // These calls run on the looper this Handler is bound to, not on the sender's thread.
        switch (msg.what) {
            // 更新列表
            case 202:
                activity.refreshItems();
                break;
            case 203:
                activity.refreshCategories();
                break;
            default:
                break;
        }
    }
}
