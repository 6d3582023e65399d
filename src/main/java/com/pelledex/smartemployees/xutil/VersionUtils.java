package com.pelledex.smartemployees.xutil;

public class VersionUtils {

    /**
     * "1.2.3" gives 123: major * 100 + minor * 10 + patch. Missing parts count as 0 and
     * anything that is not a digit is ignored, so "1.2.3-beta" also gives 123.
     */
    public static int versionTo3DigitInt(String versionName) {
        if (versionName == null) {
            return 0;
        }
        String[] parts = versionName.trim().split("\\.");
        int[] digits = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) {
            String number = parts[i].replaceAll("\\D.*$", "");
            if (!number.isEmpty()) {
                try {
                    digits[i] = Integer.parseInt(number);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return digits[0] * 100 + digits[1] * 10 + digits[2];
    }
}
