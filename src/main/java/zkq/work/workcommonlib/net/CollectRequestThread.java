/*
 * Runs one background request for a RequestManager: ApiRequest posts the manager's url and params,
 * any loading view is dismissed, and the reply is mapped onto returnFlag and returnStr before
 * RequestManager.onRequestFinished is called with slot 5, which broadcasts the result and
 * interrupts this thread. The reply must be JSON whose message field is itself a JSON string; on
 * success its collection field becomes returnStr.
 */
package zkq.work.workcommonlib.net;

import org.json.JSONObject;

public final class CollectRequestThread extends Thread {
    /**
     * run reads url, params, listener and action from this without a null check, so it must be
     * assigned before start().
     */
    RequestManager manager;

    @Override
    public final void run() {
        ApiRequest apiRequest = new ApiRequest();
        String returnInfo = apiRequest.request(this.manager.url, this.manager.params);
        System.out.println("共用http有返回值么5="+returnInfo);
        if(this.manager.listener!=null) this.manager.listener.dismiss();
        if ((returnInfo != null) && (!returnInfo.equals(""))) {
            try{
        JSONObject jObject = new JSONObject(returnInfo);
        String message = jObject.getString("message");
        if ((message != null) && (!message.equals(""))) {
          jObject = new JSONObject(message);
            String result = jObject.getString("result");
            if ((result != null) && (!result.equals("")) && (result.equals("success"))) {
              this.manager.returnStr = jObject.getString("collection");
              if((this.manager.returnStr != null) && (!this.manager.returnStr.equals(""))) 
                this.manager.returnFlag = "2";
              else{
                this.manager.returnFlag = "1";
              }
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
      RequestManager.onRequestFinished(this.manager, 5);
    }
}
