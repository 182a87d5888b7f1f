package com.umeng.socialize.controller;

/** Stand-in for the share SDK: gives a share controller. */
public class UMServiceFactory {
    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService(descriptor);
    }
}
