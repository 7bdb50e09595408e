/*
 * Stand-in for the Getui push SDK's BindAliasCmdMessage (com.igexin.sdk.message), which no registry
 * serves: a plain stand-in for the result of a bind-alias command. Nothing builds it here.
 */
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
