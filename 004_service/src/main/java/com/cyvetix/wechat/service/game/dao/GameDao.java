package com.cyvetix.wechat.service.game.dao;

import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;

import java.util.List;

/**
 * Lottery game data access: game settings, prizes, draw logs and paid-order counts. GameDaoImpl
 * implements every method by passing the argument straight to GameMapper, so results come from the
 * mapper's SQL.
 */
public interface GameDao {
	/**
	 * 根据类型查抽奖
	 * @return
	 */
	public GameSystemDto selectGameByGameType(GameSystemDto game);
	
	/**
	 * 根据id查抽奖情况
	 * @return
	 */
	public GameSystemDto selectGameByGameId(GameSystemDto game);
	
	/**
	 * 根据gameid查奖品
	 * @return
	 */
	public List<GamePrizeDto> selectGamePrizeByGameId(GamePrizeDto game);
	
	/**
	 * 根据openId和gameId查询记录 
	 * @param log
	 * @return
	 */
	public List<GameLogsDto> selectGameLogsByGameId(GameLogsDto log);
	
	/*
	 * 查询logs项数，判断是否有抽奖次数
	 */
	public Integer selectGameLogsCount(GameLogsDto log);
	
	/**
	 * 插入记录到logs
	 * @param dto
	 * @return
	 */
	public int saveLogs(GameLogsDto dto);
	
	/**
	 * 分奖品
	 * @param prizeId
	 * @return
	 */
	public int updatePrizeNum(Integer prizeId);
	
	/**
	 * 查询谢谢惠顾市有的logs
	 * @param logDto
	 * @return
	 */
	public List<GameLogsDto> selectWinningLogsByGameId(GameLogsDto logDto);
	
	/**
	 * 统计谢谢惠顾有没有超过
	 * @param logDto
	 * @return
	 */
	public Integer selectWinningCount(GameLogsDto logDto);
	
	/**
	 * 查询星期==活动期=已付款
	 * @return
	 */
	public Integer selectOrderByCreateDate(Order order);
}
