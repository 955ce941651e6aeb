/*
 * Spring service behind the admin statistics queries. Most methods hand their filter object to
 * AdminStatisticsDao and return its lists, sums or summary records unchanged, while role names
 * come from DrpRoleInfoMapper instead. The paging count methods differ: each takes the row total
 * the DAO reports for the same filter and turns it into a page count using the page size carried
 * on that filter. Callers must therefore set a page with a non-zero size first.
 */
package com.cyvetix.wechat.service.statistics;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;
import com.cyvetix.wechat.face.statistics.AdminStatisticsService;
import com.cyvetix.wechat.service.mapper.DrpRoleInfoMapper;
import com.cyvetix.wechat.service.statistics.dao.AdminStatisticsDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminStatisticsServiceImpl implements AdminStatisticsService {
	
	@Autowired
	private AdminStatisticsDao adminStatisticsDao;
	@Autowired
	private DrpRoleInfoMapper drpRoleInfoMapper;

	@Override
	public List<AttentionInfo> selectStoreAttentionList(AttentionInfo attentionInfo) {
		return adminStatisticsDao.selectStoreAttentionList(attentionInfo);
	}

	@Override
	public List<EarningsInfo> selectProvinceEarningsList(EarningsInfo earningsInfo) {
		return adminStatisticsDao.selectProvinceEarningsList(earningsInfo);
	}

	// the *Count methods return the number of pages, not the number of rows
	@Override
	public Integer selectStoreAttentionListCount(AttentionInfo attentionInfo) {
		Integer count = adminStatisticsDao.selectStoreAttentionListCount(attentionInfo);
		// Ceiling division of rows by page size: 45 rows at size 10 gives 45%10=5, so the result
		// is 45/10+1=5 pages. 40 rows gives exactly 4 pages, and 0 rows gives 0. A null DAO count,
		// a null page or a page size of 0 throws an exception instead of returning.
		count =  count%attentionInfo.getPage().getPageSize()==0 ? count/attentionInfo.getPage().getPageSize() : (count/attentionInfo.getPage().getPageSize()+1);
		return count;
	}

	@Override
	public Integer selectProvinceEarningsListCount(EarningsInfo earningsInfo) {
		Integer count = adminStatisticsDao.selectProvinceEarningsListCount(earningsInfo);
		// Uses the same ceiling division as the attention count, so 21 province earnings rows at
		// page size 20 become 2 pages.
		count =  count%earningsInfo.getPage().getPageSize()==0 ? count/earningsInfo.getPage().getPageSize() : (count/earningsInfo.getPage().getPageSize()+1);
		return count;
	}

	@Override
	public List<ActivateInfo> selectActivateList(ActivateInfo activateInfo) {
		return adminStatisticsDao.selectActivateList(activateInfo);
	}

	@Override
	public Integer selectActivateListCount(ActivateInfo activateInfo) {
		Integer count =adminStatisticsDao.selectActivateListCount(activateInfo);
		// Page count for the activation list; a total of 10 rows at size 10 takes the
		// exact-division branch and yields 1.
		count =  count%activateInfo.getPage().getPageSize()==0 ? count/activateInfo.getPage().getPageSize() : (count/activateInfo.getPage().getPageSize()+1);
		return count;
	}

	@Override
	public List<UerActivateInfo> selectUserActivateList(UerActivateInfo uerActivateInfo) {
		return adminStatisticsDao.selectUserActivateList(uerActivateInfo);
	}

	@Override
	public Integer selectUserActivateListCount(UerActivateInfo uerActivateInfo) {
		Integer count =adminStatisticsDao.selectUserActivateListCount(uerActivateInfo);
		// Page count for user activations, rounded up so that a final partial page still counts.
		count =  count%uerActivateInfo.getPage().getPageSize()==0 ? count/uerActivateInfo.getPage().getPageSize() : (count/uerActivateInfo.getPage().getPageSize()+1);
		return count;
	}

	@Override
	public List<MarketInfo> selectMarketList(MarketInfo marketInfo) {
		return adminStatisticsDao.selectMarketList(marketInfo);
	}

	@Override
	public List<MarketInfo> selectPlaceList() {
		return adminStatisticsDao.selectPlaceList();
	}

	@Override
	public Integer selectMarketListCount(MarketInfo marketInfo) {
		Integer count =adminStatisticsDao.selectMarketListCount(marketInfo);
		// Page count for the market list, rounded up the same way as the other counts.
		count =  count%marketInfo.getPage().getPageSize()==0 ? count/marketInfo.getPage().getPageSize() : (count/marketInfo.getPage().getPageSize()+1);
		return count;
	}

	@Override
	public List<PlaceRoleInfo> selectRoleName(PlaceRoleInfo placeRoleInfo) {
		// The only call in this class that bypasses AdminStatisticsDao, reading role names through
		// DrpRoleInfoMapper.
		return drpRoleInfoMapper.selectRoleName(placeRoleInfo);
	}

	/**
	 * From here on, each method takes no arguments and returns the DAO's totals, summaries or
	 * place activation list as they are, with no paging.
	 */
	@Override
	public Integer selectAttentionSum() {
		return adminStatisticsDao.selectAttentionSum();
	}

	@Override
	public StatisticsInfo selectSalesAmount() {
		return adminStatisticsDao.selectSalesAmount();
	}

	@Override
	public StatisticsInfo selectCurrentAttentionNum() {
		return adminStatisticsDao.selectCurrentAttentionNum();
	}

	@Override
	public List<ActivateInfo> selectPlaceActivate() {
		return adminStatisticsDao.selectPlaceActivate();
	}

	@Override
	public Integer selectQrCodeNum() {
		return adminStatisticsDao.selectQrCodeNum();
	}

	@Override
	public StatisticsInfo selectStoreSalesInfo() {
		return adminStatisticsDao.selectStoreSalesInfo();
	}
}
