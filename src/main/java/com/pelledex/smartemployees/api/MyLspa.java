/*
 * Holds a shared token field and a check that flags text containing HTML markers, "exception", web
 * addresses or stack-trace lines; null or empty input returns false.
 */
package com.pelledex.smartemployees.api;

import android.text.TextUtils;

public class MyLspa {
    /** 阿里云token，由首页获取 */
    public static String token;

    /**
     * 服务器或异常返回的文字是否不适合直接提示给用户（网页、堆栈、地址等），是则由调用方换成统一提示
     */
    public static boolean isrnturn(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        String text = s.toLowerCase();
        return text.contains("<html") || text.contains("<!doctype") || text.contains("exception")
                || text.contains("http://") || text.contains("https://") || text.contains("\tat ");
    }
}
