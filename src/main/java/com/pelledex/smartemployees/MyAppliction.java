/*
 * Sets up the Android process when it starts. It stores the instance in a static field, resets the
 * shared list and initializes helpers, routing, toasts and screen scaling. showToast and initToast
 * read the static instance, so they depend on onCreate having run first.
 */
package com.pelledex.smartemployees;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.pelledex.smartemployees.xutil.Utils;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import me.jessyan.autosize.AutoSizeConfig;

public class MyAppliction extends Application {

    /**
     * Assigned in onCreate; until then it is null, and initToast would pass null.
     */
    public static MyAppliction conmmsInstance;
    public static String gtCid="getuicid";

    public static String cityString = "";// 所选中城市

    public static ArrayList<String> huokeList;


    @Override
    public void onCreate() {
        super.onCreate();
        conmmsInstance = this;
        // Replaced with a new empty list each time onCreate runs.
        huokeList = new ArrayList<>();
        Utils.init(this);
        // This runs before ARouter and toast setup, so HTTPS connections opened afterwards use the
        // new default factory.
        handleSSLHandshake();
        ARouter.init(this);
        initToast();
        // Scaling is based only on the 360 dp design width; the 800 dp height applies only if
        // base-on-width is turned off.
        AutoSizeConfig.getInstance().setDesignWidthInDp(360) // 以 width 为基准的设计图尺寸
                .setDesignHeightInDp(800) // 以 height 为基准的设计图尺寸
                .setUseDeviceSize(true)
                .setBaseOnWidth(true) // 以 width 为基准(单向) 不会随着其他因素变化而变化,比如横屏
                .setExcludeFontScale(true); // 不受系统设置的字体缩放影响

    }

    /**
     * Null or empty messages are ignored. If showing fails, the toaster is re-initialized and
     * tried once more; a second failure propagates to the caller.
     */
    public  void showToast(String message){
        if(!TextUtils.isEmpty(message)){
            try {
                Toaster.show(message);
            }catch (Exception e){
                initToast();
                Toaster.show(message);
            }
        }
    }
    public  void initToast(){
        Toaster.init(conmmsInstance);
    }
    public void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // default trust managers verify the server certificate chain
            sc.init(null, null, new SecureRandom());
            // Replaces the factory for every HttpsURLConnection in the process; if any step
            // throws, the exception is ignored and the previous default stays in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }
}
