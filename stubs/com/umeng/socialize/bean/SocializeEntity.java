package com.umeng.socialize.bean;

/** Stand-in for the share SDK: the entity that a post is reported for. */
public class SocializeEntity {
}
