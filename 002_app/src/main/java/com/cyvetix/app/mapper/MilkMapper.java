package com.cyvetix.app.mapper;

import com.cyvetix.app.core.dto.MilkInfoDTO;
import com.cyvetix.app.core.dto.RecordCountInfoDTO;
import com.cyvetix.app.core.entity.MilkImages;
import com.cyvetix.app.core.entity.MilkMakingRecord;
import com.cyvetix.app.core.entity.MilkPowderInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface MilkMapper {
	/**
	 * insert a new milk making record  下线使用
	 * @param record
	 */
	void insertMilkMakingRecord(MilkMakingRecord record);
	
	/**
	 * 更新一条记录
	 * @param status
	 * @param remark
	 * @param id
	 */
	void updateMilkMakingRecord(int status, String remark, Long id);
	
	/**
	 * 用户查询自己的制作冲泡记录: milk volume per bucket (recordDate as DATE_FORMAT text, recordVolumn)
	 * @param startDate
	 * @param endDate
	 * @param source "app" or "machine" (MilkMakingRecord.source)
	 * @param dateType "days", "weeks" or "years"
	 * @param formatter the DATE_FORMAT pattern of the bucket
	 * @param userId
	 * @param machineMac null for all machines
	 * @return
	 */
	List<Map<String, Object>> selectMilkMakingRecords(@Param("startDate") Date startDate, 
			@Param("endDate") Date endDate, @Param("source") String source,
			@Param("dateType") String dateType,
			@Param("formatter") String formatter,
			@Param("userId") Long userId, @Param("machineMac") String machineMac);
	/**
	 * 查询用户一台设备各个小时段用奶信息, as selectMilkMakingRecords but of all users
	 * @param startDate
	 * @param endDate
	 * @param machineMac
	 * @return
	 */
	List<Map<String, Object>> selectMachineMilkMakingRecords(
			@Param("startDate") Date startDate, 
			@Param("endDate") Date endDate,
			@Param("source") String source,
			@Param("dateType") String dateType,
			@Param("formatter") String formatter,
			@Param("machineMac") String machineMac);
	
	/**
	 * 查询一条记录，通过recordId--下线使用
	 * @param recordId
	 * @return
	 */
	public MilkMakingRecord selectMilkMakingRecord(Long recordId);
	
	List<MilkMakingRecord> getMilkPowderByUser(Long userId);
	
	RecordCountInfoDTO getMilkPowderSumByUser(Long userId);
	
	/**
	 * 插入一条奶粉配方信息记录
	 * @param milkPowder
	 */
	public void insertMilkPowderInfo(MilkPowderInfo milkPowder);
	
	/**
	 * 查询一条奶粉信息，通过条形码 (the newest of that bar code)
	 * @param barCode
	 * @return
	 */
	public MilkPowderInfo selectMilkPowderInfo(String barCode);
		
	/**
	 * 查询牛奶系列
	 * @param brand
	 * @return
	 */
	public List<String> selectSeries(String brand);
	
	/**
	 * 查询牛奶系列阶段
	 * @param series
	 * @return
	 */
	public List<String> selectLevel(String series);

	/**
	 * 根据品牌查询牛奶信息接口
	 * @return
	 */
	public List<MilkInfoDTO> selectMilkInfoBybrand(String brand);

	/**
	 * 查询牛奶基本信息接口
	 * @return
	 */
	public List<MilkInfoDTO> selectMilkInfo(String brand);


	
	
	/**
	 * 查找奶粉的类型（牛奶，羊奶等）
	 * @param brand
	 * @return
	 */
	List<String> selectMilkType(String brand);
	
	/**
	 * 查找奶粉的浓度
	 * @param type
	 * @return
	 */
	List<String> selectMilkDensity(String type);
	
	/**
	 * 查找奶粉的配比
	 * @param density
	 * @return
	 */
	List<String> selectMilkRatio(String density);
	
	/**
	 * 根据奶粉的配比找到奶粉ID
	 * @param ratio
	 * @return
	 */
	List<Long> selectMilkId(String ratio);
	
	/**
	 * 根据奶粉配比，查找每勺奶粉的重量
	 * @param id
	 * @return
	 */
	List<String> selectMilkWeightPerSpoon(String id);
	
	List<String> selectMilkPowderBrand();
	
	MilkPowderInfo selectMilkInfoByBrandSeriesLevel(@Param("brand") String brand, @Param("series") String series, @Param("level") String level);
	
	Date selectLastRecordDate();
	
	 void insertRecordData(MilkMakingRecord milkMakingRecord);
	 List<String> getMyMachines(Long userId);
	 
	/**
	 * 添加奶粉罐图片路径--下线使用
	 * @param milkImages
	 */
	void insertMilkImages(MilkImages milkImages);
}
