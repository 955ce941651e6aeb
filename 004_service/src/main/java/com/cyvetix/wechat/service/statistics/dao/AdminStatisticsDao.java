package com.cyvetix.wechat.service.statistics.dao;

import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;

import java.util.List;

/**
 * 统计数据dao
 *
 */
public interface AdminStatisticsDao {
    /**
     * 查询门店关注列表
     * @param attentionInfo 关注参数
     * @return 门店关注列表
     */
    List<AttentionInfo> selectStoreAttentionList(AttentionInfo attentionInfo);

    /**
     * 查询门店关注列表
     * @param attentionInfo 关注参数
     * @return 门店关注列表数量
     */
    Integer selectStoreAttentionListCount(AttentionInfo attentionInfo);

    /**
     * 查询分润列表
     * @param earningsInfo 分润参数
     * @return 分润列表
     */
    List<EarningsInfo> selectProvinceEarningsList(EarningsInfo earningsInfo);

    /**
     * 查询分润列表
     * @param earningsInfo 分润参数
     * @return 分润列表数量
     */
    Integer selectProvinceEarningsListCount(EarningsInfo earningsInfo);

    /**
     * 查询区域激活量列表
     * @param activateInfo 激活参数
     * @return 区域激活量列表
     */
    List<ActivateInfo> selectActivateList(ActivateInfo activateInfo);

    /**
     * 查询区域激活量列表
     * @param activateInfo 激活参数
     * @return 区域激活量列表数量
     */
    Integer selectActivateListCount(ActivateInfo activateInfo);

    /**
     * 查询用户激活量列表
     * @param uerActivateInfo 用户激活参数
     * @return 用户激活量列表
     */
    List<UerActivateInfo> selectUserActivateList(UerActivateInfo uerActivateInfo);

    /**
     * 查询用户激活量列表
     * @param uerActivateInfo 用户激活参数
     * @return 用户激活量列表数量
     */
    Integer selectUserActivateListCount(UerActivateInfo uerActivateInfo);

    /**
     * 查询市场部分润列表
     * @param mar 市场部参数
     * @return 市场部分润列表
     */
    List<MarketInfo> selectMarketList(MarketInfo mar);

    /**
     * 查询市场部分润列表
     * @param mar 市场部参数
     * @return 市场部分润列表数量
     */
    Integer selectMarketListCount(MarketInfo mar);

    /**
     * 查询地市列表
     * @return 地市列表
     */
    List<MarketInfo> selectPlaceList();

    /**
     * 查询统计关注
     *
     * @return 统计关注
     */
    Integer selectAttentionSum();

    /**
     * 查询总销量
     *
     * @return 总销量
     */
    StatisticsInfo selectSalesAmount();

    /**
     * 查询总用户数
     *
     * @return 总用户数
     */
    StatisticsInfo selectCurrentAttentionNum();

    /**
     * 按地区查询激活量
     *
     * @return 地区激活量
     */
    List<ActivateInfo> selectPlaceActivate();

    /**
     * 查询二维码数量
     *
     * @return 二维码数量
     */
    Integer selectQrCodeNum();

    /**
     * 查询销量统计
     *
     * @return 销量
     */
    StatisticsInfo selectStoreSalesInfo();

}
