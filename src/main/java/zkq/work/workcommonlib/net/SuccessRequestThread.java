package zkq.work.workcommonlib.net;

import android.content.Intent;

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
        Intent intent3 = new Intent();
        System.out.println("有到这里发广播吗=" + this.manager.action);
        intent3.setAction("futu.httpRequestThread." + this.manager.action);
        intent3.putExtra("classnoINFStr", this.manager.className);
        intent3.putExtra("returnFlag", this.manager.returnFlag);
        intent3.putExtra("returnStr", this.manager.returnStr);
        this.manager.context.sendBroadcast(intent3);
        switch (3) {
        case 1:
            this.manager.listThread.interrupt();
            break;
        case 2:
            this.manager.updateThread.interrupt();
            break;
        case 3:
            this.manager.successThread.interrupt();
            break;
        case 4:
            this.manager.praiseThread.interrupt();
            break;
        case 5:
            this.manager.collectThread.interrupt();
            break;
        case 6:
            this.manager.playsThread.interrupt();
            break;
        case 7:
            this.manager.curriculumThread.interrupt();
            break;
        case 8:
            this.manager.cookbookThread.interrupt();
            break;
        case 9:
            this.manager.homeworkThread.interrupt();
            break;
        case 10:
            this.manager.timeThread.interrupt();
        }
    }
}
