/*
 * Stores milk-making records and milk powder data and reads them back, mostly by passing calls
 * straight to milkMapper with light shaping of inputs and results. Writes made for an app user
 * first resolve the token with validateUserToken and return null when it fails, then stamp the
 * user id and the current time on the entity. searchUserRecordsByTime builds a day, week or year
 * window around a chosen time, queries app and machine records for that window, and hands both to
 * Utility to be merged and padded with zeros.
 */
package com.cyvetix.app.service;

import com.cyvetix.app.core.dto.MilkInfoDTO;
import com.cyvetix.app.core.dto.RecordCountInfoDTO;
import com.cyvetix.app.core.dto.RecordDTO;
import com.cyvetix.app.core.entity.MilkImages;
import com.cyvetix.app.core.entity.MilkMakingRecord;
import com.cyvetix.app.core.entity.MilkPowderInfo;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.MilkService;
import com.cyvetix.app.ulitity.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Service;

@Service
public class MilkServiceImpl extends BaseService implements MilkService {

	/**
	 * Returns null for a bad token; otherwise the caller's object is filled in, inserted and
	 * returned.
	 */
	public MilkMakingRecord setMilkMakingRecord(MilkMakingRecord makingRecord, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return null;
		}
		makingRecord.setUser(userInfo.getId());
		makingRecord.setTimestamp_(new Date());
		milkMapper.insertMilkMakingRecord(makingRecord);
		return makingRecord;
	}

	public Map<String, List<RecordDTO>> searchUserRecordsByTime(Long userId, String dateStatus, String chosenDate,
			String machineMac) {
		Map<String, List<RecordDTO>> recordInfos = new LinkedHashMap<>();
		String dateType = null;
		String formatter = null;
		Calendar calendar = Calendar.getInstance();
		if (chosenDate != null) {
			// Truncates to the start of the hour: the last 6 characters (":mm:ss") become
			// ":00:00". Input shorter than 6 characters throws. The rewritten value is also what
			// fillAppMachineRecordWithZero receives.
			chosenDate = chosenDate.substring(0, chosenDate.length() - 6) + ":00:00";
			// The parsed time is read in the JVM's default time zone, which all later calendar.set
			// calls also use.
			calendar.setTime(Utility.formatStringToDate("yyyy-MM-dd HH:mm:ss", chosenDate));
		} else {
			calendar.setTime(new Date());
		}
		Date start = null;
		Date end = null;
		// A null dateStatus throws a NullPointerException here.
		switch (dateStatus) {
		case "day":
			dateType = "days";
			// The pattern goes down to the hour, the week pattern to the day and the year pattern
			// to the month, each one step finer than its window.
			formatter = "%Y%m%d%H";
			// A chosen time of 14:20:05 gives start at 00:00:00 and end at 23:59:59 of that same
			// day.
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
					0, 0, 0);
			start = calendar.getTime();
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
					23, 59, 59);
			end = calendar.getTime();
			// app record
			recordInfos.put("app",
					Utility.convertMap(
							milkMapper.selectMilkMakingRecords(start, end, "app", dateType, formatter, userId, machineMac),
							dateType));
			// machine record
			recordInfos.put("machine", Utility.convertMap(
					milkMapper.selectMachineMilkMakingRecords(start, end, "machine", dateType, formatter, machineMac),
					dateType));
			break;
		case "week":
			dateType = "weeks";
			formatter = "%Y%m%d";// 以天为周间隔
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
					0, 0, 0);
			// the week runs from Monday, whatever the default locale's first day of week
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 设置一周的第一天（MONDAY：周一；...；SUNDAY：周日）
			start = calendar.getTime();
			// Sets the time to 23:59:59 on the Monday first, so the later 6-day add keeps that
			// time. For a chosen Sunday, the Monday-first week makes start the Monday six days
			// earlier and end that Sunday.
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
					23, 59, 59);
			// 获取周日: 6 days after start, at 23:59:59
			calendar.add(Calendar.DATE, 6);
			end = calendar.getTime();
			// app record
			recordInfos.put("app",
					Utility.convertMap(
							milkMapper.selectMilkMakingRecords(start, end, "app", dateType, formatter, userId, machineMac),
							dateType));
			// machine record
			recordInfos.put("machine", Utility.convertMap(
					milkMapper.selectMachineMilkMakingRecords(start, end, "machine", dateType, formatter, machineMac),
					dateType));

			break;
		case "year":
			dateType = "years";
			formatter = "%Y%m";
			// Calendar months are 0-based, so month 0 day 1 is January 1 and month 11 day 31 is
			// December 31.
			calendar.set(calendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);
			start = calendar.getTime();
			calendar.set(calendar.get(Calendar.YEAR), 11, 31, 23, 59, 59);
			end = calendar.getTime();
			// app record
			recordInfos.put("app",
					Utility.convertMap(
							milkMapper.selectMilkMakingRecords(start, end, "app", dateType, formatter, userId, machineMac),
							dateType));
			// machine record
			recordInfos.put("machine", Utility.convertMap(
					milkMapper.selectMachineMilkMakingRecords(start, end, "machine", dateType, formatter, machineMac),
					dateType));
			break;
		// Any other dateStatus runs no query, leaving recordInfos empty and dateType null for the
		// final call.
		default:
			break;
		}
		// chosenDate here is the hour-truncated value, or null when none was given.
		return Utility.fillAppMachineRecordWithZero(Utility.synAppMachineRecord(recordInfos), dateType, chosenDate);
	}

	public MilkMakingRecord searchUserRecordById(Long recordId) {
		return milkMapper.selectMilkMakingRecord(recordId);
	}

	public RecordCountInfoDTO getTotalMilkVolumeMadeByUser(Long userId) {
		return milkMapper.getMilkPowderSumByUser(userId);
	}

	public MilkPowderInfo setMilkPowderInfo(MilkPowderInfo entity, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return null;
		}
		// usernames longer than 11 characters are marked as not approved
		entity.setStatus_(userInfo.getUsername().length()>11? "not_approved":userInfo.getUsername());
		entity.setCreated_on(new Date());
		milkMapper.insertMilkPowderInfo(entity);
		return entity;
	}

	public MilkPowderInfo searchMilkPowderInfoByBarCode(String barcode) {
		return milkMapper.selectMilkPowderInfo(barcode);
	}

	public Map<String, List<String>> searchMilkPowderInfosByBrand(String brand) {
		// Wraps the trimmed brand in % so the mapper can match it anywhere in the name; a null
		// brand throws.
		brand = new StringBuilder().append("%").append(brand.trim()).append("%").toString();
		// IdentityHashMap compares keys by reference, so rows whose series strings are equal but
		// are distinct objects stay as separate entries. Each list holds one string,
		// level:type:powder_ratio:id:weight_per_spoon.
		Map<String, List<String>> infos = new IdentityHashMap<>();
		List<MilkInfoDTO> milkInfo = milkMapper.selectMilkInfoBybrand(brand);
		for (int i = 0; i < milkInfo.size(); i++) {
			List<String> list = new LinkedList<>();
			list.add(new StringBuilder().append(milkInfo.get(i).getLevel()).append(":")
					.append(milkInfo.get(i).getType()).append(":").append(milkInfo.get(i).getPowder_ratio())
					.append(":").append(milkInfo.get(i).getId()).append(":")
					.append(milkInfo.get(i).getWeight_per_spoon()).toString());
			infos.put(milkInfo.get(i).getSeries(), list);
		}
		return infos;
	}

	public List<String> searchMilkPowderBrand() {
		List<String> milkPowderInfos = milkMapper.selectMilkPowderBrand();
		List<String> result = new ArrayList<>();
		milkPowderInfos.forEach(milk -> {
			// A numeric brand such as "123.0" is cut at the dot to "123"; "123" and non-numeric
			// names pass unchanged.
			if (NumberUtils.isNumber(milk)) {
				if (milk.contains(".")) {
					milk = milk.substring(0, milk.indexOf("."));
				}
			}
			result.add(milk);
		});
		return result;
	}

	public MilkPowderInfo searchMilkInfoByBrandSeriesLevel(String brand, String series, String level) {
		return milkMapper.selectMilkInfoByBrandSeriesLevel(brand, series, level);
	}

	public Date getLastRecordDate() {
		Date lastDate = milkMapper.selectLastRecordDate();
		// With no record stored yet, the current time is returned instead of null.
		return lastDate == null ? new Date() : lastDate;
	}

	public void addRecordData(String devId, String value, Long time, Long userId) {
		MilkMakingRecord milkMakingRecord = new MilkMakingRecord();
		// value must be a whole number in int range or parseInt throws NumberFormatException; time
		// is taken as epoch milliseconds, and a null time throws on unboxing.
		milkMakingRecord.setVolume(Integer.parseInt(value));
		milkMakingRecord.setMachine(devId);
		milkMakingRecord.setTimestamp_(new Date(time));
		milkMakingRecord.setUser(userId);
		milkMapper.insertRecordData(milkMakingRecord);
	}

	public void setMilkImages(MilkImages images) {
		milkMapper.insertMilkImages(images);
	}

}
