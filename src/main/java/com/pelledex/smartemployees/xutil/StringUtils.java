/*
 * Joins strings with a StringBuilder; with no arguments the result is empty, and a null element
 * appears as the text null.
 */
package com.pelledex.smartemployees.xutil;

public class StringUtils {
    /** 依次拼接各段字符串 */
    public static String buffer(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
