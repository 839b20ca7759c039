/*
 * Static helpers that give the epoch time in whole minutes and turn a date string into its day's
 * first or last second, or null when the input is null or empty.
 */
package com.biz.eisp.worktrack.util;

import org.apache.commons.lang3.StringUtils;

public class TimeUtils {

    public static final int MILLIS_TO_SECONDS = 1000;
    public static final int MILLIS_TO_MINUTES = MILLIS_TO_SECONDS * 60;

    public static long getCurrentTimeOfMinutes() {
        // Long division drops the remainder, so 119999 ms gives 1.
        return System.currentTimeMillis()/MILLIS_TO_MINUTES;
    }

    public static String dateStartStr(String start) {
        if (StringUtils.isEmpty(start)) return null;
        return start + " 00:00:00";
    }

    public static String dateEndStr(String end) {
        if (StringUtils.isEmpty(end)) return null;
        return end + " 23:59:59";
    }
}
