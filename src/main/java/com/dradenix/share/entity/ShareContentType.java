package com.dradenix.share.entity;

/**
 * What a channel shares: text, a picture, a web page, a video, or a picture with text.
 */
public enum ShareContentType {
    TEXT,
    PIC,
    WEBPAGE,
    VIDEO,
    PICANDTEXT
}
