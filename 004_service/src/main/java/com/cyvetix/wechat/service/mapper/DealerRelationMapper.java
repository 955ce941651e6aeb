/*
 * Declares a lookup by numeric id, an insert and an update for dealer relation records.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;

/**
 * @Describe 分销人关系表
 */

public interface DealerRelationMapper {

    DealerRelation getDealerRelationById(Integer id);

    Integer insertDealerRelation(DealerRelation relation);

    Integer updateRelation(DealerRelation relation);
}
