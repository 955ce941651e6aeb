/*
 * Gives access to game data: fetching a game by type or id, listing its prizes and logs, saving a
 * log and updating a prize by id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;

import java.util.List;

public interface GameMapper {

    /**
     * The latest game of the given type; null when no game has that type.
     */
    GameSystemDto selectGameByGameType(GameSystemDto gameSystem);
    GameSystemDto selectGameByGameId(GameSystemDto gameSystemDto);

    List<GamePrizeDto> selectGamePrizeByGameId(GamePrizeDto gamePrizeDto);

    /**
     * The list and selectGameLogsCount take the same GameLogsDto, so a caller can pair a page of
     * logs with its total; the winning-log pair below works the same way.
     */
    List<GameLogsDto> selectGameLogsByGameId(GameLogsDto gameLogsDto);
    Integer selectGameLogsCount(GameLogsDto gameLogsDto);
    int saveLogs(GameLogsDto gameLogs);

    int updatePrizeNum(Integer prizeId);

    List<GameLogsDto> selectWinningLogsByGameId(GameLogsDto gameLogsDto);
    Integer selectWinningCount(GameLogsDto gameLogsDto);

    Integer selectOrderByCreateDate(Order order);
}
