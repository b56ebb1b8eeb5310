package com.baidu.mobstat;

/** Stand-in for Baidu's statistics SDK: when logs would be sent. */
public enum SendStrategyEnum {
    SET_TIME_INTERVAL
}
