// Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk; the real SDK can't be had
// here): a notification shown by the push channel; the app logs it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String messageId;
    private final String taskId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String messageId, String taskId, String title, String content) {
        this.messageId = messageId;
        this.taskId = taskId;
        this.title = title;
        this.content = content;
    }
}
