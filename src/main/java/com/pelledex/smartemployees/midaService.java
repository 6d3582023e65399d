/*
 * Receives callbacks from the push SDK and turns them into app events or stored state. Transparent
 * message payloads are parsed as JSON. A "task_success" type posts a TaskSuccessBean that carries
 * the message text, and any other type posts an empty DayBean10. The client id is saved to
 * preferences. A notification click posts GoPerMean, and the other callbacks only log.
 */
package com.pelledex.smartemployees;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelledex.smartemployees.bean.DayBean10;
import com.pelledex.smartemployees.bean.GetuiBean;
import com.pelledex.smartemployees.bean.GoPerMean;
import com.pelledex.smartemployees.bean.TaskSuccessBean;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class midaService extends GTIntentService {

    String TAG = "接收阿狸的你好";

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Bytes are decoded with the platform default charset.
        String data = new String(msg.getPayload());
        // Malformed JSON or an empty payload, where Gson returns null and getType throws, lands in
        // the empty catch, so no event is posted.
        try {
            Log.e(TAG, "receiver payload 111= " + data);
            //内容
            GetuiBean getuiBean = new Gson().fromJson(data, GetuiBean.class);
            // Comparing from the constant means a null type falls through to the DayBean10 branch
            // instead of throwing.
            if ("task_success".equals(getuiBean.getType())) {
                String message = getuiBean.getMessage();
                EventBus.getDefault().post(new TaskSuccessBean(message));
            } else {
                EventBus.getDefault().post(new DayBean10());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // The key is the same string as MyAppliction.gtCid, and a newer id overwrites the older
        // one.
        SpUtils.setPrefString("getuicid", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState= " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e(TAG, "onReceiveCommandResult各种事件处理回执====> " + new Gson().toJson(cmdMessage));


    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e(TAG, "onNotificationMessageArrived通知到达，只有个推通道下发的通知会回调此方法= " + new Gson().toJson(msg));

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.e(TAG, "onNotificationMessageClicked通知点击，只有个推通道下发的通知会回调此方法= " + new Gson().toJson(msg));

        // Subscribers receive a GoPerMean with no payload, so they cannot tell which notification
        // was clicked.
        EventBus.getDefault().post(new GoPerMean());
    }

}
