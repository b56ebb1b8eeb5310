/*
 * Runs a background request whose reply only needs to report success: it posts url and params
 * through ApiRequest, dismisses any loading view, and sets returnFlag from the nested
 * message.result field before calling RequestManager.onRequestFinished with slot 3.
 */
package zkq.work.workcommonlib.net;

import org.json.JSONObject;

public final class SuccessRequestThread extends Thread {
    final RequestManager manager;

    public SuccessRequestThread(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ApiRequest apiRequest = new ApiRequest();
        String str = apiRequest.request(this.manager.url, this.manager.params);
        System.out.println("共用http有返回值么3=" + str);
        if (this.manager.listener != null)
            this.manager.listener.dismiss();
        if ((str != null) && (!str.equals(""))) {
            try {
                JSONObject jObject = new JSONObject(str);
                String message = jObject.getString("message");
                if ((message != null) && (!message.equals(""))) {
                    jObject = new JSONObject(message);
                    String result = jObject.getString("result");
                    // Success has no payload, so returnStr is cleared to an empty string and flag
                    // 2 alone signals it; other paths leave returnStr untouched and set 1 for a
                    // failed result, 0 for an empty message, -1 on a parse error.
                    if ((result != null) && (!result.equals("")) && (result.equals("success"))) {
                        this.manager.returnStr = "";
                        this.manager.returnFlag = "2";
                    } else {
                        this.manager.returnFlag = "1";
                    }
                } else {
                    this.manager.returnFlag = "0";
                }
            } catch (Exception e) {
                this.manager.returnFlag = "-1";
                e.printStackTrace();
            }
        } else {
            this.manager.returnFlag = "0";
        }
        System.out.println("有到这里发广播吗=" + this.manager.action);
        RequestManager.onRequestFinished(this.manager, 3);
    }
}
