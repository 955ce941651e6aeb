/*
 * Withdrawal log access: fetch by id, basic and extended lists each with its own count, writes, a
 * Map-filtered application count, and a money total per place id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.drp.PlaceWithDrawalsLogs;

import java.util.List;
import java.util.Map;

public interface PlaceWithDrawalsLogsMapper {

    PlaceWithDrawalsLogs getOneWithDrawalsLogs(int id);

    List<PlaceWithDrawalsLogs> selectAll(PlaceWithDrawalsLogs withDrawalsLogs);

    List<PlaceWithDrawalsLogs> selectAllMore(PlaceWithDrawalsLogs placeWithDrawalsLogs);

    int insert(PlaceWithDrawalsLogs withDrawalsLogs);

    int update(PlaceWithDrawalsLogs withDrawalsLogs);

    int delete(PlaceWithDrawalsLogs withDrawalsLogs);

    int getAllCount(PlaceWithDrawalsLogs placeWithDrawalsLogs);

    int getAllCountMore(PlaceWithDrawalsLogs placeWithDrawalsLogs);

    int getApplyCount(Map params);

    /**
     * Returns a primitive int, so the total has no fraction part and cannot be null.
     */
    int getTotalMoneyByPlaceId(int placeId);
}
