/*
 * Stores a dealer chain and a network relation and reads each back by id, by openid and by filter.
 * Both inserts return 1 and fill in the generated id that the later lookups use.
 */
package com.cyvetix.wechat.service.relationship;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.relationship.*;
import com.cyvetix.wechat.face.relationship.*;
import com.cyvetix.wechat.service.DrpFixtures;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RelationServicesTest extends DrpFixtures {

	@Autowired
	private DealerRelationService dealers;
	@Autowired
	private WdRelationService wds;

	@Test
	public void dealerAndNetworkRelationsAreStoredAndFound() {
		DealerRelation chain = new DealerRelation();
		chain.setDealerFirst(7);
		chain.setDealerSecond(12);
		// The insert returns 1 row and sets the generated dealer id on chain, which the next line
		// reads.
		assertEquals(Integer.valueOf(1), dealers.insertDealerRelation(chain));
		assertEquals(Integer.valueOf(12), dealers.getDealerRelationById(chain.getDealerId()).getDealerSecond());
		// An id that cannot exist gives null, not an empty object.
		assertNull(dealers.getDealerRelationById(-1));

		String openid = uid();
		WdRelation wd = new WdRelation(), filter = new WdRelation();
		wd.setOpenid(openid);
		// The member created here supplies the wdFirst value that the filter lookup below searches
		// by.
		wd.setWdFirst(addMember(uid(), 2, null, null));
		assertEquals(Integer.valueOf(1), wds.insertWdRelation(wd));
		assertEquals(wd.getWdId(), wds.getWdRelationByOpenid(openid).getWdId());
		// A fresh openid with no relation gives null.
		assertNull(wds.getWdRelationByOpenid(uid()));
		filter.setWdFirst(wd.getWdFirst());
		assertEquals(openid, wds.getWdRelationByWd(filter).get(0).getOpenid());
	}
}
