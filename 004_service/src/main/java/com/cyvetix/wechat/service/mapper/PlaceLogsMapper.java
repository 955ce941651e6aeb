/*
 * Place log access: single and filtered reads with a count, writes, lists of user ids for a place
 * id, and income reports over Map parameters for searches and for 7-day, 6-month and yearly
 * windows.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.drp.IncomeRecord;
import com.cyvetix.wechat.core.entity.drp.ObjRecord;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;

import java.util.List;
import java.util.Map;

public interface PlaceLogsMapper {

    PlaceLogs getOnePlaceLogs(int id);

    List<PlaceLogs> selectAll(PlaceLogs placeLogs);

    int insert(PlaceLogs placeLogs);

    int update(PlaceLogs placeLogs);

    int delete(PlaceLogs placeLogs);

    int getAllCount(PlaceLogs placeLogs);

    /**
     * Each of the four user-id lists takes only a place id.
     */
    List<String> getUnInComeOrderUserTop(int placeId);

    List<String> getUnInComeOrderUserIds(int placeId);

    List<String> getUnInComeOrderUserId2(int placeId);

    List<String> getUnInComeOrderUserId3(int placeId);

    List<ObjRecord> getUnInComeRecord(Map params);

    /**
     * Takes the same Map type as getSearchInComeRecordCount, which returns the matching total for
     * this search.
     */
    List<IncomeRecord> getSearchInComeRecord(Map params);

    int getSearchInComeRecordCount(Map params);

    List<ObjRecord> getUnInComeRecordSingle(Map params);

    List<ObjRecord> getRecentIncome7Day(Map params);

    List<ObjRecord> getRecentIncome6Month(Map params);

    List<ObjRecord> getRecentIncomeYear(Map params);

    /**
     * 根据用户openid未提现的收益
     * @param placeLogs 分销收益
     * @return 分销收益
     */
    PlaceLogs selectPlaceLogInfo(PlaceLogs placeLogs);

    /**
     * 修改收益表
     * @param placeLogs 分销收益
     * @return 0:修改失败 1:修改成功
     */
    Integer updatePlaceLogs(PlaceLogs placeLogs);
}
