/*
 * Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message), which no
 * registry serves: a plain stand-in for a notification the SDK shows itself. The stand-in never
 * shows one, so nothing builds it.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {

    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
