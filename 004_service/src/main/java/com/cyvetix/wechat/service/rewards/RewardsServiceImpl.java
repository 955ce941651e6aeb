/*
 * Spring service for ranking entries that calls RewardsMapper directly, with no DAO layer in
 * between. It lists all entries or those matching a record's product type, reads one entry by id,
 * and inserts, updates or deletes an entry. Every method returns the mapper's result untouched.
 */
package com.cyvetix.wechat.service.rewards;

import com.cyvetix.wechat.core.entity.rewards.RewardsRank;
import com.cyvetix.wechat.face.rewards.RewardsService;
import com.cyvetix.wechat.service.mapper.RewardsMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 排行
 */
@Service
public class RewardsServiceImpl implements RewardsService {

	@Autowired
	private RewardsMapper rewardsMapper;

	@Override
	public List<RewardsRank> getRankByRankProductType(RewardsRank rewardsRank) {
		return rewardsMapper.getRankByRankProductType(rewardsRank);
	}

	@Override
	public List<RewardsRank> selectRewardsList() {
		return rewardsMapper.selectRewardsList();
	}

	@Override
	public Integer insertRewardsRank(RewardsRank rewardsRank) {
		return rewardsMapper.insertRewardsRank(rewardsRank);
	}

	@Override
	public RewardsRank selectRewardsRankById(Integer rankId) {
		return rewardsMapper.selectRewardsRankById(rankId);
	}

	@Override
	public Integer updateRewardsRank(RewardsRank rewardsRank) {
		return rewardsMapper.updateRewardsRank(rewardsRank);
	}

	/**
	 * Deletion takes the whole record rather than a bare id, and the mapper decides which of its
	 * fields it reads.
	 */
	@Override
	public Integer deleteRewardsRankById(RewardsRank rewardsRank) {
		return rewardsMapper.deleteRewardsRankById(rewardsRank);
	}

}
