/*
 * Forwards a broadcast result to its activity's ResultCallback. It reads the extras returnFlag,
 * returnStr and classnoINFStr and passes them on as OPID, flag, content.
 */
package zkq.work.workcommonlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Base2ActivityReceiver extends BroadcastReceiver {

    final Base2Activity activity;

    Base2ActivityReceiver(Base2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context,Intent intent) {
        String flag = intent.getStringExtra("returnFlag");
        String content = intent.getStringExtra("returnStr");
        String OPID = intent.getStringExtra("classnoINFStr");
        // A missing extra arrives as null. The activity's callback must already be set.
        activity.callback.onResult(OPID, flag, content);
    }
}
