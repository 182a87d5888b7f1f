package com.umeng.analytics;

/** Stand-in for the analytics SDK's settings: it keeps the key; no analytics server is reached. */
public class AnalyticsConfig {
    static String appkey;

    public static void setAppkey(String key) {
        appkey = key;
    }
}
