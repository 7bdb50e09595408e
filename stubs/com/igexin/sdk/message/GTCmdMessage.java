/*
 * Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message), which no registry
 * serves: a plain stand-in for the result of a command (tag, alias, feedback) sent to the server.
 * The stand-in sends no commands, so nothing builds it.
 */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {

    private int action;

    public int getAction() {
        return action;
    }
}
