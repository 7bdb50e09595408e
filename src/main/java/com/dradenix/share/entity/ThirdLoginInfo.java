package com.dradenix.share.entity;

/**
 * The account a third-party login returns. loginType is 2 for QQ and 6 for WeChat.
 */
public class ThirdLoginInfo {
    public String accessToken;
    public String openId;
    public String description;
    public String source;
    public String nickname;
    public String avatarUrl;
    public String gender;
    public int loginType;
}
