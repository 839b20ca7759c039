/*
 * Formats and parses dates in the yyyy-MM-dd and yyyy-MM-dd HH:mm:ss patterns, mostly with a new
 * SimpleDateFormat on each call. The exception is date2Str, which uses a formatter the caller
 * passes in and locks it while formatting. calSpendTimes turns two timestamps into a readable
 * elapsed time.
 */
package com.biz.eisp.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the older line.
 */
public class DateUtils {

	public static final String DATE_PATTERN = "yyyy-MM-dd";
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * One instance shared by every caller; SimpleDateFormat keeps mutable state, so format through
	 * date2Str, which locks it.
	 */
	public static final SimpleDateFormat datetimeFormat = new SimpleDateFormat(DATETIME_PATTERN);

	protected DateUtils() {
	}

	public static String format(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** The date in the pattern given (same as format). */
	public static String formatDate(Date date, String pattern) {
		return format(date, pattern);
	}

	public static String getFormatDateStr(Date date, String pattern) {
		return format(date, pattern);
	}

	public static String date2Str(Date date, SimpleDateFormat dateFormat) {
		if (date == null) {
			return null;
		}
		// Locks the formatter itself, so threads sharing one instance, such as datetimeFormat,
		// cannot interleave inside format.
		synchronized (dateFormat) {
			return dateFormat.format(date);
		}
	}

	public static String dateNow2Str() {
		return format(new Date(), DATETIME_PATTERN);
	}

	/** Parses yyyy-MM-dd; an empty string gives null. */
	public static Date getDateYYYYMMDD(String dateStr) {
		if (dateStr == null || dateStr.trim().isEmpty()) {
			return null;
		}
		try {
			return new SimpleDateFormat(DATE_PATTERN).parse(dateStr.trim());
		} catch (ParseException e) {
			// A malformed date becomes an unchecked exception that keeps the ParseException as its
			// cause.
			throw new IllegalArgumentException("not a date (yyyy-MM-dd): " + dateStr, e);
		}
	}

	/**
	 * Time between two yyyy-MM-dd HH:mm:ss stamps as days, hours, minutes and seconds;
	 * an open end counts up to now.
	 */
	public static String calSpendTimes(String startTime, String endTime) {
		if (startTime == null || startTime.trim().isEmpty()) {
			return "";
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_PATTERN);
			long start = sdf.parse(startTime.trim()).getTime();
			// A blank end time means the span runs up to the current clock.
			long end = endTime == null || endTime.trim().isEmpty() ? System.currentTimeMillis() : sdf.parse(endTime.trim()).getTime();
			// An end before the start is clamped to zero seconds. Integer division drops the
			// milliseconds.
			long seconds = Math.max(0, (end - start) / 1000);
			long days = seconds / 86400;
			long hours = seconds % 86400 / 3600;
			long minutes = seconds % 3600 / 60;
			StringBuilder sb = new StringBuilder();
			if (days > 0) {
				sb.append(days).append("天");
			}
			// Units print from the largest non-zero one downward. For example, 90061 s gives
			// 1天1小时1分1秒, and 3601 s gives 1小时0分1秒.
			if (days > 0 || hours > 0) {
				sb.append(hours).append("小时");
			}
			if (days > 0 || hours > 0 || minutes > 0) {
				sb.append(minutes).append("分");
			}
			return sb.append(seconds % 60).append("秒").toString();
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a time (yyyy-MM-dd HH:mm:ss): " + startTime + " / " + endTime, e);
		}
	}
}
