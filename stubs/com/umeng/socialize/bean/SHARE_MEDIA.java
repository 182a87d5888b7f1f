package com.umeng.socialize.bean;

/** Stand-in for the share SDK: the platforms that the game names. */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, TENCENT, SINA, RENREN, DOUBAN
}
