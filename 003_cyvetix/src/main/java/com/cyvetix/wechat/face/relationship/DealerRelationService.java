/*
 * Contract for DealerRelation records: a read by id, and an insert that returns an Integer.
 */
package com.cyvetix.wechat.face.relationship;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;

public interface DealerRelationService {

	DealerRelation getDealerRelationById(Integer id);

	Integer insertDealerRelation(DealerRelation dealerRelation);
}
