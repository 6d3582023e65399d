// Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk; the real SDK can't be had here):
// the answer to an SDK command; the app only logs it.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;
    private final String clientId;

    public GTCmdMessage(int action, String clientId) {
        this.action = action;
        this.clientId = clientId;
    }
}
