package com.umeng.socialize.common;

/** Stand-in for the share SDK's settings. */
public class SocializeConstants {
    public static String APPKEY;
}
