/*
 * Runs a lucky-draw game. getPrize checks that the game exists, that it lies within its start and
 * end dates, and that the player's log count is below the game's threshold; it then calls
 * doLuckyDraw. Under drawLock, doLuckyDraw reweights the probabilities of in-stock prizes, picks
 * one with getGameWinningLevel, decrements its stock and writes a log. For certain prize ids it
 * also issues a coupon through getCoupon. The GameLogsDto built in getPrize is shared: doLuckyDraw
 * sets its state and prize id, and getPrize returns that prize id. The other methods delegate to
 * GameDao.
 */
package com.cyvetix.wechat.service.game;

import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.game.GameLogsDto;
import com.cyvetix.wechat.core.entity.game.GamePrizeDto;
import com.cyvetix.wechat.core.entity.game.GameSystemDto;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.face.game.GameService;
import com.cyvetix.wechat.service.game.dao.GameDao;
import com.cyvetix.wechat.service.mapper.CouponItemMapper;
import com.cyvetix.wechat.service.mapper.CouponTypeMapper;
import com.cyvetix.wechat.service.system.dao.SystemDao;
import com.cyvetix.wechat.tools.DateTimeUtil;
import com.cyvetix.wechat.tools.StrUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GameServiceImpl implements GameService {
    @Autowired
    private GameDao gameDao;

    /**
     * This is the Spring bean itself, so getPrize calls doLuckyDraw through the container's proxy
     * rather than as a plain self-call.
     */
    @Autowired
    private GameServiceImpl thisService;

    @Autowired
    private CouponTypeMapper couponTypeMapper;
    @Autowired
    private CouponItemMapper couponItemMapper;
    @Autowired
    private SystemDao systemDao;

    /**
     * Guards coupon issuance in getCoupon. getCoupon is only called inside doLuckyDraw's
     * synchronized block, so this lock is always taken while drawLock is already held.
     */
    private Object lock = new Object();

    @Override
    public GameSystemDto selectGameByGameType(GameSystemDto gameSystemDto) {
        return gameDao.selectGameByGameType(gameSystemDto);
    }

    @Override
    public GameSystemDto selectGameByGameId(GameSystemDto gameSystemDto) {
        return gameDao.selectGameByGameId(gameSystemDto);
    }

    @Override
    public List<GamePrizeDto> selectGamePrizeByGameId(GamePrizeDto gamePrizeDto) {
        return gameDao.selectGamePrizeByGameId(gamePrizeDto);
    }

    @Override
    public List<GameLogsDto> selectGameLogsByGameId(GameLogsDto gameLogsDto) {
        return gameDao.selectGameLogsByGameId(gameLogsDto);
    }

    @Override
    public Integer selectGameLogsCount(GameLogsDto gameLogsDto) {
        return gameDao.selectGameLogsCount(gameLogsDto);
    }

    @Override
    public Integer selectOrderByCreateDate(Order order) {
        return gameDao.selectOrderByCreateDate(order);
    }

    /**
     * 获取奖品 参数：活动id、订单id、微信唯一id 返回：奖品id
     * 第一步：校验活动信息 1、活动不存在 2、活动尚未开始 3、活动已经结束 第二步：判断次数是否用尽，用尽返回未中奖
     * 第三步：执行摇奖功能 1、中奖 2、未中奖
     * 第四步：返回奖品或者未中奖
     */

    @Override
    @Transactional
    public ResultMsg getPrize(Integer gameId, String orderId, String openID) {
        ResultMsg resultMsg = new ResultMsg();
        GameSystemDto gameQuery = new GameSystemDto();
        gameQuery.setGameId(gameId);
        GameSystemDto dto = selectGameByGameId(gameQuery);
        if(dto == null || dto.getGameId() == null){
            resultMsg.setMessage("活动不存在!");
            resultMsg.setStatus(false);
            resultMsg.setResultCode("404");
            resultMsg.setData(0);
            return resultMsg;
        }
        Date now = new Date();
        // A null start date counts as not started, and a null end date counts as ended. Every
        // failed check returns status false, code "404" and data 0.
        if(dto.getGameStartDate() == null || dto.getGameStartDate().getTime() > now.getTime()){
            resultMsg.setMessage("活动尚未开始!");
            resultMsg.setStatus(false);
            resultMsg.setResultCode("404");
            resultMsg.setData(0);
            return resultMsg;
        }
        if(dto.getGameEndDate() == null || dto.getGameEndDate().getTime() < now.getTime()){
            resultMsg.setMessage("活动已经结束!");
            resultMsg.setStatus(false);
            resultMsg.setResultCode("404");
            resultMsg.setData(0);
            return resultMsg;
        }
        GameLogsDto logsDto = new GameLogsDto();
        logsDto.setLogsGameId(gameId);
        logsDto.setLogsOpenId(openID);


        // The order id goes on the log filter only when it is non-empty. Only then does it take
        // part in the count below and in the log that doLuckyDraw saves.
        if (orderId != null && !"".equals(orderId)) {
            logsDto.setLogsOrderId(orderId);
        }
        //判断次数是否用尽
        int count = selectGameLogsCount(logsDto);
        // The comparison is >=, so with a threshold of 3 a player with 3 counted logs is refused,
        // while one with 2 may draw again.
        if (count >= dto.getGameThresholdNum()) {
            resultMsg.setMessage("对不起，您的次数已经用尽!");
            resultMsg.setStatus(false);
            resultMsg.setResultCode("404");
            resultMsg.setData(0);
            return resultMsg;
        }
        //执行摇奖
        boolean flag = thisService.doLuckyDraw(gameId, orderId, openID, logsDto);
        if (flag) {
            resultMsg.setMessage("中奖啦!");
            resultMsg.setStatus(true);
            resultMsg.setResultCode("200");
            resultMsg.setData(logsDto.getLogsPrizeId());
        } else {
            resultMsg.setMessage("对不起，您没有中奖!");
            resultMsg.setStatus(false);
            resultMsg.setResultCode("404");
            resultMsg.setData(0);
            return resultMsg;
        }
        return resultMsg;
    }

    /**
     * Serializes draws within this JVM, so reading prize stock, choosing a prize and decrementing
     * stock do not interleave between concurrent callers.
     */
    private Object drawLock = new Object();

    @Override
    public boolean doLuckyDraw(Integer gameId, String orderId, String openID, GameLogsDto logsDto) {
        //获取此次活动的所有奖品
        GamePrizeDto gamePrizeDto = new GamePrizeDto();
        gamePrizeDto.setPrizeGameId(gameId);
        synchronized (drawLock) {
            List<GamePrizeDto> dtos = selectGamePrizeByGameId(gamePrizeDto);
            if (dtos != null && dtos.size() > 0) {
                List<Double> probList = new ArrayList<>();
                List<GamePrizeDto> prizes = new ArrayList<>();
                double winningDouble = 0;// 剩余总概率
                double totalWinning = 0.0;// 有效奖品概率总和
                // 判断是否有数量
                for (GamePrizeDto gamePrizeDto1 : dtos) {
                    // Probabilities are stored scaled by 10000, so 1000 becomes 0.1. Prizes with
                    // stock of 1 or more become candidates; the probabilities of out-of-stock
                    // prizes are summed into winningDouble.
                    double temp = Double
                            .parseDouble(gamePrizeDto1.getPrizeProbability().toString())
                            / 10000;
                    if (gamePrizeDto1.getPrizeNum() >= 1) {
                        totalWinning = totalWinning + temp;
                        prizes.add(gamePrizeDto1);
                        probList.add(temp);
                    } else {
                        winningDouble = winningDouble + temp;
                    }
                }

                if (probList != null && probList.size() > 0) {
                    // 将剩余奖品概率加入到有效奖品中
                    for (int i = 0; i < probList.size(); i++) {
                        double temp = probList.get(i);
                        // The out-of-stock share is split among candidates in proportion to their
                        // own probabilities. With A at 0.1, B at 0.3 and 0.2 out of stock,
                        // totalWinning is 0.4, so A becomes 0.1 + 0.1/0.4*0.2 = 0.15 and B becomes
                        // 0.45.
                        double remainWinning = temp / totalWinning * winningDouble;
                        temp = temp + remainWinning;
                        probList.set(i, temp);
                    }
                    // 获取中奖等级（从1开始），-1为未中奖
                    int i = getGameWinningLevel(probList, 10000);
                    //计算中奖逻辑
                    if (i <= -1) {
                        //没抽到奖品的处理逻辑，返回没中
                        logsDto.setLogsState(1);
                        gameDao.saveLogs(logsDto);
                        return false;
                    }
                    //抽中奖品的处理逻辑
                    GamePrizeDto dto = prizes.get(i - 1);
                    //修改奖品相应信息
                    int count = gameDao.updatePrizeNum(dto.getPrizeId());
                    logsDto.setLogsPrizeId(dto.getPrizeId());
                    //判断奖品是否超限额
                    if (count < 1) {
                        //奖品超限额，返回未中奖
                        logsDto.setLogsState(1);
                        gameDao.saveLogs(logsDto);
                        return false;
                    }
                    logsDto.setLogsState(2);
                    //执行插入操作
                    count = gameDao.saveLogs(logsDto);
                    boolean flag = true;
                    int prizeId = dto.getPrizeId();
                    if (prizeId == 2 || prizeId == 5) {
                        // For prizes 2, 5, 17 and 20, the coupon type id is the ruleNum of the
                        // shop rule whose id is 200 plus the prize id; prize 5, for example, reads
                        // rule 205. Other prizes leave flag true.
                        int couponTypeId = systemDao.selectOneShopRuleById(200 + prizeId).getRuleNum();
                        flag = getCoupon(openID, couponTypeId);
                    } else if (prizeId == 17 || prizeId == 20) {
                        int couponTypeId = systemDao.selectOneShopRuleById(200 + prizeId).getRuleNum();
                        flag = getCoupon(openID, couponTypeId);
                    }
                    if (count >= 1 && flag) {
                        //中奖
                        logsDto.setLogsPrizeId(dto.getPrizeId());
                        return true;
                    } else {
                        // Failure here throws instead of returning false. By then the stock update
                        // and the log insert have already been issued; getPrize's transaction rolls
                        // them back.
                        throw new RuntimeException("没有中奖");
                    }
                }
                // Reached when every prize is out of stock. As when the game has no prizes, it
                // returns false without saving a log.
                return false;
            }
            return false;
        }
    }

    /**
     * Draws a random integer from 0 to n and places it in consecutive inclusive ranges, one per
     * probability, each round(p*n) wide. It returns the 1-based index of the range that was hit,
     * or -1. With [0.15, 0.45] and n = 10000 the ranges are 0..1499 and 1500..5999, so a draw of
     * 3000 gives 2 and 7000 gives -1.
     */
    public static int getGameWinningLevel(List<Double> probList, Integer n) {

        int winningLevel = -1;

        if (probList != null && probList.size() > 0) {

            int randomWinningNo = 0;
            // Stores each range's start and end as a pair in slots j and j+1; j advances by 2 for
            // each probability.
            int args[] = new int[probList.size() * 2];
            int temp = (int) Math.round((Math.random() * n));

            double winningpro;
            int j = 0;
            for (int i = 0; i < probList.size(); i++) {

                winningpro = probList.get(i);

                if (j == 0) {
                    args[j] = randomWinningNo;
                } else {
                    args[j] = args[j - 1] + 1;
                }

                args[j + 1] = args[j] + (int) Math.round((winningpro * n)) - 1;

                if (temp >= args[j] && temp <= args[j + 1]) {
                    winningLevel = i + 1;
                    break;
                }
                j += 2;
            }

        }

        return winningLevel;

    }

    @Override
    public List<GameLogsDto> selectWinningLogsByGameId(GameLogsDto logDto) {
        return gameDao.selectWinningLogsByGameId(logDto);
    }

    @Override
    public Integer selectWinningCount(GameLogsDto logDto) {
        int count = gameDao.selectWinningCount(logDto);
        // Ceiling division again: 11 winning rows with pageSize 5 give 3 pages, and 0 rows give 0
        // pages. Needs a non-null page and a non-zero pageSize.
        count = (count % logDto.getPage().getPageSize() == 0) ? (count / logDto.getPage().getPageSize()) :
                (count / logDto.getPage().getPageSize() + 1);
        return count;
    }

    /**
     * Returns true only when the coupon type exists, has not expired, has stock left, and both the
     * counter update and the item insert changed a row. A false result makes doLuckyDraw throw.
     */
    private boolean getCoupon(String openId, int couponTypeId) {
        synchronized (lock) {
            CouponType ct = couponTypeMapper.getCouponTypeById(couponTypeId);
            if (checkCoupon(openId, ct)) {
                return getCouponItem(openId, ct);
            }
            return false;
        }
    }


    /**
     * 抵用券已过期或剩余数量不足，则不能领取
     */
    private boolean checkCoupon(String openId, CouponType couponType) {

        if (StringUtils.isEmpty(openId) || couponType == null) {
            return false;
        }
        Date now = new Date();
        // A null end date means the coupon never expires. An end date equal to now still passes,
        // because only before(now) rejects it.
        if (couponType.getCouponEndDate() != null && couponType.getCouponEndDate().before(now)) {
            return false;
        }

        if (couponType.getCouponRemainingNum() < 1) {
            return false;
        }
        return true;
    }

    /**
     * 领取抵用券
     */
    private boolean getCouponItem(String openId, CouponType couponType) {
        // The counter is updated before the item is built, and the update's result is only checked
        // at the end. The insert therefore runs even when this update changed no row.
        int typeUpdated = couponTypeMapper.updateCouponTypeForItem(couponType.getCouponId());
        CouponItem couponItem = new CouponItem();
        couponItem.setCouponItemUseropenid(openId);
        couponItem.setCouponId(couponType.getCouponId());
        couponItem.setCouponUseStatus(0);
        // The item expires couponLimitHours after now, capped at the type's end date. With a
        // 48-hour limit and a type ending in 24 hours, the item gets the type's end date.
        Date endDate = DateTimeUtil.addHour(DateTimeUtil.now(), couponType.getCouponLimitHours());
        if (couponType.getCouponEndDate() == null || endDate.before(couponType.getCouponEndDate())) {
            couponItem.setCouponUseEndDate(endDate);
        } else {
            couponItem.setCouponUseEndDate(couponType.getCouponEndDate());
        }
        String uuidStr = StrUtils.getUUID();
        couponItem.setCouponItemId(uuidStr);
        Integer itemInserted = couponItemMapper.insertCouponItem(couponItem);
        if (typeUpdated > 0 && itemInserted != null && itemInserted > 0) {
            return true;
        }
        return false;
    }


}
