package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.exception.BusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting and parsing helpers. The shared SimpleDateFormat constants are not thread-safe;
 * the methods below format with a new instance on every call.
 */
public class DateUtils {

    /** Year and month, e.g. "2024-05". */
    public static final SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy-MM");

    /** Date, e.g. "2024-05-31". */
    public static final SimpleDateFormat date_sdf = new SimpleDateFormat("yyyy-MM-dd");

    /** Date and time, e.g. "2024-05-31 08:30:00". */
    public static final SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** Hour and minute, e.g. "08:30". */
    public static final SimpleDateFormat short_time_sdf = new SimpleDateFormat("HH:mm");

    /**
     * Static helpers only; no instances.
     */
    private DateUtils() {
    }

    /** The current time. */
    public static Date getDate() {
        return new Date();
    }

    /** The time of the given epoch milliseconds. */
    public static Date getDate(long millis) {
        return new Date(millis);
    }

    /** The current time formatted with the pattern, e.g. getDate("yyyy-MM-dd"). */
    public static String getDate(String pattern) {
        return format(new Date(), pattern);
    }

    /** The date formatted with the pattern. */
    public static String format(Date date, String pattern) {
        // A new instance on every call, because SimpleDateFormat keeps parsing and formatting
        // state in fields and the shared constants above are not thread-safe.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The date formatted with the pattern. */
    public static String getDateStrByFormat(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The date formatted with the pattern. */
    public static String getFormatDateStr(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The current time formatted with the pattern of the given format. */
    public static String date2Str(SimpleDateFormat dateFormat) {
        // Only the pattern of the given format is used, so its time zone and lenience are not
        // carried over and the shared instance is never touched.
        return format(new Date(), dateFormat.toPattern());
    }

    /** The current time formatted with the pattern of the given format. */
    public static String getDataString(SimpleDateFormat dateFormat) {
        return date2Str(dateFormat);
    }

    /** Today as "yyyy-MM-dd". */
    public static String dateNow2Str() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String dateNowStrHms() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getYYYYMMDD() {
        return dateNow2Str();
    }

    /** The date as "yyyy-MM-dd". */
    public static String getYYYYMMDD(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** Parses a "yyyy-MM-dd" date; one-digit months and days are accepted too. */
    public static Date getDateYYYYMD(String dateStr) throws ParseException {
        // Parsing is lenient, which is why one-digit months and days pass; it also rolls
        // out-of-range values over, so "2024-02-30" gives 1 March 2024. Text after a matching date
        // is ignored.
        return new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
    }

    /** Current epoch milliseconds. */
    public static long getMillis() {
        return System.currentTimeMillis();
    }

    /** Epoch milliseconds of the date. */
    public static long getMillis(Date date) {
        return date.getTime();
    }

    /**
     * Unix timestamp in seconds of a date string in the given pattern. An unparsable string
     * raises a BusinessException.
     */
    public static long Date2TimeStamp(String dateStr, String pattern) {
        try {
            // Integer division drops the milliseconds, e.g. 1500 ms gives 1 second. The string is
            // read in the JVM's default time zone.
            return new SimpleDateFormat(pattern).parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            // Only ParseException is wrapped; an invalid pattern raises IllegalArgumentException
            // from the SimpleDateFormat constructor.
            throw new BusinessException("日期格式错误：" + dateStr, e);
        }
    }
}
