package com.dradenix.share.entity;

/**
 * Answer of Weibo's short_url/shorten.json (WeiboShortUrlRequest). Nothing reads its fields.
 */
public class ShortUrlResp {
}
