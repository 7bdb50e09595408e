/*
 * Stand-in for the Getui push SDK's FeedbackCmdMessage (com.igexin.sdk.message), which no registry
 * serves: a plain stand-in for the server's answer to a message receipt. Nothing builds it here.
 */
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {

    private String taskId;
    private String actionId;
    private String result;
    private long timeStamp;

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
