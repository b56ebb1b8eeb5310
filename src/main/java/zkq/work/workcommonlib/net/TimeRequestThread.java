/*
 * Fetches a time value in the background for a RequestManager and reports it through
 * RequestManager.onRequestFinished with slot 10. Unlike the other workers it checks no result
 * field: a non-empty systime inside the nested message object becomes returnStr with flag 2, an
 * empty one gives 1, no reply or an empty message 0, and a parse error -1.
 */
package zkq.work.workcommonlib.net;

import org.json.JSONObject;

public final class TimeRequestThread extends Thread {
    /**
     * Must be assigned before start(); run dereferences it immediately.
     */
    RequestManager manager;

    @Override
    public final void run() {
        ApiRequest apiRequest = new ApiRequest();
        String returnInfo = apiRequest.request(this.manager.url, this.manager.params);
        System.out.println("共用http有返回值么10="+returnInfo);
        if(this.manager.listener!=null) this.manager.listener.dismiss();
        if ((returnInfo != null) && (!returnInfo.equals(""))) {
            try{
        JSONObject jObject = new JSONObject(returnInfo);
        String str = jObject.getString("message");
        if ((str != null) && (!str.equals(""))) {
          jObject = new JSONObject(str);
          str = jObject.getString("systime");
          if ((str != null) && (!str.equals(""))) {
            this.manager.returnStr = str;
            this.manager.returnFlag = "2";
          } else {
            this.manager.returnFlag = "1";
          }
        }else{
          this.manager.returnFlag = "0";
        }
      } catch (Exception e)
      {
        this.manager.returnFlag = "-1";
        e.printStackTrace();
      }
        }else{
             this.manager.returnFlag = "0";
        }
      System.out.println("有到这里发广播吗="+this.manager.action);
      RequestManager.onRequestFinished(this.manager, 10);
    }
}
