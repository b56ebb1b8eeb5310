/*
 * Worker thread that runs one curriculum request for a RequestManager. run sends manager.params
 * under the api id held in manager.url and notifies manager.listener. It unwraps message, result
 * and the nested curriculum field into returnStr and a status in returnFlag: "2" data, "1" none,
 * "0" empty reply, "-1" parse error. Last it calls RequestManager.onRequestFinished with 7.
 */
package zkq.work.workcommonlib.net;

import org.json.JSONObject;

/**
 * 由线程处理的网络请求任务
 * @ClassName: CurriculumRequestThread
 */
public final class CurriculumRequestThread extends Thread {
    RequestManager manager;//网络请求管理器实例

    @Override
    public final void run() {
        // manager must be assigned before start, and manager.url must be a numeric api id string,
        // because ApiRequest parses it as an integer.
        String str = new ApiRequest().request(manager.url, manager.params);//处理该次请求
        System.out.println("共用http有返回值么7="+str);
        // The listener is told of the reply before parsing, while returnFlag still holds its
        // earlier value.
        if(manager.listener!=null){
        	manager.listener.onResponse();//通知监听器请求已返回
        }       
        if(str!=null && !str.equals("")){//如果结果有效
        	try{
        		JSONObject json = new JSONObject(str);//这里直接拿到json值
            	String mess = json.getString("message");
            	if(mess!=null && !mess.equals("")){
            		json = new JSONObject(mess);
            		String reslt = json.getString("result");//获取执行结果字符串类型	
            		if(reslt!=null && !reslt.equals("") && reslt.equals("success")){
            			// message must look like
            			// {"result":"success","curriculum":{"curriculum":...}}. Any other result
            			// gives "1", and a missing key throws into the catch, giving "-1".
            			String pl = json.getString("curriculum");
            			json = new JSONObject(pl);
            			manager.returnStr = json.getString("curriculum");
            			if(manager.returnStr!=null && !manager.returnStr.equals("")){//该执行结果有数据
            				manager.returnFlag = "2";//正常返回，表示执行完成，有结果		
            			}else{
            				manager.returnFlag = "1";//正常返回，表示执行完成，无结果				
            			}
            		}else{
            			manager.returnFlag = "1";//正常返回，表示执行完成，无结果					
            		}
            	}else{
            		manager.returnFlag = "0";//服务器返回message为空
            	}
        	}catch(Exception e){
        		manager.returnFlag = "-1";//客户端解析JSON异常
        		e.printStackTrace();
        	} 			
        }else{
        	manager.returnFlag = "0";//服务器返回为空
        }
	    RequestManager.onRequestFinished(manager, 7);//处理当前请求完成
    }
}
