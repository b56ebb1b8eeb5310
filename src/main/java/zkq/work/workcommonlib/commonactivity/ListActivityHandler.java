/*
 * Handler that keeps the List1Activity which creates it and receives the messages that activity's
 * postResult sends with what 202.
 */
package zkq.work.workcommonlib.commonactivity;

import android.os.Handler;
import android.os.Message;

final class ListActivityHandler extends Handler {

    final List1Activity activity;

    ListActivityHandler(List1Activity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public final void handleMessage(Message msg) {
    }
}
