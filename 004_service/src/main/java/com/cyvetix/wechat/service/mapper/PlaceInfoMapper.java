/*
 * Data access for place records and their application logs: lookups by id, code, openId or init
 * code, filtered lists with counts, single and batch writes, and application log reads and status
 * updates.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.drp.ApplyPlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Describe 分销人信息表
 */
public interface PlaceInfoMapper {

    /**
     * 根据id查询分销人信息
     * @param id id
     * @return 分销人类
     */
    PlaceInfo selectPlaceInfobyId(Integer id);

    /**
     * 根据业务id查询分销人信息
     * @param id id
     * @return 返回分销人类
     */
    PlaceInfo selectOnePlaceInfoByCode(String id);

    /**
     * 绑定二维码
     * @param placeInfo 分销人类
     * @return 0:绑定失败 1:绑定成功
     */
    Integer updateOpenidById(PlaceInfo placeInfo);

    /**
     * These three lookups differ only in their key: an int id, an openId string, or fields of a
     * PlaceInfo probe.
     */
    PlaceInfo getOnePlaceInfo(int id);

    PlaceInfo getOnePlaceInfo2(String openId);

    PlaceInfo getOnePlaceInfoByInitcode(PlaceInfo placeInfo);

    List<PlaceInfo> selectAll(PlaceInfo placeInfo);

    int insert(PlaceInfo placeInfo);

    int update(PlaceInfo placeInfo);

    int batchUpdate(List<PlaceInfo> list);

    int delete(PlaceInfo placeInfo);

    int getAllCount(PlaceInfo placeInfo);

    /**
     * Takes a raw ArrayList, so the compiler does not check what element type callers pass.
     */
    int batchInsert(ArrayList list);

    int insertObj(PlaceInfo placeInfo);

    int testNameExist(PlaceInfo placeInfo);

    /**
     * 根据用户openId获取用户推荐人placeId
     * @param openId 用户openId
     * @return 推荐人placeId
     */
    Integer selectPlaceIdByOpenId(String openId);

    List<String> getUnderling(PlaceInfo placeInfo);

    /**
     * Takes an untyped Map, so the keys it reads are set by the bound statement, not by this
     * signature.
     */
    List<PlaceInfo> getPlaceInfosForDownLoad(Map params);

    List<PlaceInfo> getPlaceId(PlaceInfo placeInfo);

    List<ApplyPlaceLogs> selectApplyPlaceLogs(PaperBean paperBean);

    /**
     * Takes no argument, so unlike getAllCount it counts without any caller filter.
     */
    int getCount();

    int updateApplyStatus(ApplyPlaceLogs placeLogs);

    ApplyPlaceLogs selectApplyLogsByPlaceID(Integer placeId);

    ApplyPlaceLogs selectApplyLogsByOpenID(String openID);

    ApplyPlaceLogs selectApplyLogsByID(Integer id);

    int updatePlaceInfo(PlaceInfo placeInfo);

    int selectPlaceInfoStatusByPlaceId(Integer placeId);

    int insertApplyLogs(ApplyPlaceLogs info);

    PlaceInfo selectPlaceInfoDetailByOpenId(String openId);
}
