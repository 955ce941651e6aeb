/*
 * Declares data access for WdRelation records: inserting one, reading the single relation for an
 * openid, and listing the relations that match a WdRelation filter.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.relationship.WdRelation;

import java.util.List;

public interface WdRelationMapper {
    /**
     * 增加微店关系
     */
    public Integer insertWdRelation(WdRelation wdRelation);
    /**
     * 根据openId获取店铺关系
     * @param openid
     * @return
     */
    public WdRelation getWdRelationByOpenid(String openid);

    List<WdRelation> getWdRelationByWd(WdRelation wdRelation);

}
