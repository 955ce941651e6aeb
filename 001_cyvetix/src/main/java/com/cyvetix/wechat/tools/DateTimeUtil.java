package com.cyvetix.wechat.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. SimpleDateFormat is not thread-safe, so a new one is made for every call.
 */
public class DateTimeUtil {

	/** The pattern used by {@link #format(Date)}. */
	public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * @return the current time
	 */
	public static Date now() {
		return new Date();
	}

	/**
	 * Formats with "yyyy-MM-dd HH:mm:ss". A null date gives null.
	 */
	public static String format(Date date) {
		return format(date, DEFAULT_PATTERN);
	}

	/**
	 * Formats with the given SimpleDateFormat pattern. A null date gives null.
	 */
	public static String format(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Parses text with the given SimpleDateFormat pattern.
	 *
	 * @throws IllegalArgumentException when the text is null or does not match the pattern
	 */
	public static Date parse(String text, String pattern) {
		if (text == null) {
			throw new IllegalArgumentException("date text is null");
		}
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException("date text '" + text + "' does not match " + pattern, e);
		}
	}

	/** Adds (or with a negative amount subtracts) minutes; the given date is not changed. */
	public static Date addMinute(Date date, int minutes) {
		return add(date, Calendar.MINUTE, minutes);
	}

	/** Adds (or with a negative amount subtracts) hours; the given date is not changed. */
	public static Date addHour(Date date, int hours) {
		return add(date, Calendar.HOUR_OF_DAY, hours);
	}

	/** Adds (or with a negative amount subtracts) days; the given date is not changed. */
	public static Date addDay(Date date, int days) {
		return add(date, Calendar.DAY_OF_MONTH, days);
	}

	/** The current time plus the given number of days. */
	public static Date addDay(int days) {
		return addDay(now(), days);
	}

	/**
	 * The current time moved by the given number of days, e.g. -1 gives this time yesterday.
	 */
	public static Calendar getRecentDay(int days) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, days);
		return cal;
	}

	/**
	 * The current time moved by the given number of months, e.g. -1 gives a day of last month.
	 * Only its year and month are meant to be read: on the 31st, -1 may give the 30th or 28th.
	 */
	public static Calendar getLastMon(int months) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, months);
		return cal;
	}

	/**
	 * The distance between two times as "X天X小时X分", e.g. "2天3小时15分". The order of the two
	 * dates does not matter; seconds are dropped.
	 */
	public static String getDistanceTime2(Date one, Date two) {
		long diff = Math.abs(two.getTime() - one.getTime());
		long day = diff / (24L * 60 * 60 * 1000);
		long hour = diff / (60L * 60 * 1000) - day * 24;
		long min = diff / (60L * 1000) - day * 24 * 60 - hour * 60;
		return day + "天" + hour + "小时" + min + "分";
	}

	private static Date add(Date date, int field, int amount) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(field, amount);
		return cal.getTime();
	}
}
