package com.baidu.kirin.objects;

/** Stand-in for Baidu's update SDK: outcome of an update check. */
public enum KirinCheckState {
    ALREADY_UP_TO_DATE, NEWER_VERSION_FOUND
}
