// Stand-in for the Getui push SDK's PushService (com.igexin.sdk; the real SDK can't be had here):
// the SDK's own connection service; here an idle Service, since there is no push server.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
