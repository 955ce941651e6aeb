/*
 * Implements the admin statistics DAO by forwarding every call straight to the injected
 * AdminStatisticsMapper and returning its result unchanged, with no checks, caching or conversion
 * of its own. The list queries come in pairs with a count query that takes the same parameter type
 * (store attention, province earnings, region activation, user activation, market), so a caller
 * can fetch the rows and the matching total separately. The remaining no-argument methods return
 * dashboard-wide figures and the place list. It holds no state besides the mapper.
 */
package com.cyvetix.wechat.service.statistics.dao.impl;

import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;
import com.cyvetix.wechat.service.mapper.AdminStatisticsMapper;
import com.cyvetix.wechat.service.statistics.dao.AdminStatisticsDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 统计数据dao实现
 *
 */
@Repository
public class AdminStatisticsDaoImpl implements AdminStatisticsDao {
    /**
     * Sole collaborator, injected by Spring into the field, so an instance created with new
     * instead of taken from the Spring context has it null.
     */
    @Autowired
    private AdminStatisticsMapper adminStatisticsMapper;

    /**
     * The caller's filter object reaches the mapper untouched; this layer sets no defaults on it.
     */
    @Override
    public List<AttentionInfo> selectStoreAttentionList(AttentionInfo attentionInfo) {
        return adminStatisticsMapper.selectStoreAttentionList(attentionInfo);
    }

    @Override
    public List<EarningsInfo> selectProvinceEarningsList(EarningsInfo earningsInfo) {
        return adminStatisticsMapper.selectProvinceEarningsList(earningsInfo);
    }

    @Override
    public Integer selectStoreAttentionListCount(AttentionInfo attentionInfo) {
        return adminStatisticsMapper.selectStoreAttentionListCount(attentionInfo);
    }

    @Override
    public Integer selectProvinceEarningsListCount(EarningsInfo earningsInfo) {
        return adminStatisticsMapper.selectProvinceEarningsListCount(earningsInfo);
    }

    @Override
    public List<ActivateInfo> selectActivateList(ActivateInfo activateInfo) {
        return adminStatisticsMapper.selectActivateList(activateInfo);
    }

    @Override
    public Integer selectActivateListCount(ActivateInfo activateInfo) {
        return adminStatisticsMapper.selectActivateListCount(activateInfo);
    }

    @Override
    public List<UerActivateInfo> selectUserActivateList(UerActivateInfo uerActivateInfo) {
        return adminStatisticsMapper.selectUserActivateList(uerActivateInfo);
    }

    @Override
    public Integer selectUserActivateListCount(UerActivateInfo uerActivateInfo) {
        return adminStatisticsMapper.selectUserActivateListCount(uerActivateInfo);
    }

    @Override
    public List<MarketInfo> selectMarketList(MarketInfo marketInfo) {
        return adminStatisticsMapper.selectMarketList(marketInfo);
    }

    /**
     * Takes no filter, unlike the market queries beside it, and reuses MarketInfo as its row type.
     */
    @Override
    public List<MarketInfo> selectPlaceList() {
        return adminStatisticsMapper.selectPlaceList();
    }

    @Override
    public Integer selectMarketListCount(MarketInfo marketInfo) {
        return adminStatisticsMapper.selectMarketListCount(marketInfo);
    }

    /**
     * Returns the mapper's boxed Integer as is, without unboxing or defaulting.
     */
    @Override
    public Integer selectAttentionSum() {
        return adminStatisticsMapper.selectAttentionSum();
    }

    @Override
    public StatisticsInfo selectSalesAmount() {
        return adminStatisticsMapper.selectSalesAmount();
    }

    @Override
    public StatisticsInfo selectCurrentAttentionNum() {
        return adminStatisticsMapper.selectCurrentAttentionNum();
    }

    @Override
    public List<ActivateInfo> selectPlaceActivate() {
        return adminStatisticsMapper.selectPlaceActivate();
    }

    @Override
    public Integer selectQrCodeNum() {
        return adminStatisticsMapper.selectQrCodeNum();
    }

    @Override
    public StatisticsInfo selectStoreSalesInfo() {
        return adminStatisticsMapper.selectStoreSalesInfo();
    }
}
