/*
 * Contract for games, their prizes and their logs, read through sample Dto arguments. getPrize and
 * doLuckyDraw both take a game id, an order id and an openid. doLuckyDraw also receives a
 * GameLogsDto and reports only a boolean, while getPrize answers with a ResultMsg.
 */
package com.cyvetix.wechat.face.game;

import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;
import java.util.List;

public interface GameService {

	GameSystemDto selectGameByGameType(GameSystemDto gameSystemDto);

	GameSystemDto selectGameByGameId(GameSystemDto gameSystemDto);

	List<GamePrizeDto> selectGamePrizeByGameId(GamePrizeDto gamePrizeDto);

	List<GameLogsDto> selectGameLogsByGameId(GameLogsDto gameLogsDto);

	Integer selectGameLogsCount(GameLogsDto gameLogsDto);

	Integer selectOrderByCreateDate(Order order);

	ResultMsg getPrize(Integer gameId, String orderId, String openID);

	boolean doLuckyDraw(Integer gameId, String orderId, String openID, GameLogsDto logsDto);

	List<GameLogsDto> selectWinningLogsByGameId(GameLogsDto logDto);

	Integer selectWinningCount(GameLogsDto logDto);
}
