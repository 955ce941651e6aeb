/*
 * Statistics queries. Each list query over attention, earnings, activation, user activation and
 * market data has a count twin taking the same argument type. A caller can pass the same object to
 * both to pair rows with their total. The rest take no arguments and return StatisticsInfo
 * summaries, plain Integer totals, and place and activation lists, plus role names for a
 * PlaceRoleInfo.
 */
package com.cyvetix.wechat.face.statistics;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;
import java.util.List;

public interface AdminStatisticsService {

	List<AttentionInfo> selectStoreAttentionList(AttentionInfo attentionInfo);

	List<EarningsInfo> selectProvinceEarningsList(EarningsInfo earningsInfo);

	Integer selectStoreAttentionListCount(AttentionInfo attentionInfo);

	Integer selectProvinceEarningsListCount(EarningsInfo earningsInfo);

	List<ActivateInfo> selectActivateList(ActivateInfo activateInfo);

	Integer selectActivateListCount(ActivateInfo activateInfo);

	List<UerActivateInfo> selectUserActivateList(UerActivateInfo uerActivateInfo);

	Integer selectUserActivateListCount(UerActivateInfo uerActivateInfo);

	List<MarketInfo> selectMarketList(MarketInfo marketInfo);

	List<MarketInfo> selectPlaceList();

	Integer selectMarketListCount(MarketInfo marketInfo);

	List<PlaceRoleInfo> selectRoleName(PlaceRoleInfo placeRoleInfo);

	Integer selectAttentionSum();

	StatisticsInfo selectSalesAmount();

	StatisticsInfo selectCurrentAttentionNum();

	List<ActivateInfo> selectPlaceActivate();

	Integer selectQrCodeNum();

	StatisticsInfo selectStoreSalesInfo();
}
