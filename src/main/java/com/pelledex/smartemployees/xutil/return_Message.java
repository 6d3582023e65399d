/*
 * Passes a non-empty JsonObject response to a callback, and logs empty responses or errors under a
 * tag supplied by the caller.
 */
package com.pelledex.smartemployees.xutil;

import com.google.gson.JsonObject;
import com.pelledex.smartemployees.api.retrofit.ImFirstSecond;

public class return_Message {

    /**
     * 返回数据原始数据
     *
     * @param tag
     * @param jsonObject
     * @param getObjectall
     */
    public static void return_object_m(String tag, JsonObject jsonObject, ImFirstSecond.Igetobject_all getObjectall) {
        // A null object is ignored without logging. The callback runs only when the object's
        // string form is non-empty; otherwise only a log line is written.
        if (jsonObject != null) {
            if (jsonObject.toString().length() > 0) {
                getObjectall.getObjectall(jsonObject);
            } else {
                LogXutis.i(tag + "==返回为空");
            }
        }
    }

    public static void return_object_throwable(String tag, Throwable throwable) {
        /**
         * 返回异常操作
         */
        LogXutis.i(tag + "==" + "throwable" + throwable.getMessage() + "          p=" + throwable.getLocalizedMessage());
    }


}
