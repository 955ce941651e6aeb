/*
 * Tests MilkService: app records and machine reports are summed into hourly (day, 24 buckets),
 * daily (week, 7) and monthly (year, 12) series, kept under the keys "app" and "machine". Machine
 * reports enter through addRecordData and app records through setMilkMakingRecord; the chosen date
 * is a string in FORMAT. Weeks run Monday to Sunday. The tests also cover per-user totals and the
 * milk powder catalogue with its images.
 */
package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.core.dto.RecordCountInfoDTO;
import com.cyvetix.app.core.dto.RecordDTO;
import com.cyvetix.app.core.entity.MilkImages;
import com.cyvetix.app.core.entity.MilkMakingRecord;
import com.cyvetix.app.core.entity.MilkPowderInfo;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.MilkService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MilkServiceTest extends AppContextTest {

	/**
	 * Pattern of the chosenDate strings passed to searchUserRecordsByTime.
	 */
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Autowired
	private MilkService milkService;

	/** the volume of the bucket starting at start */
	private static double at(List<RecordDTO> series, Date start) {
		// Buckets are matched by exact millisecond, so start must be a bucket boundary;
		// findFirst().get() throws NoSuchElementException when no bucket starts there.
		return series.stream().filter(r -> r.getRecordDate() == start.getTime()).findFirst().get().getRecordVolumn();
	}

	/**
	 * Totals a whole series, so checks do not depend on which bucket a record fell into.
	 */
	private static double sum(List<RecordDTO> series) {
		return series.stream().mapToDouble(RecordDTO::getRecordVolumn).sum();
	}

	/**
	 * month is 1-based here. clear() zeroes the milliseconds, so the result lands exactly on a
	 * bucket start in the default time zone.
	 */
	private static Date date(int year, int month, int day, int hour) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, hour, 0, 0);
		return c.getTime();
	}

	@Test
	public void recordsAddUpByDayWeekAndYear() throws Exception {
		User user = newUser();
		String mac = "mac" + unique();
		MilkMakingRecord record = new MilkMakingRecord();
		record.setMachine(mac);
		record.setVolume(120);
		// The user is taken from the token, and the timestamp is set by the service.
		MilkMakingRecord saved = milkService.setMilkMakingRecord(record, user.getToken());
		assertEquals(user.getId(), saved.getUser());
		long now = saved.getTimestamp_().getTime();
		// Two machine reports at the same moment add up to 90 + 40 = 130 in one hour, kept apart
		// from the app's 120.
		milkService.addRecordData(mac, "90", now, user.getId());
		milkService.addRecordData(mac, "40", now, user.getId());

		MilkMakingRecord read = milkService.searchUserRecordById(saved.getId());
		assertEquals(Integer.valueOf(120), read.getVolume());
		assertEquals("app", read.getSource());
		assertEquals(mac, read.getMachine());

		// The chosen date is the record's own time, so the day, week and year windows all contain
		// it.
		String chosen = FORMAT.format(saved.getTimestamp_());
		Map<String, List<RecordDTO>> day = milkService.searchUserRecordsByTime(user.getId(), "day", chosen, mac);
		assertEquals(24, day.get("app").size());
		assertEquals(24, day.get("machine").size());
		// Truncates now to the hour, giving the start of the hour bucket that holds all three
		// records.
		Calendar hour = Calendar.getInstance();
		hour.setTimeInMillis(now);
		hour.set(Calendar.MINUTE, 0);
		hour.set(Calendar.SECOND, 0);
		hour.set(Calendar.MILLISECOND, 0);
		assertEquals(120, at(day.get("app"), hour.getTime()), 0.001);
		assertEquals(130, at(day.get("machine"), hour.getTime()), 0.001);
		assertEquals(120, sum(day.get("app")), 0.001);

		Map<String, List<RecordDTO>> week = milkService.searchUserRecordsByTime(user.getId(), "week", chosen, mac);
		assertEquals(7, week.get("app").size());
		assertEquals(130, sum(week.get("machine")), 0.001);
		Map<String, List<RecordDTO>> year = milkService.searchUserRecordsByTime(user.getId(), "year", chosen, mac);
		assertEquals(12, year.get("app").size());
		assertEquals(120, sum(year.get("app")), 0.001);

		// Totals combine both sources: 120 + 90 + 40 = 250. The values are Double, so a null would
		// throw a NullPointerException on unboxing in these assertions.
		RecordCountInfoDTO count = milkService.getTotalMilkVolumeMadeByUser(user.getId());
		assertEquals(250, count.getDayVolume(), 0.001);
		assertEquals(250, count.getWeekVolume(), 0.001);
		assertEquals(250, count.getTotalVolume(), 0.001);
		// The newest record date is no earlier than one second before now.
		assertFalse(milkService.getLastRecordDate().before(new Date(now - 1000)));
	}

	@Test
	public void aWeekRunsFromMondayToSunday() {
		User user = newUser();
		String mac = "mac" + unique();
		// Sunday 13 and Monday 7 December 2026 are in the week; Monday 14 and Sunday 6 are not
		milkService.addRecordData(mac, "10", date(2026, 12, 13, 10).getTime(), user.getId());
		milkService.addRecordData(mac, "20", date(2026, 12, 7, 0).getTime(), user.getId());
		milkService.addRecordData(mac, "40", date(2026, 12, 14, 0).getTime(), user.getId());
		milkService.addRecordData(mac, "80", date(2026, 12, 6, 23).getTime(), user.getId());
		// The chosen dates are the week's Sunday, its Monday midnight and a midweek day. Each must
		// give the same series, starting Monday 00:00, with 10 on the Sunday and 10 + 20 = 30 in
		// all.
		for (String chosen : new String[] { "2026-12-13 10:30:00", "2026-12-07 00:00:00", "2026-12-10 12:00:00" }) {
			List<RecordDTO> week = milkService.searchUserRecordsByTime(user.getId(), "week", chosen, mac).get("machine");
			assertEquals(7, week.size());
			assertEquals(date(2026, 12, 7, 0).getTime(), week.get(0).getRecordDate());
			assertEquals(10, at(week, date(2026, 12, 13, 0)), 0.001);
			assertEquals(30, sum(week), 0.001);
		}
		// The total ignores week bounds: 10 + 20 + 40 + 80 = 150.
		assertEquals(150, milkService.getTotalMilkVolumeMadeByUser(user.getId()).getTotalVolume(), 0.001);
		// A period other than day, week or year yields an empty map, even with a null chosen date.
		assertTrue(milkService.searchUserRecordsByTime(user.getId(), "month", null, mac).isEmpty());
		assertNull(milkService.setMilkMakingRecord(new MilkMakingRecord(), "bad-token"));
	}

	@Test
	public void theMilkPowderCatalogue() {
		// A saved powder gets an id, and its status_ holds the username of the token's user.
		User user = newUser();
		String brand = "Brand" + unique();
		String barCode = "69" + unique();
		MilkPowderInfo info = new MilkPowderInfo();
		info.setBrand(brand);
		info.setSeries("Gold");
		info.setLevel("1");
		info.setType(1);
		info.setBar_code(barCode);
		info.setPowder_ratio(0.13f);
		info.setWeight_per_spoon(4.5f);
		MilkPowderInfo saved = milkService.setMilkPowderInfo(info, user.getToken());
		assertNotNull(saved.getId());
		assertEquals(user.getUsername(), saved.getStatus_());

		// Barcode lookup is exact: a prefixed code finds nothing.
		MilkPowderInfo byCode = milkService.searchMilkPowderInfoByBarCode(barCode);
		assertEquals(saved.getId(), byCode.getId());
		assertEquals(4.5f, byCode.getWeight_per_spoon(), 0.0001f);
		assertNull(milkService.searchMilkPowderInfoByBarCode("no" + barCode));

		// Any part of the brand name matches. Entries are keyed by series, and each value is a
		// colon-joined string: two fields that are both 1 here (level and type), then powder
		// ratio, id and weight per spoon.
		Map<String, List<String>> byBrand = milkService.searchMilkPowderInfosByBrand(brand.substring(2));
		assertEquals(1, byBrand.size()); // keys compare by identity: read the one entry
		Map.Entry<String, List<String>> series = byBrand.entrySet().iterator().next();
		assertEquals("Gold", series.getKey());
		assertEquals("1:1:0.13:" + saved.getId() + ":4.5", series.getValue().get(0));
		assertTrue(milkService.searchMilkPowderBrand().contains(brand));
		// Brand, series and level must all match; another level gives null.
		assertEquals(saved.getId(), milkService.searchMilkInfoByBrandSeriesLevel(brand, "Gold", "1").getId());
		assertNull(milkService.searchMilkInfoByBrandSeriesLevel(brand, "Gold", "2"));

		// Images are stored under the powder's id, and the check reads tb_milk_images directly.
		MilkImages images = new MilkImages();
		images.setImage_Milk_ID(saved.getId());
		images.setImage_Front("front.png");
		milkService.setMilkImages(images);
		assertEquals("front.png", jdbc.queryForObject("SELECT image_front FROM tb_milk_images WHERE image_milk_id = ?",
				String.class, saved.getId()));
		assertNull(milkService.setMilkPowderInfo(new MilkPowderInfo(), "bad-token"));
	}
}
