/*
 * Declares data access for reward ranks and the reward log: rank lookups by product type, log
 * inserts, and listing, adding, reading, updating and deleting ranks.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.rewards.RewardsLog;
import com.cyvetix.wechat.core.entity.rewards.RewardsRank;

import java.util.List;

public interface RewardsMapper {
	
	public List<RewardsRank> getRankByRankProductType(RewardsRank rewardsRank);
	/**
	 * Returns one rank for the product type in the argument, where getRankByRankProductType
	 * returns all of them.
	 */
	public RewardsRank getMaxRankByProductType(RewardsRank rewardsRank);
	/**
	 * 增加打赏日志
	 * @param rewardsLog
	 * @return
	 */
	public Integer insertRewardsLog(RewardsLog rewardsLog);
	/*
	 * 查询奖项列表
	 * */
	public List<RewardsRank> selectRewardsList();
	/*新增打赏金额*/
	public Integer insertRewardsRank(RewardsRank rewardsRank);
	/*
	 * 修改打赏金额前根据ID 进行查询
	 * */
	public RewardsRank selectRewardsRankById(Integer rank);
	/*修改打赏信息根据rank*/
	public Integer updateRewardsRank( RewardsRank rewardsRank);
	/*删除根据id*/
	public Integer deleteRewardsRankById(RewardsRank rewardsRank);
}
