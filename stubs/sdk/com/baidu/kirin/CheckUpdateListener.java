package com.baidu.kirin;

import com.baidu.kirin.objects.KirinCheckState;

import java.util.HashMap;

/** Stand-in for Baidu's update SDK: answer to an update check. */
public interface CheckUpdateListener {
    void checkUpdateResponse(KirinCheckState state, HashMap map);
}
