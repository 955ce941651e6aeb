/*
 * Contract for PlaceInfo records and their ApplyPlaceLogs entries. Writes answer in three styles:
 * ResultMsg, int or Integer counts, and ResponseJson. Callers must check which type each method
 * returns. Lookups key on an int id, an openid string, an init code carried inside a PlaceInfo, or
 * a PageBean.
 */
package com.cyvetix.wechat.face.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.ApplyPlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.tools.ResponseJson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface PlaceInfoService {

	ResultMsg delete(PlaceInfo placeInfo);

	ResultMsg addOne(PlaceInfo placeInfo);

	/**
	 * Takes a raw ArrayList, so the element type is not checked at compile time.
	 */
	ResultMsg batchInsert(ArrayList list);

	PlaceInfo getPlaceInfoById(int id);

	Map SearchPlaceInfo(PlaceInfo placeInfo);

	Map SearchPlaceInfoPage(PageBean page);

	ResultMsg update(PlaceInfo placeInfo);

	PlaceInfo getPlaceInfoByOpenId(String openid);

	List<PlaceInfo> selectPlaceInfosForDownLoad(Map map);

	PlaceInfo insertOne(PlaceInfo placeInfo);

	int getTotalMoneyByPlaceId(int placeId);

	Integer selectPlaceIdByOpenId(String openId);

	PlaceInfo getOnePlaceInfoByInitcode(PlaceInfo placeInfo);

	int batchUpdate(List<PlaceInfo> placeInfos);

	List<PlaceInfo> getPlaceId(PlaceInfo placeInfo);

	/**
	 * Paging here passes a page number and then a size, unlike SearchPlaceInfoPage, which takes a
	 * PageBean.
	 */
	List<ApplyPlaceLogs> selectApplyPlaceLogs(int pageNO, int pageSize);

	int getCount(int pageSize);

	int updateApplyStatus(ApplyPlaceLogs logs);

	ApplyPlaceLogs selectApplyLogsByPlaceID(Integer placeID);

	boolean handlerApplyLogs(Integer applyID, Integer status);

	ResponseJson handlerPlaceInfo(String openID);

	ResponseJson addApplyPlaceLogs(ApplyPlaceLogs applyPlaceLogs);

	ResponseJson selectPlaceInfoDetailByOpenId(String openid);

	ApplyPlaceLogs selectApplyLogsByOpenID(String openID);
}
