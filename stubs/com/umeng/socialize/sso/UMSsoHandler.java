package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the share SDK's sign-in handlers. A registered handler is found by its request
 * code; no platform can be signed in to here, so a sign-in result is only logged.
 */
public abstract class UMSsoHandler {
    private static final Map<Integer, UMSsoHandler> registered = new HashMap<>();

    public final String appId;
    public final String appSecret;
    protected SHARE_MEDIA platform;

    protected UMSsoHandler(SHARE_MEDIA platform, String appId, String appSecret) {
        this.platform = platform;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static int requestCode(SHARE_MEDIA platform) {
        return 5650 + platform.ordinal();
    }

    public static UMSsoHandler getRegistered(int requestCode) {
        return registered.get(requestCode);
    }

    public void addToSocialSDK() {
        registered.put(requestCode(platform), this);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        Log.i("UMSsoHandler", platform + " sign-in result " + resultCode + " for request " + requestCode);
    }
}
