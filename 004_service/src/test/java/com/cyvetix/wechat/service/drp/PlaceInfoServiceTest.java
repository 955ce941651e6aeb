/*
 * Tests the place service on places made by addPlace, whose first argument is the parent place id,
 * 0 for a top-level place. It covers lookups by openid, id and init code, duplicate names, search
 * by parent, update and soft delete. It then shows how parent changes rebuild the dealer chain,
 * covers batch insert, export and batch update, and walks through the apply-and-review cycle,
 * whose stages appear as return codes of selectPlaceInfoDetailByOpenId.
 */
package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.drp.ApplyPlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.service.DrpFixtures;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.*;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PlaceInfoServiceTest extends DrpFixtures {

	@Autowired
	private DealerRelationService dealerRelationService;

	@Test
	public void placesAreAddedFoundSearchedChangedAndDeleted() {
		String openid = uid();
		PlaceInfo top = addPlace(0, 3, openid);
		assertTrue(top.getInitCode().matches("CODE[0-9A-Fa-f]{10}"));
		assertEquals(top.getId(), placeInfoService.getPlaceInfoByOpenId(openid).getId());
		assertEquals(Integer.valueOf(top.getId()), placeInfoService.selectPlaceIdByOpenId(openid));
		assertEquals(top.getId(), placeInfoService.getOnePlaceInfoByInitcode(top).getId());
		PlaceInfo twin = new PlaceInfo();
		twin.setName(" " + top.getName() + " ");
		twin.setUserName("Bob");
		assertFalse("same name, outer spaces aside", placeInfoService.addOne(twin).isStatus());

		PlaceInfo child = addPlace(top.getId(), 6, uid());
		assertEquals(top.getName(), child.getParentName());
		PlaceInfo filter = new PlaceInfo();
		filter.setPlacePid(top.getId());
		// The search returns a raw map with the count under totalNumber and the rows under data.
		// Filtering by parent id finds only the child.
		Map found = placeInfoService.SearchPlaceInfo(filter);
		assertEquals(1, found.get("totalNumber"));
		assertEquals(child.getId(), ((List<PlaceInfo>) found.get("data")).get(0).getId());

		child.setTel("13900000001");
		assertEquals("200", placeInfoService.update(child).getResultCode());
		assertEquals("13900000001", placeInfoService.getPlaceInfoById(child.getId()).getTel());
		PlaceInfo gone = new PlaceInfo();
		gone.setId(child.getId());
		assertEquals("200", placeInfoService.delete(gone).getResultCode());
		// Delete keeps the row and sets its status to 3. After that, neither the openid lookup nor
		// the parent search sees it.
		assertEquals(3, placeInfoService.getPlaceInfoById(child.getId()).getStatus());
		assertNull(placeInfoService.getPlaceInfoByOpenId(child.getOpenid()));
		assertEquals(0, placeInfoService.SearchPlaceInfo(filter).get("totalNumber"));
	}

	@Test
	public void aChildPlaceExtendsItsParentsDealerChain() {
		PlaceInfo a = addPlace(0, 3, uid());
		PlaceInfo b = addPlace(a.getId(), 4, uid());
		PlaceInfo c = addPlace(b.getId(), 6, uid());
		// For the chain a, b, c, the relation of c counts 3 dealers ordered from the top: a first,
		// b second, c third. b's own chain stops at second.
		DealerRelation chain = dealerRelationService.getDealerRelationById(c.getPlaceIds());
		assertEquals(Integer.valueOf(3), chain.getDealerCount());
		assertEquals(Arrays.asList(a.getId(), b.getId(), c.getId()),
				Arrays.asList(chain.getDealerFirst(), chain.getDealerSecond(), chain.getDealerThird()));
		assertNull(dealerRelationService.getDealerRelationById(b.getPlaceIds()).getDealerThird());

		c.setPlacePid(a.getId()); // moved under a: a's chain plus c
		assertEquals("200", placeInfoService.update(c).getResultCode());
		DealerRelation moved = dealerRelationService.getDealerRelationById(c.getPlaceIds());
		// The chain is rebuilt from the new parent rather than patched: c's old third slot is
		// cleared and the count drops from 3 to 2.
		assertEquals(Arrays.asList(2, a.getId(), c.getId(), null), Arrays.asList(moved.getDealerCount(),
				moved.getDealerFirst(), moved.getDealerSecond(), moved.getDealerThird()));

		PlaceInfo d = addPlace(0, 6, uid()); // a top-level place moved under a
		d.setPlacePid(a.getId());
		assertTrue(placeInfoService.update(d).isStatus());
		DealerRelation under = dealerRelationService.getDealerRelationById(d.getPlaceIds());
		assertEquals(Arrays.asList(2, a.getId(), d.getId()),
				Arrays.asList(under.getDealerCount(), under.getDealerFirst(), under.getDealerSecond()));
		PlaceInfo missing = new PlaceInfo();
		missing.setId(-1);
		missing.setPlacePid(a.getId());
		// No place has id -1, so update answers with the error code instead of success.
		assertEquals(ResultInfo.ERRORCODE, placeInfoService.update(missing).getResultCode());
	}

	@Test
	public void batchInsertUpdateAndExport() {
		String area = uid();
		// Both places share a fresh area name, so the area filters below find exactly these two.
		ArrayList list = new ArrayList();
		for (int i = 0; i < 2; i++) {
			PlaceInfo p = new PlaceInfo();
			p.setName("B" + uid());
			p.setAreaName(area);
			p.setStatus(1);
			list.add(p);
		}
		assertEquals("200", placeInfoService.batchInsert(list).getResultCode());
		Map map = new HashMap();
		map.put("areaName", area);
		List<PlaceInfo> rows = placeInfoService.selectPlaceInfosForDownLoad(map);
		assertEquals(2, rows.size());
		rows.forEach(p -> {
			p.setTel("13700000002");
			p.setStatus(0); // 0 = not set: kept
		});
		// batchUpdate reports 2, one for each row passed in.
		assertEquals(2, placeInfoService.batchUpdate(rows));
		PlaceInfo filter = new PlaceInfo();
		filter.setAreaName(area);
		PlaceInfo changed = placeInfoService.getPlaceId(filter).get(1);
		assertEquals("13700000002", changed.getTel());
		assertEquals(1, changed.getStatus());
	}

	@Test
	public void aMemberAppliesAndAnAdminReviews() {
		String stranger = uid();
		// An openid that owns no place is refused with 404.
		assertEquals(404, placeInfoService.addApplyPlaceLogs(application(stranger, "x")).getReturnCode());

		String openid = uid();
		PlaceInfo place = addPlace(0, 3, openid);
		// Before any application the detail code is 2001. It becomes 2002 while an application is
		// pending, 2003 after a refusal and 2005 after an approval.
		assertEquals(2001, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		assertEquals(200, placeInfoService.addApplyPlaceLogs(application(openid, "Shop one")).getReturnCode());
		ApplyPlaceLogs pending = placeInfoService.selectApplyLogsByOpenID(openid);
		// A new application starts at status 1 and points at the applicant's own place.
		assertEquals(Arrays.asList(1, place.getId()), Arrays.asList(pending.getApplyStatus(), pending.getApplyToPlaceID()));
		// A second application while one is still pending is refused with 405.
		assertEquals(405, placeInfoService.addApplyPlaceLogs(application(openid, "Shop two")).getReturnCode());
		assertEquals(200, placeInfoService.handlerPlaceInfo(openid).getReturnCode());
		assertEquals(2002, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		assertTrue(placeInfoService.selectApplyPlaceLogs(1, 1).get(0).getApplyID() >= pending.getApplyID());

		// Decision 3 refuses the pending application. handlerPlaceInfo then answers 302, and a
		// fresh application is accepted.
		assertTrue(placeInfoService.handlerApplyLogs(pending.getApplyID(), 3));
		assertEquals(302, placeInfoService.handlerPlaceInfo(openid).getReturnCode());
		assertEquals(2003, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		assertEquals(200, placeInfoService.addApplyPlaceLogs(application(openid, "Shop three")).getReturnCode());
		ApplyPlaceLogs second = placeInfoService.selectApplyLogsByPlaceID(place.getId());
		// Decision 2 approves the application and copies its name, tel and address onto the place.
		assertTrue(placeInfoService.handlerApplyLogs(second.getApplyID(), 2));
		PlaceInfo opened = placeInfoService.getPlaceInfoById(place.getId());
		assertEquals(Arrays.asList("Shop three", "13512345678", "North Street 12"),
				Arrays.asList(opened.getName(), opened.getTel(), opened.getAddr()));
		assertEquals(2005, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		// Neither a further decision of 5 on the approved application nor a decision on id -1
		// succeeds.
		assertFalse(placeInfoService.handlerApplyLogs(second.getApplyID(), 5));
		assertFalse(placeInfoService.handlerApplyLogs(-1, 2));
	}

	private static ApplyPlaceLogs application(String openid, String shop) {
		ApplyPlaceLogs logs = new ApplyPlaceLogs();
		logs.setApplyOpenID(openid);
		logs.setApplyName(shop);
		logs.setApplyTel("13512345678");
		logs.setApplyAddr("North Street 12");
		return logs;
	}
}
