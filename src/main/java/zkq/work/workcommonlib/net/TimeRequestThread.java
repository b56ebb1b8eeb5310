package zkq.work.workcommonlib.net;

import android.content.Intent;

import org.json.JSONObject;

public final class TimeRequestThread extends Thread {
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
        Intent intent4 = new Intent();
      System.out.println("有到这里发广播吗="+this.manager.action);
      intent4.setAction("futu.httpRequestThread." + this.manager.action);
      intent4.putExtra("classnoINFStr", this.manager.className);
      intent4.putExtra("returnFlag", this.manager.returnFlag);
      intent4.putExtra("returnStr", this.manager.returnStr);
      this.manager.context.sendBroadcast(intent4);
       switch (10) {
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
