package com.umeng.update;

/** Stand-in for the update SDK's settings: it keeps the key that the update check uses. */
public class UpdateConfig {
    static String appkey;

    public static void setAppkey(String key) {
        appkey = key;
    }
}
