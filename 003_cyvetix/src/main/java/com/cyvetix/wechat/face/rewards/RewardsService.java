/*
 * Contract for RewardsRank records: a list by product type through a sample rank, a full list, an
 * insert, a read by id, an update, and a delete that takes a whole rank.
 */
package com.cyvetix.wechat.face.rewards;

import com.cyvetix.wechat.core.entity.rewards.RewardsRank;
import java.util.List;

public interface RewardsService {

	List<RewardsRank> getRankByRankProductType(RewardsRank rewardsRank);

	List<RewardsRank> selectRewardsList();

	Integer insertRewardsRank(RewardsRank rewardsRank);

	RewardsRank selectRewardsRankById(Integer rankId);

	Integer updateRewardsRank(RewardsRank rewardsRank);

	Integer deleteRewardsRankById(RewardsRank rewardsRank);
}
