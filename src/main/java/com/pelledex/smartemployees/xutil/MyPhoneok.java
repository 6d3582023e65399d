/*
 * Validates phone numbers against a pattern and checks 18-character identity numbers by a weighted
 * check digit.
 */
package com.pelledex.smartemployees.xutil;

//手机号、身份证号校验
public class MyPhoneok {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    //大陆手机号：1开头，第二位3-9，共11位
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("1[3-9]\\d{9}");
    }

    //18位身份证号，校验最后一位
    public static boolean isidcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        // Upper-casing lets a lowercase x pass both the pattern and the check-character
        // comparison.
        String id = idcard.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits modulo 11 indexes ID_CHECKS; for example a sum
        // of 35 gives 35 % 11 = 2, so the last character must be 'X'.
        return ID_CHECKS[sum % 11] == id.charAt(17);
    }
}
