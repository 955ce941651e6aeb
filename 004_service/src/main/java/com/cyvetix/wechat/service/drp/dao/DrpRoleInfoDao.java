/*
 * Declares the data-access operations on PlaceRoleInfo records: filtered list, count, single
 * fetch, insert, full update and status update, plus two parameterless list queries.
 */
package com.cyvetix.wechat.service.drp.dao;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;

import java.util.List;

public interface DrpRoleInfoDao {

    List<PlaceRoleInfo> getDrpRoleList(PlaceRoleInfo drpRoleInfo);

    List<PlaceRoleInfo> getDrpRoleList2();

    int selectDrpRoleCount(PlaceRoleInfo drpRoleInfo);

    Integer addDrpRoleInfo(PlaceRoleInfo drpRoleInfo);

    PlaceRoleInfo selectDrpRoleInfo(PlaceRoleInfo drpRoleInfo);

    Integer updateDrpRoleInfo(PlaceRoleInfo placeRoleInfo);

    Integer updateDrpRoleStatus(PlaceRoleInfo drpRoleInfo);

    List<PlaceRoleInfo> getDrpRoleListByState();

}
