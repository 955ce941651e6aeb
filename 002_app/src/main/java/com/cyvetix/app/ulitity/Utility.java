package com.cyvetix.app.ulitity;

import com.cyvetix.app.core.dto.RecordDTO;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Helpers of the app services: verification codes, date parsing and the milk statistics series.
 * <p>
 * A statistics series is a list of RecordDTO sorted by recordDate, where recordDate is the start
 * of a bucket in epoch milliseconds (JVM time zone) and recordVolumn the milk volume made in that
 * bucket. The bucket depends on the dateType: "days" gives one bucket per hour, "weeks" one per
 * day and "years" one per month.
 */
public class Utility {

	public static final String DATE_TYPE_DAYS = "days";

	public static final String DATE_TYPE_WEEKS = "weeks";

	public static final String DATE_TYPE_YEARS = "years";

	private static final SecureRandom RANDOM = new SecureRandom();

	/** keys of a statistics row that may hold the bucket, besides the dateType itself */
	private static final String[] DATE_KEYS = { "recordDate", "date", "time", "timestamp_" };

	/** keys of a statistics row that may hold the volume */
	private static final String[] VOLUME_KEYS = { "recordVolumn", "volume", "total", "sum", "count" };

	/**
	 * @return length random decimal digits (a leading zero is possible)
	 * @throws IllegalArgumentException when length is not positive
	 */
	public static String getRandomCode(int length) {
		if (length <= 0) {
			throw new IllegalArgumentException("length must be positive: " + length);
		}
		StringBuilder code = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			code.append(RANDOM.nextInt(10));
		}
		return code.toString();
	}

	/**
	 * Parses date with the SimpleDateFormat pattern, strictly (no lenient roll-over).
	 * 
	 * @throws IllegalArgumentException when date is null or does not match the pattern
	 */
	public static Date formatStringToDate(String pattern, String date) {
		if (date == null) {
			throw new IllegalArgumentException("date is null");
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.parse(date.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("date '" + date + "' does not match " + pattern, e);
		}
	}

	/**
	 * Turns the grouped rows of MilkMapper.selectMilkMakingRecords / selectMachineMilkMakingRecords
	 * into a series. A row's bucket is read from the column named dateType (else recordDate, date,
	 * time or timestamp_); it may be a Date or the DATE_FORMAT text "yyyyMMddHH", "yyyyMMdd",
	 * "yyyyMM" (also "yyyy-MM-dd HH:mm:ss" style). The volume is read from recordVolumn, volume,
	 * total, sum or count, else from the row's first other number. Rows of the same bucket are
	 * added up; rows without a readable bucket are skipped.
	 * 
	 * @return the series sorted by recordDate, empty for null rows
	 */
	public static List<RecordDTO> convertMap(List<Map<String, Object>> rows, String dateType) {
		TreeMap<Long, Double> volumes = new TreeMap<>();
		if (rows != null) {
			for (Map<String, Object> row : rows) {
				if (row == null) {
					continue;
				}
				String dateKey = findKey(row, dateType);
				for (int i = 0; dateKey == null && i < DATE_KEYS.length; i++) {
					dateKey = findKey(row, DATE_KEYS[i]);
				}
				Long date = dateKey == null ? null : toMillis(row.get(dateKey));
				if (date == null) {
					continue;
				}
				date = truncate(date, dateType);
				Double volume = null;
				for (int i = 0; volume == null && i < VOLUME_KEYS.length; i++) {
					String key = findKey(row, VOLUME_KEYS[i]);
					if (key != null && !key.equals(dateKey)) {
						volume = toDouble(row.get(key));
					}
				}
				for (Map.Entry<String, Object> entry : row.entrySet()) {
					if (volume != null) {
						break;
					}
					if (!entry.getKey().equals(dateKey) && entry.getValue() instanceof Number) {
						volume = ((Number) entry.getValue()).doubleValue();
					}
				}
				add(volumes, date, volume == null ? 0d : volume);
			}
		}
		return toList(volumes);
	}

	/**
	 * Lines up the series of the map (e.g. "app" and "machine"): each series gets every recordDate
	 * that occurs in any of them, with volume 0 where it had no record, and records of the same
	 * recordDate are added up. Keys keep their order.
	 * 
	 * @return a new map of sorted series, empty for null
	 */
	public static Map<String, List<RecordDTO>> synAppMachineRecord(Map<String, List<RecordDTO>> records) {
		Map<String, List<RecordDTO>> result = new LinkedHashMap<>();
		if (records == null) {
			return result;
		}
		TreeSet<Long> dates = new TreeSet<>();
		for (List<RecordDTO> series : records.values()) {
			if (series != null) {
				for (RecordDTO record : series) {
					if (record != null) {
						dates.add(record.getRecordDate());
					}
				}
			}
		}
		for (Map.Entry<String, List<RecordDTO>> entry : records.entrySet()) {
			TreeMap<Long, Double> volumes = new TreeMap<>();
			for (Long date : dates) {
				volumes.put(date, 0d);
			}
			if (entry.getValue() != null) {
				for (RecordDTO record : entry.getValue()) {
					if (record != null) {
						add(volumes, record.getRecordDate(), record.getRecordVolumn());
					}
				}
			}
			result.put(entry.getKey(), toList(volumes));
		}
		return result;
	}

	/**
	 * Gives each series one record per bucket of the period around chosenDate, with volume 0 for
	 * buckets without a record: "days" gives the 24 hours of that day, "weeks" the 7 days from the
	 * Monday that MilkServiceImpl takes as the week start, "years" the 12 months of that year.
	 * Records are put into their bucket and added up; records outside the period are left out.
	 * 
	 * @param chosenDate "yyyy-MM-dd HH:mm:ss", or null for now
	 * @return a new map; for an unknown dateType the series are returned as they are
	 */
	public static Map<String, List<RecordDTO>> fillAppMachineRecordWithZero(Map<String, List<RecordDTO>> records,
			String dateType, String chosenDate) {
		Map<String, List<RecordDTO>> result = new LinkedHashMap<>();
		if (records == null) {
			return result;
		}
		List<Long> buckets = buckets(dateType, chosenDate);
		for (Map.Entry<String, List<RecordDTO>> entry : records.entrySet()) {
			if (buckets == null) {
				result.put(entry.getKey(), entry.getValue());
				continue;
			}
			TreeMap<Long, Double> volumes = new TreeMap<>();
			for (Long bucket : buckets) {
				volumes.put(bucket, 0d);
			}
			if (entry.getValue() != null) {
				for (RecordDTO record : entry.getValue()) {
					if (record == null) {
						continue;
					}
					long bucket = truncate(record.getRecordDate(), dateType);
					if (volumes.containsKey(bucket)) {
						add(volumes, bucket, record.getRecordVolumn());
					}
				}
			}
			result.put(entry.getKey(), toList(volumes));
		}
		return result;
	}

	/**
	 * @return the bucket starts of the period, or null for an unknown dateType
	 */
	private static List<Long> buckets(String dateType, String chosenDate) {
		if (!DATE_TYPE_DAYS.equals(dateType) && !DATE_TYPE_WEEKS.equals(dateType)
				&& !DATE_TYPE_YEARS.equals(dateType)) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(chosenDate == null ? new Date() : formatStringToDate("yyyy-MM-dd HH:mm:ss", chosenDate));
		List<Long> buckets = new ArrayList<>();
		if (DATE_TYPE_DAYS.equals(dateType)) {
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			for (int hour = 0; hour < 24; hour++) {
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				buckets.add(calendar.getTimeInMillis());
			}
		} else if (DATE_TYPE_WEEKS.equals(dateType)) {
			// the same week start as MilkServiceImpl.searchUserRecordsByTime
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			for (int day = 0; day < 7; day++) {
				buckets.add(calendar.getTimeInMillis());
				calendar.add(Calendar.DATE, 1);
			}
		} else {
			calendar.set(calendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			for (int month = 0; month < 12; month++) {
				buckets.add(calendar.getTimeInMillis());
				calendar.add(Calendar.MONTH, 1);
			}
		}
		return buckets;
	}

	/**
	 * @return the start of the bucket holding millis: the hour for "days", the day for "weeks",
	 *         the month for "years"; millis itself for another dateType
	 */
	private static long truncate(long millis, String dateType) {
		if (!DATE_TYPE_DAYS.equals(dateType) && !DATE_TYPE_WEEKS.equals(dateType)
				&& !DATE_TYPE_YEARS.equals(dateType)) {
			return millis;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		if (!DATE_TYPE_DAYS.equals(dateType)) {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
		}
		if (DATE_TYPE_YEARS.equals(dateType)) {
			calendar.set(Calendar.DAY_OF_MONTH, 1);
		}
		return calendar.getTimeInMillis();
	}

	/**
	 * @return epoch milliseconds of a Date, of DATE_FORMAT text or of such digits as a number;
	 *         null when the value cannot be read
	 */
	private static Long toMillis(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Date) {
			return ((Date) value).getTime();
		}
		String text = value.toString().trim();
		if (value instanceof Number && !(text.length() == 10 || text.length() == 8 || text.length() == 6)) {
			// not yyyyMMddHH / yyyyMMdd / yyyyMM digits: epoch milliseconds
			return ((Number) value).longValue();
		}
		String[] patterns;
		if (text.matches("\\d+")) {
			switch (text.length()) {
			case 10:
				patterns = new String[] { "yyyyMMddHH" };
				break;
			case 8:
				patterns = new String[] { "yyyyMMdd" };
				break;
			case 6:
				patterns = new String[] { "yyyyMM" };
				break;
			case 4:
				patterns = new String[] { "yyyy" };
				break;
			default:
				return null;
			}
		} else {
			patterns = new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd",
					"yyyy-MM" };
		}
		for (String pattern : patterns) {
			if (pattern.length() != text.length()) {
				continue;
			}
			try {
				return formatStringToDate(pattern, text).getTime();
			} catch (IllegalArgumentException e) {
				// try the next pattern
			}
		}
		return null;
	}

	private static Double toDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value != null) {
			try {
				return Double.valueOf(value.toString().trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * @return the key of row equal to name ignoring case, or null
	 */
	private static String findKey(Map<String, Object> row, String name) {
		if (name == null) {
			return null;
		}
		if (row.containsKey(name)) {
			return name;
		}
		for (String key : row.keySet()) {
			if (name.equalsIgnoreCase(key)) {
				return key;
			}
		}
		return null;
	}

	private static void add(Map<Long, Double> volumes, long date, double volume) {
		Double sum = volumes.get(date);
		volumes.put(date, sum == null ? volume : sum + volume);
	}

	private static List<RecordDTO> toList(TreeMap<Long, Double> volumes) {
		List<RecordDTO> list = new ArrayList<>(volumes.size());
		for (Map.Entry<Long, Double> entry : volumes.entrySet()) {
			list.add(new RecordDTO(entry.getKey(), entry.getValue()));
		}
		return list;
	}
}
