package com.umeng.update;

import android.content.Context;
import android.util.Log;

/** Stand-in for the update SDK: there is no update server, so no newer version is ever found. */
public class UmengUpdateAgent {
    public static void update(Context context) {
        Log.i("UmengUpdateAgent", "checked " + context.getPackageName() + " with key " + UpdateConfig.appkey
                + ": no newer version");
    }
}
