/*
 * Sends report and list queries to a server. Each public method builds a fresh RequestManager from
 * the caller's tag pair, packs its arguments into a JSONObject under fixed keys, tags the request
 * with one ReportCodes value and starts it. Values such as page and pagesize are passed on as
 * strings, unchanged. Only the most recent RequestManager stays in a shared field, so each call
 * replaces the previous one, and the methods need no particular call order. Only reportResource
 * starts a success request; every other method starts a list request.
 */
package com.bralelix.h5game.stat;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import zkq.work.workcommonlib.net.RequestManager;

/**
 * 统计数据上报
 */
public final class StatReporter {

    /**
     * Passed to every RequestManager this class creates.
     */
    private Context context;
    /**
     * Overwritten on every report call, so it always refers to the request started last.
     */
    private RequestManager reporter;

    public StatReporter(Context context) {
        this.context = context;
    }

    /**
     * 上报用户分页数据（接口2）
     */
    public final void reportPage(String tag, String child_tag, String userid,
                                 String page, String pagesize) {
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        // With constant keys and String values put cannot fail here; a null argument leaves its
        // key out of the body, e.g. a null userid sends only page and pagesize.
        try {
            args.put("userid", userid);
            args.put("page", page);
            args.put("pagesize", pagesize);
        } catch (JSONException e) {
            // If put did fail, the error is only printed and the request is still sent with
            // whatever keys were added before it.
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_2, args);
        reporter.startListRequest();
    }

    /**
     * 上报位置（接口3）
     */
    public final void reportPosition(String tag, String child_tag, String pos) {
        // Position reports carry only the pos value, under code 3.
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("pos", pos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_3, args);
        reporter.startListRequest();
    }

    /**
     * 按状态上报分页数据（接口4）
     */
    public final void reportState(String tag, String child_tag, String state,
                                  String page, String pagesize) {
        // Same paging keys as reportPage, with state in place of userid, under code 4.
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("state", state);
            args.put("page", page);
            args.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_4, args);
        reporter.startListRequest();
    }

    /**
     * 按分类上报分页数据（接口5）
     */
    public final void reportClassPage(String tag, String child_tag,
                                      String classcode, String page, String pagesize) {
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();

        try {
            // The three parameters are echoed to standard output before they are packed, to trace
            // what interface 5 receives.
            String s = "接口5里面的参数=" + classcode + "    " + page + "    "
                    + pagesize;
            System.out.println(s);

            args.put("classcode", classcode);
            args.put("page", page);
            args.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_5, args);
        reporter.startListRequest();
    }

    /**
     * 上报资源操作（接口7）
     */
    public final void reportResource(String tag, String child_tag, String resid,
                                     String opttype) {
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("resid", resid);
            args.put("opttype", opttype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_7, args);

        // Unlike every other method here, this one calls startSuccessRequest instead of
        // startListRequest.
        reporter.startSuccessRequest();
    }

    /**
     * 上报分页数据（接口16）
     */
    public final void reportPageList(String tag, String child_tag,
                                     String page, String pagesize) {
        // Same paging keys as reportPage but without a userid, sent under code 16.
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("page", page);
            args.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_16, args);
        reporter.startListRequest();
    }

    /**
     * 上报关键字（接口17）
     */
    public final void reportKey(String tag, String child_tag, String key) {
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_17, args);
        reporter.startListRequest();
    }

    /**
     * 上报类型（接口22）
     */
    public final void reportType(String tag, String child_tag, String type) {
        reporter = new RequestManager(context, tag, child_tag);
        JSONObject args = new JSONObject();
        try {
            args.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.setRequest(ReportCodes.CODE_22, args);
        reporter.startListRequest();
    }

}
