package com.baidu.kirin;

/** Stand-in for Baidu's update SDK: the user's choices in the update dialog. */
public final class KirinConfig {
    public static final int CONFIRM_UPDATE = 1;
    public static final int LATER_UPDATE = 2;
}
