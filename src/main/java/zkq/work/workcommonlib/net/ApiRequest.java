/*
 * Sends one JSON request to the server and returns the raw reply text. request puts the caller's
 * params as "body" beside a signed "head" from buildHead, URL-encodes the JSON as UTF-8 and posts
 * it to httpsUrl through HttpClient. For api ids 1002 and 1010 it also logs parts of the reply's
 * message object. The reply string is returned unchanged whenever it parses as JSON, and any
 * failure along the way gives null.
 */
package zkq.work.workcommonlib.net;

import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求服务类
 *
 * @ClassName: ApiRequest
 */
public final class ApiRequest {

    /**http请求前缀*/
    public final String httpPrefix = "http://";
    /**https请求前缀*/
    public final String httpsPrefix = "https://";
    /**utf8字符编码*/
    public final String charsetUtf8 = "UTF-8";
    /**GB18030汉字编码*/
    public final String charsetGb18030 = "GB18030";
    /**服务器请求地址*/
    public final String domain = "api.example";
    /**https访问端口号*/
    public final String httpsPort = "8443";
    /**http访问端口号*/
    public final String httpPort = "9999";

    private String defaultHttpPrefix = httpPrefix;//协议前缀，默认http访问
    private String servicePath = "/server/do";//api接口地址
    /**
     * Built as httpsPrefix + domain + servicePath with neither port constant. request always posts
     * to this address.
     */
    private String httpsUrl = httpsPrefix + domain + servicePath;//与服务器通讯密文访问
    private String httpUrl = httpPrefix + domain + servicePath;//与服务器通讯明文访问

    /**
     * 网络请求方法
     *
     * @param api    请求api
     * @param params json形式的网络请求参数
     * @return 请求结果str
     */
    public final String request(String api, JSONObject params) {
        // result stays null unless HttpClient returns a body, and the outer catch resets it to
        // null, so null means either no reply or a failure.
        String result = null;
        String url = null;// 请求路径
        try {
            JSONObject request = new JSONObject();// 请求参数拼接
            // api must be a decimal integer string such as "1002". Anything else throws
            // NumberFormatException before any network call, and the outer catch turns that into a
            // null return.
            int requestApi = Integer.parseInt(api);
            request.put("head", buildHead(requestApi));
            request.put("body", params);
            LogUtil.log("request info:" + request.toString());
            url = httpsUrl;
            long timeA = System.currentTimeMillis();
            // The JSON text is URL-encoded as UTF-8 before it is posted to httpsUrl.
            result = new HttpClient(new URL(url), URLEncoder.encode(request.toString(),
                    charsetUtf8)).execute();
            LogUtil.log("request time=" + (System.currentTimeMillis() - timeA));
            // 获取请求结果
            if (null != result) {
                LogUtil.log(result);
                // A reply that is not a JSON object makes this constructor throw, so the method
                // returns null even though the server answered.
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.has("message") || jsonObject.isNull("message")) {
                    return result;
                }
                Object messageObject = jsonObject.get("message");
                // Only a JSON object message goes on to the switch; any other returns the reply
                // unchanged.
                if (!(messageObject instanceof JSONObject)) {
                    return result;
                }

                // The switch only logs. Every path through it ends by returning the same result
                // string.
                switch (requestApi) {
                    case 1002:
                        JSONObject message1002Object = (JSONObject) messageObject;
                        if (!message1002Object.has("list")
                                || message1002Object.isNull("list")) {
                            return result;
                        }
                        // An empty list makes getJSONObject(0) throw a JSONException, which is
                        // caught here, so the reply is still returned. A list value that is not an
                        // array throws ClassCastException instead, which only the outer catch
                        // takes, giving null.
                        try {
                            JSONArray listJsonArray = (JSONArray) message1002Object
                                    .get("list");
                            JSONObject listJsonObject0 = listJsonArray.getJSONObject(0);
                            if (listJsonObject0.has("classid")
                                    && !listJsonObject0.isNull("classid")) {
                                LogUtil.log("parseResponse1002,classid:"
                                        + listJsonObject0.get("classid"));
                            }
                            if (listJsonObject0.has("classname")
                                    && !listJsonObject0.isNull("classname")) {
                                LogUtil.log("parseResponse1002,classname:"
                                        + listJsonObject0.get("classname"));
                            }
                            if (listJsonObject0.has("list")
                                    && !listJsonObject0.isNull("list")) {
                                JSONArray resjsonArray = listJsonObject0
                                        .getJSONArray("list");
                                JSONObject resjson0 = resjsonArray.getJSONObject(0);
                                // getString throws when resid, resname, preimg or index is
                                // missing. That stops the remaining logs, but the inner catch
                                // still lets the reply be returned.
                                LogUtil.log("parseResponse1002,resjson0_resid:"
                                        + resjson0.getString("resid"));
                                LogUtil.log("parseResponse1002,resjson0_resname:"
                                        + resjson0.getString("resname"));
                                LogUtil.log("parseResponse1002,resjson0_preimg:"
                                        + resjson0.getString("preimg"));
                                LogUtil.log("parseResponse1002,resjson0_index:"
                                        + resjson0.getString("index"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1010:
                        JSONObject message1010Object = (JSONObject) messageObject;
                        if (!message1010Object.has("list")
                                || message1010Object.isNull("list")) {
                            return result;
                        }
                        try {
                            // The same cast rule as 1002 applies: a list that is not an array ends
                            // in the outer catch and a null return.
                            JSONArray listJsonArray = (JSONArray) message1010Object
                                    .get("list");
                            LogUtil.log("parseResponse1010,list:"
                                    + listJsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;

    }

    /**
     * 构建一个网络请求protocol请求头
     *
     * @param requestId
     * @return 请求头
     */
    private static JSONObject buildHead(int requestId) {
        // Every head value is a string. A JSONException from put is only printed, so the returned
        // head may lack the later fields.
        JSONObject head = new JSONObject();
        try {
            String pid = "1";
            String reqid = requestId+"";
            String time = System.currentTimeMillis()+"";
            String mt = "2";
            // The signed text joins pid, reqid, mt and time in that order, which differs from the
            // order the fields are put into head. For request 1002 it is "110022" followed by the
            // millisecond time digits, so changing any value or the order changes sign.
            String sourceData = pid+reqid+mt+time;
            LogUtil.log("data:"+sourceData);
            String sign = Md5Util.md5(sourceData);
            head.put("pid", pid);
            head.put("reqid", reqid);
            head.put("mt", mt);
            head.put("time", time);
            head.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return head;
    }


}
