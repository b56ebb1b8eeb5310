package zkq.work.workcommonlib.net;

import android.content.Intent;

import org.json.JSONObject;

public final class CollectRequestThread extends Thread {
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
        Intent intent6 = new Intent();
      System.out.println("有到这里发广播吗="+this.manager.action);
        intent6.setAction("futu.httpRequestThread."+this.manager.action);
        intent6.putExtra("classnoINFStr", this.manager.className);
        intent6.putExtra("returnFlag", this.manager.returnFlag);
        intent6.putExtra("returnStr", this.manager.returnStr);
        this.manager.context.sendBroadcast(intent6);
      switch (5) {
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
