/*
 * String request codes that StatReporter passes to RequestManager.setRequest to pick the server
 * interface for each report. They are kept as text rather than ints because setRequest is given a
 * String. Every constant's value is simply its own number written in decimal.
 */
package com.bralelix.h5game.stat;

/**
 * 上报接口编号
 */
public final class ReportCodes {


    /**
     * StatReporter picks CODE_2, CODE_3, CODE_4, CODE_5, CODE_7, CODE_16, CODE_17 and CODE_22 from
     * this set, each from its own method.
     */
    public static String CODE_1 = "1";
    public static String CODE_2 = "2";
    public static String CODE_3 = "3";
    public static String CODE_4 = "4";
    public static String CODE_5 = "5";
    public static String CODE_6 = "6";
    public static String CODE_7 = "7";
    public static String CODE_8 = "8";
    public static String CODE_9 = "9";
    public static String CODE_10 = "10";
    public static String CODE_11 = "11";
    public static String CODE_12 = "12";
    public static String CODE_13 = "13";
    public static String CODE_14 = "14";
    public static String CODE_15 = "15";
    public static String CODE_16 = "16";
    public static String CODE_17 = "17";
    public static String CODE_18 = "18";
    public static String CODE_19 = "19";
    public static String CODE_20 = "20";
    public static String CODE_21 = "21";
    public static String CODE_22 = "22";
    public static String CODE_23 = "23";
    public static String CODE_24 = "24";
    public static String CODE_25 = "25";
    public static String CODE_26 = "26";
    public static String CODE_27 = "27";
    public static String CODE_28 = "28";
    public static String CODE_29 = "29";
    public static String CODE_30 = "30";
    public static String CODE_31 = "31";
    public static String CODE_32 = "32";
    public static String CODE_33 = "33";
    public static String CODE_34 = "34";
    public static String CODE_35 = "35";
    public static String CODE_36 = "36";
    public static String CODE_37 = "37";
    public static String CODE_38 = "38";
    public static String CODE_39 = "39";
    public static String CODE_40 = "40";
    public static String CODE_41 = "41";
    public static String CODE_42 = "42";
    public static String CODE_43 = "43";
    public static String CODE_44 = "44";
    /**
     * CODE_45 is the highest code defined; every name matches its value, so CODE_n always holds
     * the decimal text of n, e.g. CODE_16 is "16".
     */
    public static String CODE_45 = "45";
}
