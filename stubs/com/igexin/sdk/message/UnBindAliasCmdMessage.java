/*
 * Stand-in for the Getui push SDK's UnBindAliasCmdMessage (com.igexin.sdk.message), which no registry
 * serves: a plain stand-in for the result of an unbind-alias command. Nothing builds it here.
 */
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
