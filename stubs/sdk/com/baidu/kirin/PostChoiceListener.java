package com.baidu.kirin;

import org.json.JSONObject;

/** Stand-in for Baidu's update SDK: answer to a reported user choice. */
public interface PostChoiceListener {
    void postUpdateChoiceResponse(JSONObject response);
}
