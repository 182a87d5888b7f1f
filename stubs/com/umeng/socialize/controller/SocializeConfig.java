package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the share SDK: a controller's platforms, listeners and sign-in handlers. */
public class SocializeConfig {
    final List<SHARE_MEDIA> platforms = new ArrayList<>(Arrays.asList(SHARE_MEDIA.values()));
    final List<SnsPostListener> listeners = new ArrayList<>();

    public void setSsoHandler(UMSsoHandler handler) {
        handler.addToSocialSDK();
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return UMSsoHandler.getRegistered(requestCode);
    }

    public void registerListener(SnsPostListener listener) {
        listeners.add(listener);
    }

    public void setPlatformOrder(SHARE_MEDIA... order) {
        platforms.clear();
        platforms.addAll(Arrays.asList(order));
    }

    public void removePlatform(SHARE_MEDIA... removed) {
        platforms.removeAll(Arrays.asList(removed));
    }
}
