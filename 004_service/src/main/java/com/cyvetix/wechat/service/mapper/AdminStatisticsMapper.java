package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;

import java.util.List;

/**
 *
 * 数据统计
 *
 */
public interface AdminStatisticsMapper {
	/**
	 * 数据统计->数据统计
	 * @return
	 */
	public List<AttentionInfo> selectStoreAttentionList(AttentionInfo attentionInfo);

	/**
	 *  数据统计->数据统计
	 */
	public Integer selectStoreAttentionListCount(AttentionInfo attentionInfo);

	/**
	 * 数据统计->数据统计
	 */
	public List<EarningsInfo> selectProvinceEarningsList(EarningsInfo earningsInfo);


	/**
	 * 数据统计->数据统计
	 */
	public Integer selectProvinceEarningsListCount(EarningsInfo earningsInfo);
	
	/**
	 * 数据统计->激活统计
	 */
	public List<ActivateInfo> selectActivateList(ActivateInfo activateInfo);

	/**
	 * 数据统计->激活统计
	 */
	public Integer selectActivateListCount(ActivateInfo activateInfo);


	/**
	 * 数据统计->激活统计
	 * @return
	 */
	public List<UerActivateInfo> selectUserActivateList(UerActivateInfo activateInfo);

	/**
	 * 数据统计->激活统计
	 */
	public Integer selectUserActivateListCount(UerActivateInfo activateInfo);

	/**
	 * 数据统计->基础统计（跟据省份查询收益）
	 */
	public List<MarketInfo> selectMarketList(MarketInfo marketInfo);
	/**
	 * 数据统计->基础统计
	 */
	public Integer selectMarketListCount(MarketInfo marketInfo);

	/**
	 * 数据统计->基础统计
	 */
	public List<MarketInfo> selectPlaceList();

	/**
	 * 数据统计->统计基础信息->关注总数
	 */
	public Integer selectAttentionSum();

	/**
	 * 数据统计->统计基础信息->总销售额
	 */
	public StatisticsInfo selectSalesAmount();

	/**
	 * 数据统计->统计基础信息->当前关注数
	 */
	public StatisticsInfo selectCurrentAttentionNum();

	/**
	 * 数据统计->统计基础信息->当前各省收益
	 */
	public List<ActivateInfo> selectPlaceActivate();

	/**
	 * 数据统计->统计基础信息->实体二维码发放
	 */
	public Integer selectQrCodeNum();

	/**
	 * 查询本店销售额
	 * @return
	 */
	public StatisticsInfo selectStoreSalesInfo();

}
