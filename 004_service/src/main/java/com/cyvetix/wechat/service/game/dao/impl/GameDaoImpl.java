/*
 * Gives the game code a Spring repository that hands each GameDao call straight to the MyBatis
 * GameMapper, passing the argument unchanged and returning the mapper's result as is. Draw
 * lookups, prize lists, log reads and counts, log inserts, prize-count updates and the paid-order
 * count all go through the one injected mapper. The class keeps no state of its own and adds no
 * checks, defaults or transactions, so nulls, empty lists and exceptions come straight from the
 * mapper layer.
 */
package com.cyvetix.wechat.service.game.dao.impl;

import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.service.game.dao.GameDao;
import com.cyvetix.wechat.service.mapper.GameMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GameDaoImpl implements GameDao {

	/**
	 * Injected by field only; the class has no setter, so outside Spring the mapper can be
	 * supplied only by reflection.
	 */
	@Autowired
	private GameMapper gameMapper;
	/***
	 * 根据类型查抽奖
	 * @return
	 */
	@Override
	public GameSystemDto selectGameByGameType(GameSystemDto game) {
		return gameMapper.selectGameByGameType(game);
	}

	/***
	 * 根据id查抽奖情况
	 * @return
	 */
	@Override
	public GameSystemDto selectGameByGameId(GameSystemDto game){
		return gameMapper.selectGameByGameId(game);
	}
	
	/**
	 * 根据gameid查奖品
	 * @return
	 */
	@Override
	public List<GamePrizeDto> selectGamePrizeByGameId(GamePrizeDto game) {
		return gameMapper.selectGamePrizeByGameId(game);
	}
	
	/**
	 * 根据openId和gameId查询记录 
	 * @param log
	 * @return
	 */
	@Override
	public List<GameLogsDto> selectGameLogsByGameId(GameLogsDto log){
		return gameMapper.selectGameLogsByGameId(log);
	}
	
	/**
	 * 查询logs项数，判断是否有抽奖次数
	 */
	@Override
	public Integer selectGameLogsCount(GameLogsDto log){
		return gameMapper.selectGameLogsCount(log);
	}
	
	/**
	 * 插入记录到logs
	 * @param dto
	 * @return
	 */
	@Override
	public int saveLogs(GameLogsDto dto){
		return gameMapper.saveLogs(dto);
	}
	
	/**
	 * 分奖品
	 * @param prizeId
	 * @return
	 */
	@Override
	public int updatePrizeNum(Integer prizeId){
		// Only the prize id is passed. For an update statement MyBatis returns the number of
		// affected rows, so a result of 0 means no prize row was changed.
		return gameMapper.updatePrizeNum(prizeId);
	}
	
	/**
	 * 查询谢谢惠顾市有的logs
	 * @param logDto
	 * @return
	 */
	@Override
	public List<GameLogsDto> selectWinningLogsByGameId(GameLogsDto logDto){
		return gameMapper.selectWinningLogsByGameId(logDto);
	}
	
	/**
	 * 统计谢谢惠顾有没有超过
	 * @param logDto
	 * @return
	 */
	@Override
	public Integer selectWinningCount(GameLogsDto logDto){
		return gameMapper.selectWinningCount(logDto);
	}
	
	/**
	 * 查询星期==活动期=已付款
	 * @return
	 */
	@Override
	public Integer selectOrderByCreateDate(Order order){
		return gameMapper.selectOrderByCreateDate(order);
	}
}
