/*
 * Stand-in for the Getui push SDK's message base class (com.igexin.sdk.message), which no registry
 * serves: a plain stand-in holding what every Getui message carries.
 */
package com.igexin.sdk.message;

public class GTPushMessage {

    private String appid;
    private String pkgName;
    private String clientId;

    public GTPushMessage() {
    }

    public GTPushMessage(String appid, String pkgName, String clientId) {
        this.appid = appid;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
