/*
 * Adds three cash entries for one fresh member, then pages them by openid and deletes by a
 * withdrawal id. A reward entry and the withdrawal entry share the same order id, so the delete
 * checks show that the reward survives. The paging checks show the newest entry comes first and
 * that the PageBean gets its record offset filled in.
 */
package com.cyvetix.wechat.service.member;

import static org.junit.Assert.assertEquals;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.face.member.CashLogService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CashLogServiceTest extends MemberFixture {

	@Autowired
	private CashLogService cashLogService;

	/**
	 * Adds one entry and asserts that one row was written. The later comparisons of getCashLogsId
	 * rely on the insert writing the generated id back into this entity.
	 */
	private CashLog entry(String openid, int num, int type, int resType, String orderid) {
		CashLog log = new CashLog();
		log.setCashLogsOpenid(openid);
		log.setCashLogsNum(num);
		log.setCashLogsType(type);
		log.setCashLogsResType(resType);
		log.setCashLogsIntroduction("entry " + num);
		log.setCashLogsOrderid(orderid);
		assertEquals(Integer.valueOf(1), cashLogService.addCashLog(log));
		return log;
	}

	@Test
	public void cashEntriesArePagedAndOnlyTheWithdrawalEntryOfAnIdIsDeleted() {
		String openid = fresh("cash");
		// Takes a number well above every current cash log id, e.g. a largest id of 42 gives
		// 1000042, so it is unlikely to match an order id already stored.
		int withdrawalId = intOf("SELECT IFNULL(MAX(cash_logs_id), 0) + 1000000 FROM tb_cash_log");
		String id = Integer.toString(withdrawalId);
		CashLog reward = entry(openid, 600, 1, 6, id); // a task with the same number
		entry(openid, 150, 1, 4, fresh("order"));
		// Type 2 marks the withdrawal, and being added last it is the newest of the three.
		CashLog withdrawal = entry(openid, 5000, 2, 2, id);

		CashLog query = new CashLog();
		query.setCashLogsOpenid(openid);
		PageBean page = new PageBean();
		page.setPageSize(2);
		// With three entries and two per page, page 2 holds only the oldest entry, the reward.
		page.setPageNumber(2);
		query.setPage(page);
		List<CashLog> second = cashLogService.getAllCashLog(query);
		assertEquals(1, second.size());
		assertEquals(reward.getCashLogsId(), second.get(0).getCashLogsId());
		// The offset is (2 - 1) x 2 = 2, written into the page by the listing call.
		assertEquals(2, page.getRecordBegin());

		page.setPageNumber(1);
		List<CashLog> first = cashLogService.getAllCashLog(query);
		assertEquals(withdrawal.getCashLogsId(), first.get(0).getCashLogsId());
		assertEquals(Integer.valueOf(5000), first.get(0).getCashLogsNum());
		assertEquals(id, first.get(0).getCashLogsOrderid());

		// The first delete removes one row and the second finds nothing left, while the reward
		// with the same order id stays, as the listing below shows.
		assertEquals(Integer.valueOf(1), cashLogService.deleteCashLogs(withdrawalId));
		assertEquals(Integer.valueOf(0), cashLogService.deleteCashLogs(withdrawalId));
		// Page 1 of size 10 lists all that is left, newest first, so the reward comes second.
		page.setPageSize(10);
		List<CashLog> left = cashLogService.getAllCashLog(query);
		assertEquals(2, left.size());
		assertEquals(reward.getCashLogsId(), left.get(1).getCashLogsId());
	}
}
