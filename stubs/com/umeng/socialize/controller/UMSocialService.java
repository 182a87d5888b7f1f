package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the share SDK's controller. Its panel is a plain list of the platforms; no platform
 * can be reached here, so picking one posts its content to the log.
 */
public class UMSocialService {
    static final int POSTED = 200;

    private final String descriptor;
    private final SocializeConfig config = new SocializeConfig();
    private final SocializeEntity entity = new SocializeEntity();
    private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<>(SHARE_MEDIA.class);
    private String content;
    private UMImage image;
    private String webSite;

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void setAppWebSite(String webSite) {
        this.webSite = webSite;
    }

    public void setShareMedia(BaseShareContent shareMedia) {
        media.put(shareMedia.platform, shareMedia);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        final List<SHARE_MEDIA> shown = new ArrayList<>(config.platforms);
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shown.get(i).name();
        }
        new AlertDialog.Builder(activity).setTitle("Share")
                .setItems(names, (dialog, which) -> post(shown.get(which))).show();
    }

    private void post(SHARE_MEDIA platform) {
        for (SnsPostListener listener : config.listeners) {
            listener.onStart();
        }
        BaseShareContent shareMedia = media.get(platform);
        Log.i("UMSocialService", descriptor + " posts to " + platform + ": "
                + (shareMedia != null ? shareMedia : content + ", " + image + ", " + webSite));
        for (SnsPostListener listener : config.listeners) {
            listener.onComplete(platform, POSTED, entity);
        }
    }
}
