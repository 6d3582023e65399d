/*
 * Each getter parses the stored JSON anew through SpUtils, so a change to a returned object
 * persists only after it is passed back to a setter. The token in the login record decides the
 * logged-in state, and setToken rewrites the whole record.
 */
package com.pelledex.smartemployees.api.retrofit;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelledex.smartemployees.bean.AppGetInfoX;
import com.pelledex.smartemployees.bean.PersionCenter;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

/**
 * 当前登录用户：登录信息与个人资料以JSON保存在默认SharedPreferences中，退出登录清空后即未登录
 */
public class GetInfo {
    private static final String INFO_KEY = "appgetinfox";
    private static final String PERSION_CENTER_KEY = "persioncenter";
    private static final Gson GSON = new Gson();

    public static boolean isLogin() {
        AppGetInfoX info = getInfoX();
        // Logged in means a stored record with a non-empty token.
        return info != null && !TextUtils.isEmpty(info.getToken());
    }

    public static void goPersion() {
        ARouter.getInstance().build("/app/person").navigation();
    }

    public static AppGetInfoX getInfoX() {
        // A missing key yields a null string, which Gson turns into null.
        return GSON.fromJson(SpUtils.getPrefString(INFO_KEY, null), AppGetInfoX.class);
    }

    public static void setValuex(AppGetInfoX info) {
        SpUtils.setPrefString(INFO_KEY, GSON.toJson(info));
    }

    public static PersionCenter getPersionCenter() {
        return GSON.fromJson(SpUtils.getPrefString(PERSION_CENTER_KEY, null), PersionCenter.class);
    }

    public static void setPersionCenter(PersionCenter persionCenter) {
        SpUtils.setPrefString(PERSION_CENTER_KEY, GSON.toJson(persionCenter));
    }

    public static String getRefresh_Token() {
        AppGetInfoX info = getInfoX();
        // Returns "" without a stored record, but the stored field itself may still be null.
        return info == null ? "" : info.getRefresh_token();
    }

    public static void setToken(String token) {
        AppGetInfoX info = getInfoX();
        // Without a stored record the token is discarded.
        if (info != null) {
            info.setToken(token);
            setValuex(info);
        }
    }
}
