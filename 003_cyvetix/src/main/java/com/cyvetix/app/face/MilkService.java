/*
 * Records milk making from the app (token-based) and from machines (addRecordData), and sums
 * records into per-period series and per-user totals. Also keeps the milk powder catalogue,
 * searchable by barcode, brand, or brand with series and level, and its images.
 */
package com.cyvetix.app.face;

import com.cyvetix.app.core.dto.RecordCountInfoDTO;
import com.cyvetix.app.core.dto.RecordDTO;
import com.cyvetix.app.core.entity.MilkImages;
import com.cyvetix.app.core.entity.MilkMakingRecord;
import com.cyvetix.app.core.entity.MilkPowderInfo;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface MilkService {

	MilkMakingRecord setMilkMakingRecord(MilkMakingRecord makingRecord, String token);

	/**
	 * dateStatus is "day", "week" or "year", giving 24, 7 or 12 buckets under the keys "app" and
	 * "machine"; chosenDate uses the pattern yyyy-MM-dd HH:mm:ss.
	 */
	Map<String, List<RecordDTO>> searchUserRecordsByTime(Long userId, String dateStatus, String chosenDate, String machineMac);

	MilkMakingRecord searchUserRecordById(Long recordId);

	RecordCountInfoDTO getTotalMilkVolumeMadeByUser(Long userId);

	MilkPowderInfo setMilkPowderInfo(MilkPowderInfo entity, String token);

	MilkPowderInfo searchMilkPowderInfoByBarCode(String barcode);

	Map<String, List<String>> searchMilkPowderInfosByBrand(String brand);

	List<String> searchMilkPowderBrand();

	MilkPowderInfo searchMilkInfoByBrandSeriesLevel(String brand, String series, String level);

	Date getLastRecordDate();

	/**
	 * value is the volume as text, and time is in epoch milliseconds.
	 */
	void addRecordData(String devId, String value, Long time, Long userId);

	void setMilkImages(MilkImages images);
}
