/*
 * Follows withdrawal requests through WithdrawService. A points request takes the points at once
 * and logs them. A cash request keeps the bank details and takes income at once, with a cash entry
 * to match. Approving (1) or rejecting (3) a pending request (2) then settles it. Every balance
 * check re-reads the member, because each call changes stored balances. The last test covers
 * listing, counting and the pending sum per member.
 */
package com.cyvetix.wechat.service.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.ApplyDto;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.member.Withdraw;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.member.WithdrawService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WithdrawServiceTest extends MemberFixture {

	@Autowired
	private WithdrawService withdrawService;
	@Autowired
	private MemberService memberService;

	/**
	 * The amount is in points for a points request and in whole units for a cash one, where 50
	 * becomes 5000 fen; name and phone are not checked.
	 */
	private static ApplyDto apply(int num) {
		ApplyDto dto = new ApplyDto();
		dto.setIntegralNum(num);
		dto.setUsername("Li Lei");
		dto.setTel("13900000000");
		return dto;
	}

	/** The member's latest request. */
	private Withdraw latest(String openid) {
		// Takes the member's highest request id, relying on ids growing with each insert.
		return withdrawService.selectWithdrawLogsById(intOf(
				"SELECT MAX(withdrawals_logs_id) FROM tb_withdraw WHERE withdrawals_openid = ?", openid));
	}

	/**
	 * Reads the member fresh each time, so balance checks see the changes made by the last call.
	 */
	private Member member(String openid) {
		return memberService.getMemberByUserOpenId(openid);
	}

	@Test
	public void aPointsWithdrawalTakesThePointsAndIsApprovedOrRejectedOnce() throws Exception {
		String openid = fresh("wp");
		member(openid, 1, 1000, 0);
		assertTrue(withdrawService.addApplyWithdraw(apply(250), member(openid)));
		Withdraw asked = latest(openid);
		assertEquals(Integer.valueOf(250), asked.getWithdrawalsLogsIntegralNum());
		assertEquals(Integer.valueOf(250), asked.getWithdrawalsLogsAmount()); // 250 x rule 13 (100) / 100
		assertEquals(Integer.valueOf(2), asked.getWithdrawalsStatus());
		// The points leave the spendable balance on request, before any decision: 1000 - 250 =
		// 750.
		assertEquals(Integer.valueOf(750), member(openid).getUserSurplusIntegral());
		// queryForMap needs exactly one row, which holds because this is the member's only points
		// entry so far.
		Map<String, Object> log = jdbc().queryForMap("SELECT integral_logs_num, integral_logs_type, integral_logs_res_type"
				+ " FROM tb_integral WHERE integral_logs_openid = ?", openid);
		assertEquals(250, log.get("integral_logs_num"));
		assertEquals(2, log.get("integral_logs_type"));

		// Approval moves the 250 into used points and leaves spendable points at 750, since they
		// were already taken.
		assertTrue(withdrawService.handleWithdrawStatus(1, asked));
		assertEquals(Integer.valueOf(1), latest(openid).getWithdrawalsStatus());
		assertEquals(Integer.valueOf(250), member(openid).getUserUseIntegral());
		assertEquals(Integer.valueOf(750), member(openid).getUserSurplusIntegral());

		// A second request of 100 lowers spendable points to 650; rejecting it brings them back to
		// 750.
		withdrawService.addApplyWithdraw(apply(100), member(openid));
		Withdraw second = latest(openid);
		assertEquals(Integer.valueOf(650), member(openid).getUserSurplusIntegral());
		assertTrue(withdrawService.handleWithdrawStatus(3, second));
		assertEquals(Integer.valueOf(3), latest(openid).getWithdrawalsStatus());
		assertEquals(Integer.valueOf(750), member(openid).getUserSurplusIntegral());

		// A decided request can't be rejected again: the call throws instead of returning false,
		// and the balance stays 750.
		try {
			withdrawService.handleWithdrawStatus(3, second); // already decided: no second refund
			fail();
		} catch (Exception e) {
			assertEquals("处理失败!", e.getMessage());
		}
		assertEquals(Integer.valueOf(750), member(openid).getUserSurplusIntegral());
		// An outcome of 2 is not handled and gives false.
		assertFalse(withdrawService.handleWithdrawStatus(2, second));
	}

	@Test
	public void aCashWithdrawalKeepsTheBankDetailsAndMovesIncomeAndItsCashEntry() throws Exception {
		String openid = fresh("wc");
		// Identity 2 with an income of 10000 fen.
		member(openid, 2, 0, 10000);
		ApplyDto dto = apply(50);
		dto.setCardNo("6222020200112233");
		dto.setBankName("ICBC");
		dto.setBranch("Haidian branch");
		// 50 becomes an amount of 5000 fen with no points, and income drops to 5000 at once.
		assertTrue(withdrawService.addApplyCashWithdraw(dto, member(openid)));
		Withdraw asked = latest(openid);
		assertEquals("6222020200112233", asked.getWithdrawalsCardNo());
		assertEquals("ICBC", asked.getWithdrawalsBankName());
		assertEquals("Haidian branch", asked.getWithdrawalsBranch());
		assertEquals(Integer.valueOf(5000), asked.getWithdrawalsLogsAmount());
		assertEquals(Integer.valueOf(0), asked.getWithdrawalsLogsIntegralNum());
		assertEquals(Integer.valueOf(5000), member(openid).getUserIncome());
		String cashSql = "SELECT COUNT(*) FROM tb_cash_log WHERE cash_logs_openid = ? AND cash_logs_orderid = ? AND cash_logs_num = 5000";
		// The cash entry carries the request id as text in its order id.
		assertEquals(Integer.valueOf(1), intOf(cashSql, openid, asked.getWithdrawalsLogsId().toString()));

		// The remark is set on the entity passed in, and the rejection stores it.
		asked.setWithdrawalsRemark("wrong card");
		assertTrue(withdrawService.handleWithdrawCashStatus(3, asked));
		Withdraw rejected = latest(openid);
		assertEquals(Integer.valueOf(3), rejected.getWithdrawalsStatus());
		assertEquals("wrong card", rejected.getWithdrawalsRemark());
		// Rejection restores the income to 10000 and removes the matching cash entry.
		assertEquals(Integer.valueOf(10000), member(openid).getUserIncome());
		assertEquals(Integer.valueOf(0), intOf(cashSql, openid, asked.getWithdrawalsLogsId().toString()));

		// A request of 30 takes 3000 fen; approval leaves income at 7000, since it was taken on
		// request.
		withdrawService.addApplyCashWithdraw(apply(30), member(openid));
		Withdraw paid = latest(openid);
		assertTrue(withdrawService.handleWithdrawCashStatus(1, paid));
		assertEquals(Integer.valueOf(1), latest(openid).getWithdrawalsStatus());
		assertEquals(Integer.valueOf(7000), member(openid).getUserIncome());
		// 5 is neither approval nor rejection, so the call gives false.
		assertFalse(withdrawService.handleWithdrawCashStatus(5, paid));
	}

	@Test
	public void requestsAreListedCountedAndPendingAmountsSummedPerMember() throws Exception {
		String openid = fresh("wl");
		// One points request of 100 and cash requests of 20 and 5; only the newest is approved, so
		// two stay pending.
		member(openid, 2, 1000, 10000);
		withdrawService.addApplyWithdraw(apply(100), member(openid));
		withdrawService.addApplyCashWithdraw(apply(20), member(openid));
		withdrawService.addApplyCashWithdraw(apply(5), member(openid));
		Withdraw newest = latest(openid);
		withdrawService.handleWithdrawCashStatus(1, newest);

		Page page = new Page();
		page.setOpenid(openid);
		page.setPageSize(2);
		List<Withdraw> first = withdrawService.selectLogsByOpenid(page);
		assertEquals(2, first.size());
		assertEquals(newest.getWithdrawalsLogsId(), first.get(0).getWithdrawalsLogsId());
		// The count ignores the page size and gives all three requests.
		assertEquals(Integer.valueOf(3), withdrawService.selectLogsCountByOpenid(page));
		page.setPageSize(10);
		assertEquals(3, withdrawService.selectWithDraw(page).size());
		assertEquals(intOf("SELECT COUNT(*) FROM tb_withdraw"), withdrawService.getCount());

		// One row per member holding only pending amounts, 2100 fen, shown as yuan with two
		// decimals; the approved 500 is left out.
		List<Withdraw> sums = withdrawService.selectWithDrawAllSumMoney(page);
		assertEquals(1, sums.size());
		assertEquals("21.00", sums.get(0).getSumMoney()); // 100 fen of points + 2000 fen still pending
		assertEquals(Integer.valueOf(2100), sums.get(0).getWithdrawalsLogsAmount());

		Withdraw filter = new Withdraw();
		filter.setWithdrawalsOpenid(openid);
		// The date filter still admits all three requests made moments ago; adding status 2
		// narrows the count to the two pending ones.
		filter.setWithdrawalsLogsDate(new Date());
		assertEquals(3, withdrawService.selectUseLogsCount(filter));
		filter.setWithdrawalsStatus(2);
		assertEquals(2, withdrawService.selectUseLogsCount(filter));

		// Only the remark is read back after this update.
		Withdraw change = new Withdraw();
		change.setWithdrawalsLogsId(newest.getWithdrawalsLogsId());
		change.setWithdrawalsStatus(3);
		change.setWithdrawalsRemark("reversed");
		withdrawService.updateWithdraw(change);
		assertEquals("reversed", latest(openid).getWithdrawalsRemark());
	}
}
