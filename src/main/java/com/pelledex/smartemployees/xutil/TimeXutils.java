/*
 * Formats millisecond timestamps into fixed patterns and parses server date text back into
 * milliseconds. Each format or parse builds a new SimpleDateFormat in Locale.CHINA and the default
 * time zone, so no formatter is shared between threads. dateToLong normalises the text and then
 * tries PATTERNS in order. minuteToHour picks a chat-style label by comparing calendar days with
 * the current time.
 */
package com.pelledex.smartemployees.xutil;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//时间工具，参数均为毫秒时间戳
public class TimeXutils {

    /**
     * Order matters: longer patterns come before those that match only a prefix of them, and the
     * parse loop takes the first pattern that consumes the whole text.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd",
            "yyyy年MM月dd日 HH:mm:ss",
            "yyyy年MM月dd日",
            "HH:mm:ss",
    };

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    //两个时间相差的秒数
    public static long getSecondsBetween(long start, long end) {
        // Integer division truncates, so 1999 ms gives 1, and the order of the arguments does not
        // matter.
        return Math.abs(end - start) / 1000;
    }

    public static String yriMd(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String yMdHms(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String yMd(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String yM(long time) {
        return format("yyyy-MM", time);
    }

    public static int y(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    public static String Hm(long time) {
        return format("HH:mm", time);
    }

    /**
     * Accepts the usual server formats and epoch seconds or millis. Null, empty or unreadable
     * text gives the current time.
     */
    public static long dateToLong(String date) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(date.trim())) {
            return System.currentTimeMillis();
        }
        String s = date.trim();
        // Plain numbers of 9 to 13 digits are epoch values: up to 10 digits count as seconds, so
        // 123456789 becomes 123456789000 ms, and longer ones count as milliseconds.
        if (s.matches("\\d{9,13}")) {
            long value = Long.parseLong(s);
            return s.length() <= 10 ? value * 1000 : value;
        }
        // 去掉毫秒，时区统一成 +0800 的形式
        s = s.replaceFirst("(:\\d{2})\\.\\d+", "$1");
        // The Z pattern letter expects a numeric offset, so a trailing Z is rewritten to +0000.
        if (s.endsWith("Z")) {
            s = s.substring(0, s.length() - 1) + "+0000";
        }
        s = s.replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2");
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over.
            sdf.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = sdf.parse(s, position);
            // Requiring the whole string to be consumed stops a date-only pattern from accepting
            // just the date part of a text that also carries a time.
            if (parsed != null && position.getIndex() == s.length()) {
                // A time-only parse lands on the epoch day, so its hour, minute and second are
                // copied onto today.
                if ("HH:mm:ss".equals(pattern)) {
                    Calendar today = Calendar.getInstance();
                    Calendar clock = Calendar.getInstance();
                    clock.setTime(parsed);
                    today.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                    today.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                    today.set(Calendar.SECOND, clock.get(Calendar.SECOND));
                    today.set(Calendar.MILLISECOND, 0);
                    return today.getTimeInMillis();
                }
                return parsed.getTime();
            }
        }
        return System.currentTimeMillis();
    }

    //聊天时间显示：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
    public static String minuteToHour(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        long diff = now.getTimeInMillis() - time;
        // A time less than a minute in the past shows 刚刚, while future timestamps skip this and
        // fall through to the day checks.
        if (diff >= 0 && diff < 60 * 1000) {
            return "刚刚";
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Within one year the day-of-year difference counts calendar days; a future day gives
            // a negative value and ends up as MM-dd HH:mm.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return format("HH:mm", time);
            } else if (days == 1) {
                return "昨天 " + format("HH:mm", time);
            }
            return format("MM-dd HH:mm", time);
        }
        // Across a year boundary the day-of-year difference means nothing, so yesterday is checked
        // directly; this catches a time on the last day of the previous year seen on the first day
        // of the new one.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format("HH:mm", time);
        }
        return format("yyyy-MM-dd HH:mm", time);
    }
}
