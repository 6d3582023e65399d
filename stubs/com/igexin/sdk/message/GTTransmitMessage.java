// Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk; the real SDK can't be had
// here): a pass-through message with its raw payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String messageId;
    private final String taskId;
    private final byte[] payload;

    public GTTransmitMessage(String messageId, String taskId, byte[] payload) {
        this.messageId = messageId;
        this.taskId = taskId;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
