/*
 * Spring service behind the dealer relation service interface. It delegates both the lookup by id
 * and the insert to the dealer relation DAO, which in turn calls the mapper, and it adds no checks
 * or transforms of its own.
 */
package com.cyvetix.wechat.service.relationship;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.service.relationship.Dao.DealerRelationDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DealerRelationServiceImpl implements DealerRelationService{

	@Autowired
	private DealerRelationDao dealerRelationDao; 

	@Override
	public DealerRelation getDealerRelationById(Integer id) {
		return dealerRelationDao.getDealerRelationById(id);
	}
	
	public Integer insertDealerRelation(DealerRelation dealerRelation) {
		return dealerRelationDao.insertDealerRelation(dealerRelation);
	}

}
