/*
 * Runs withdrawals against a place whose balance is set directly through SQL. The member submits
 * amounts in whole units, and each accepted amount is deducted at once; the admin's dealApply then
 * pays it with status 2 or refuses and refunds it with status 3. The second test shows which
 * requests are refused and that refusals leave the balance untouched.
 */
package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceWithDrawalsLogs;
import com.cyvetix.wechat.face.drp.PlaceLogsService;
import com.cyvetix.wechat.face.drp.PlaceWithDrawalsLogsService;
import com.cyvetix.wechat.service.DrpFixtures;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Amounts are asked in whole units and kept in hundredths; rule 100 allows 2 a month, rule 101 at least 1000. */
public class PlaceWithDrawalsLogsServiceTest extends DrpFixtures {

	@Autowired
	private PlaceWithDrawalsLogsService withdrawals;
	@Autowired
	private PlaceLogsService placeLogsService;

	@Test
	public void aDistributorAppliesAndTheAdminPaysOrRefuses() {
		String openid = uid();
		int place = placeWithBalance(openid, 5000);
		Map<String, Object> form = withdrawals.apply(openid);
		// The form reports the balance of 5000 and the two rule values: 2 withdrawals and a 1000
		// minimum.
		assertEquals(5000, form.get("amount"));
		assertEquals(2, form.get("withdrawalsCount"));
		assertEquals(1000, form.get("lessMoney"));
		assertTrue(submit(openid, 20).isStatus());
		assertTrue(submit(openid, 10).isStatus());
		// 20 and 10 units are 2000 and 1000 hundredths, so 5000 minus 3000 leaves 2000.
		assertEquals(2000, balance(place));
		List<PlaceWithDrawalsLogs> history = (List<PlaceWithDrawalsLogs>) withdrawals.HistoryRecords(openid).get("list");
		// History is newest first. The 10-unit request is at index 0, and it is also the one that
		// apply shows under Withdraw.
		PlaceWithDrawalsLogs ten = history.get(0), twenty = history.get(1);
		assertEquals(2, history.size());
		assertEquals(2000, twenty.getWithDrawalsNum());
		assertEquals(place, twenty.getPlaceId());
		assertEquals(ten.getId(), ((PlaceWithDrawalsLogs) withdrawals.apply(openid).get("Withdraw")).getId());

		twenty.setStatus(2);
		assertTrue(withdrawals.dealApply(twenty).isStatus());
		assertEquals(2, withdrawals.getOne(twenty.getId()).getStatus());
		// Paying takes nothing more from the balance, which was already cut at submission. It adds
		// 2000 to the paid total and writes one flow log of 2000.
		assertEquals(2000, withdrawals.getTotalMoneyByPlaceId(place));
		assertEquals(2000, placeInfoService.getTotalMoneyByPlaceId(place));
		PlaceLogs flowFilter = new PlaceLogs();
		flowFilter.setPlaceId(place);
		PageBean page = new PageBean();
		page.setCondition(flowFilter);
		List<PlaceLogs> flow = (List<PlaceLogs>) placeLogsService.SearchPlaceLogsPage(page).get("data");
		assertEquals(1, flow.size());
		assertEquals(2000, flow.get(0).getNums());

		ten.setStatus(3);
		assertTrue(withdrawals.dealApply(ten).isStatus());
		// Refusing returns the 1000 held for the 10-unit request, so 2000 becomes 3000.
		assertEquals(3000, balance(place));
		assertFalse("already refused", withdrawals.dealApply(ten).isStatus());
		twenty.setStatus(3);
		assertFalse("already paid", withdrawals.dealApply(twenty).isStatus());
		assertEquals(3000, balance(place));
		// The failed second decisions change neither the balance nor the paid total.
		assertEquals(2000, withdrawals.getTotalMoneyByPlaceId(place));
		PlaceWithDrawalsLogs next = new PlaceWithDrawalsLogs();
		next.setOpenid(openid);
		assertEquals(1, withdrawals.HistoryRecordsNext(next).get("pageCount"));
		PlaceWithDrawalsLogs paid = new PlaceWithDrawalsLogs();
		paid.setPlaceId(place);
		paid.setStatus(2);
		page.setCondition(paid);
		Map admin = withdrawals.HistoryRecordsManager(page);
		assertEquals(1, ((PageBean) admin.get("page")).getCount());
		assertEquals(twenty.getId(), ((List<PlaceWithDrawalsLogs>) admin.get("data")).get(0).getId());
	}

	@Test
	public void applicationsOutsideTheRulesAreRefusedAndCostNothing() {
		String openid = uid();
		int place = placeWithBalance(openid, 5000);
		assertEquals(ResultInfo.ERRORCODE, submit(openid, 0).getResultCode());
		// 5 is 500 hundredths, under rule 101's 1000
		assertEquals(ResultInfo.getMoneyconditionGT + 1000 + ResultInfo.getMoneyconditionLT + ResultInfo.getMoneyLimitTop,
				submit(openid, 5).getMessage());
		// 51 units is 5100 hundredths, more than the 5000 balance.
		assertEquals(ResultInfo.getMoneyLimitError, submit(openid, 51).getMessage());
		assertEquals(5000, balance(place));
		assertTrue(submit(openid, 10).isStatus());
		assertTrue(submit(openid, 15).isStatus());
		// The 10 and 15 unit requests use up the two allowed in the month. 5000 minus 1000 and
		// 1500 leaves 2500, and the refused third costs nothing.
		assertEquals("a third in the month", ResultInfo.getMoneyCountError, submit(openid, 10).getMessage());
		assertEquals(2500, balance(place));
	}

	private int placeWithBalance(String openid, int amount) {
		int id = addPlace(0, 3, openid).getId();
		// The balance is written straight to the amount column of the place row, in hundredths.
		jdbc().update("UPDATE tb_place_info SET amount = ? WHERE id = ?", amount, id);
		return id;
	}

	private int balance(int place) {
		return placeInfoService.getPlaceInfoById(place).getAmount();
	}

	private ResultMsg submit(String openid, int units) {
		PlaceWithDrawalsLogs logs = new PlaceWithDrawalsLogs();
		logs.setOpenid(openid);
		// The amount is given in whole units, as a member would enter it; the service scales it to
		// hundredths.
		logs.setWithDrawalsNum(units);
		return withdrawals.submitApply(logs);
	}
}
