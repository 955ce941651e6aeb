/*
 * Tests the game service with games and prizes written through SQL. Each game is open over a
 * window relative to now, and its threshold limits each member's draws. getPrize is followed
 * through a win, running out of prizes, closed or unknown games, a losing draw, exhausted plays,
 * many draws at once, and the prize that issues a coupon. In these tests a prize probability of
 * 10000 wins on the first draw and 0 loses.
 */
package com.cyvetix.wechat.service.game;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.face.game.GameService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GameServiceTest extends ShopContextTest {

	private static final long DAY = 86400000L;

	@Autowired
	private GameService games;
	@Autowired
	private CartService cartService;
	@Autowired
	private CouponTypeService couponTypes;
	@Autowired
	private CouponItemService couponItems;
	@Autowired
	private DataSource dataSource;
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	/**
	 * Start and end are offsets in milliseconds from now, negative for the past. The return value
	 * is used as the new game's id.
	 */
	private int game(int type, long startsIn, long endsIn, int threshold) {
		long now = System.currentTimeMillis();
		return rows.insert("INSERT INTO tb_game (game_type, game_start_date, game_end_date, game_threshold_num) VALUES (?, ?, ?, ?)",
				type, new Date(now + startsIn), new Date(now + endsIn), threshold);
	}

	/** A prize with an id above 20, so one that hands out no coupon. */
	private int prize(int gameId, int num, int probability) {
		// The new id is one above the larger of 20 and the table's highest id: with a highest id
		// of 7 it is 21, with 35 it is 36. The MAX below, limited to this game, then reads that id
		// back.
		rows.jdbc.update("INSERT INTO tb_game_prize (prize_id, prize_name, prize_num, prize_probability, prize_game_id)"
				+ " SELECT GREATEST(IFNULL(MAX(prize_id), 0), 20) + 1, 'cup', ?, ?, ? FROM tb_game_prize", num, probability, gameId);
		return rows.intOf("SELECT MAX(prize_id) FROM tb_game_prize WHERE prize_game_id = ?", gameId);
	}

	private static GameLogsDto logs(int gameId, String openid) {
		GameLogsDto logs = new GameLogsDto();
		logs.setLogsGameId(gameId);
		logs.setLogsOpenId(openid);
		return logs;
	}

	@Test
	public void aMemberDrawsAndWinsWhileThePrizeLasts() {
		int type = OrderTestRows.freshType();
		// The game has been open since a day ago and runs for another day, with threshold 3 and
		// one cup at probability 10000.
		int gameId = game(type, -DAY, DAY, 3), prizeId = prize(gameId, 1, 10000);
		GameSystemDto game = new GameSystemDto();
		game.setGameType(type);
		assertEquals(Integer.valueOf(gameId), games.selectGameByGameType(game).getGameId());
		game.setGameId(gameId);
		assertEquals(Integer.valueOf(3), games.selectGameByGameId(game).getGameThresholdNum());

		String openid = fresh("player");
		ResultMsg won = games.getPrize(gameId, "", openid);
		// A win reports success with the prize id as its data and takes the prize's count from 1
		// to 0.
		assertEquals(asList(true, prizeId), asList(won.isStatus(), won.getData()));
		assertEquals(false, games.getPrize(gameId, "", openid).isStatus()); // none left
		GamePrizeDto prizes = new GamePrizeDto();
		prizes.setPrizeGameId(gameId);
		assertEquals(Integer.valueOf(0), games.selectGamePrizeByGameId(prizes).get(0).getPrizeNum());

		GameLogsDto log = games.selectGameLogsByGameId(logs(gameId, openid)).get(0);
		// The log records the prize name and state 2 for the win. With no openid set, the winning
		// queries list and count the game's winners, here the single one.
		assertEquals(asList("cup", 2), asList(log.getLogsPrizeName(), log.getLogsState()));
		assertEquals(Integer.valueOf(1), games.selectGameLogsCount(logs(gameId, openid)));
		assertEquals(1, games.selectWinningLogsByGameId(logs(gameId, null)).size());
		assertEquals(Integer.valueOf(1), games.selectWinningCount(logs(gameId, null)));
	}

	@Test
	public void drawsNeedAnOpenGameAndPlaysLeft() throws Exception {
		String openid = fresh("player");
		assertEquals("活动不存在!", games.getPrize(-1, "", openid).getMessage());
		assertEquals("活动尚未开始!", games.getPrize(game(1, DAY, 2 * DAY, 1), "", openid).getMessage());
		assertEquals("活动已经结束!", games.getPrize(game(1, -2 * DAY, -DAY, 1), "", openid).getMessage());
		int gameId = game(1, -DAY, DAY, 1);
		prize(gameId, 5, 0);
		// With threshold 1 and a prize at probability 0, the first draw loses and the second is
		// refused for used plays. No winner is counted.
		assertEquals("对不起，您没有中奖!", games.getPrize(gameId, "SO1", openid).getMessage());
		assertEquals("对不起，您的次数已经用尽!", games.getPrize(gameId, "SO1", openid).getMessage());
		assertEquals(Integer.valueOf(0), games.selectWinningCount(logs(gameId, null)));

		Order paid = new Order();
		paid.setSalesOpenid(openid);
		paid.setBeginDate(new Date(System.currentTimeMillis() - DAY));
		OrderTestRows.order(cartService, openid, 2, item(rows.product(1, 300), 1, 1, 300));
		OrderTestRows.order(cartService, openid, 1, item(rows.product(1, 300), 1, 1, 300));
		// Two orders are placed for the member since a day ago, differing only in their third
		// argument, and selectOrderByCreateDate counts 1 of them.
		assertEquals(Integer.valueOf(1), games.selectOrderByCreateDate(paid));
	}

	@Test
	public void drawsSentAtOnceStopAtThePlayLimit() throws Exception {
		int gameId = game(1, -DAY, DAY, 1);
		prize(gameId, 5, 0);
		List<Callable<ResultMsg>> draws = new ArrayList<>();
		for (String openid : asList(fresh("player"), fresh("player"), fresh("player"), fresh("player"))) {
			// Four members each send four draws at once against a threshold of 1. invokeAll waits
			// for all sixteen to finish before the check.
			draws.addAll(Collections.nCopies(4, () -> games.getPrize(gameId, "", openid)));
		}
		ExecutorService pool = Executors.newFixedThreadPool(draws.size());
		pool.invokeAll(draws);
		pool.shutdown();
		// Only four logs exist, one per member, so the play limit holds even when draws race each
		// other.
		assertEquals(Integer.valueOf(4), games.selectGameLogsCount(logs(gameId, null)));
	}

	@Test
	public void prizeTwoHandsOutTheCouponTypeOfRule202() {
		CouponType type = new CouponType();
		type.setCouponName(fresh("prize coupon "));
		type.setCouponTotal(1);
		type.setCouponLimitHours(48);
		type.setCouponEndDate(new Date(System.currentTimeMillis() + DAY));
		couponTypes.insertCouponType(type);
		// Rule 202's number is pointed at the new type, so winning prize 2 issues a coupon of that
		// type.
		rows.jdbc.update("UPDATE tb_shop_system_rule SET rule_num = ? WHERE rule_id = 202", type.getCouponId());
		int gameId = game(1, -DAY, DAY, 5);
		// Prize 2 may already exist from another run. The upsert resets it to count 1 and
		// probability 10000 for this game.
		rows.jdbc.update("INSERT INTO tb_game_prize (prize_id, prize_num, prize_probability, prize_game_id) VALUES (2, 1, 10000, ?)"
				+ " ON DUPLICATE KEY UPDATE prize_num = 1, prize_probability = 10000, prize_game_id = VALUES(prize_game_id)", gameId);

		String openid = fresh("player");
		assertEquals(true, games.getPrize(gameId, "", openid).isStatus());
		CouponItemDto mine = new CouponItemDto();
		mine.setCouponItemUseropenid(openid);
		CouponItemDto coupon = couponItems.getCouponItemDtoList(mine).get(0);
		// The coupon is of the rule's type, is unused and ends at the type's end date, with times
		// compared in whole seconds.
		assertEquals(asList(type.getCouponId(), 0, type.getCouponEndDate().getTime() / 1000),
				asList(coupon.getCouponId(), coupon.getCouponUseStatus(), coupon.getCouponUseEndDate().getTime() / 1000));
		// Issuing that coupon used up the type's single coupon.
		assertEquals(Integer.valueOf(0), couponTypes.getCouponTypeById(type.getCouponId()).getCouponRemainingNum());
	}
}
