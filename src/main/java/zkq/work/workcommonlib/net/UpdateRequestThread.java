package zkq.work.workcommonlib.net;

import android.content.Intent;

import org.json.JSONObject;

public final class UpdateRequestThread extends Thread {
    RequestManager manager;

    @Override
    public final void run() {
        ApiRequest apiRequest = new ApiRequest();
        String returnInfo = apiRequest.request(this.manager.url, this.manager.params);
        System.out.println("共用http有返回值么2="+returnInfo);
        if(this.manager.listener!=null) this.manager.listener.dismiss();
        if ((returnInfo != null) && (!returnInfo.equals(""))) {
            try{
        JSONObject jObject = new JSONObject(returnInfo);
        String message = jObject.getString("message");
        if ((message != null) && (!message.equals(""))) {
          jObject = new JSONObject(message);
            String result = jObject.getString("result");
            if ((result != null) && (!result.equals("")) && (result.equals("success"))) {
              this.manager.returnStr = jObject.getString("update");
              this.manager.returnStr = this.manager.returnStr.replace("\\","");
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
        Intent intent2 = new Intent();
      System.out.println("有到这里发广播吗="+this.manager.action);
      intent2.setAction("futu.httpRequestThread." + this.manager.action);
      intent2.putExtra("classnoINFStr", this.manager.className);
      intent2.putExtra("returnFlag", this.manager.returnFlag);
      intent2.putExtra("returnStr", this.manager.returnStr);
      this.manager.context.sendBroadcast(intent2);
      switch (2) {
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
