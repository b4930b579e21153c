package com.lanraria.utils;

import java.util.Calendar;

public class DateUtil {
    public static final String MONTH_DAY_HORU_MIN = "MM-dd HH:mm";

    /** Time left from begin until end, as "X天X时X分"; "0天0时0分" once end has passed. */
    public static String formatDuring(long begin, long end) {
        long during = Math.max(0, end - begin);
        long days = during / (1000 * 60 * 60 * 24);
        long hours = (during % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (during % (1000 * 60 * 60)) / (1000 * 60);
        return days + "天" + hours + "时" + minutes + "分";
    }

    /** The first and the last second of the day that time falls in. */
    public static long[] getBeginEndOfDay(long time) {
        Calendar calendar = startOfDay(time);
        long begin = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new long[]{begin, calendar.getTimeInMillis() - 1000};
    }

    /** The first and the last second of the month that time falls in. */
    public static long[] getBeginEndOfMouth(long time) {
        Calendar calendar = startOfDay(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long begin = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        return new long[]{begin, calendar.getTimeInMillis() - 1000};
    }

    public static String getDateByAnyFormat(long time, String format) {
        return Utils.getTimeFormat(time, format);
    }

    /** "yyyy-MM-dd" as a time, or null when the text is no such date. */
    public static Long getLongFromString(String date) {
        return Utils.datefortime(date);
    }

    private static Calendar startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
