package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;

import java.util.List;

/**
 * 分销角色
 *
 */
public interface DrpRoleInfoMapper {

    /**
     * 获取所有分销角色
     * @param placeRoleInfo 分销角色类
     * @return  分销角色类 List<PlaceRoleInfo>
     */
    List<PlaceRoleInfo> getDrpRoleList(PlaceRoleInfo placeRoleInfo);

    /**
     * 获取所有分销角色-scan页面
     * @return  分销角色类 List<PlaceRoleInfo>
     */
    List<PlaceRoleInfo> getDrpRoleList2();

    /**
     * 获取所有分销角色-scan页面 的个数
     * @param placeRoleInfo 分销角色类
     * @return 分销角色类个数
     */
    int selectDrpRoleCount(PlaceRoleInfo placeRoleInfo);

    /**
     * 添加角色信息
     * @param placeRoleInfo 角色信息类
     * @return 0:添加失败 1:添加成功
     */
    Integer addDrpRoleInfo(PlaceRoleInfo placeRoleInfo);

    /**
     * 查询角色信息
     * @param placeRoleInfo 角色信息类
     * @return 角色信息类
     */
    PlaceRoleInfo selectDrpRoleInfo(PlaceRoleInfo placeRoleInfo);

    /**
     * 修改角色信息
     * @param placeRoleInfo 角色信息类
     * @return 0:修改失败 1:修改成功
     */
    Integer updateDrpRoleInfo(PlaceRoleInfo placeRoleInfo);

    Integer updateDrpRoleStatus(PlaceRoleInfo placeRoleInfo);

    /**
     * Takes no argument, so whatever state it filters on is fixed inside the statement.
     */
    List<PlaceRoleInfo> getDrpRoleListByState();

    /**
     * Returns a list, so every role with a matching name is returned, and an empty list when none
     * match.
     */
    List<PlaceRoleInfo> selectRoleName(PlaceRoleInfo placeRoleInfo);
}
