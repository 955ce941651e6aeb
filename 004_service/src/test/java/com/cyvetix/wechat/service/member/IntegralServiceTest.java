/*
 * Writes three points entries for one member and one for another, then checks that counting and
 * listing by openid see only the first member's entries, newest first. Paging works through two
 * paths: a Page set on the Member, or a Page that carries the openid itself, and both cut the list
 * the same way.
 */
package com.cyvetix.wechat.service.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.member.IntegralService;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class IntegralServiceTest extends MemberFixture {

	@Autowired
	private IntegralService integralService;

	@Test
	public void pointsEntriesAreWrittenCountedAndPagedPerMember() {
		String openid = fresh("pts");
		Integer[] ids = new Integer[3];
		for (int i = 0; i < 3; i++) {
			// Amounts 10, 20 and 30 and texts holding the loop index let the checks below tell the
			// entries apart; the id is read back from the entity after the insert.
			Integral log = new Integral(null, openid, 10 * (i + 1), 1, "order reward " + i, 1, new Date());
			assertEquals(Integer.valueOf(1), integralService.insertIntegralLogs(log));
			assertNotNull(log.getIntegralLogsId());
			ids[i] = log.getIntegralLogsId();
		}
		// An entry of a second fresh member, which the count of 3 below proves is left out.
		integralService.insertIntegralLogs(new Integral(null, fresh("pts"), 5, 2, "other member", 2, null));

		Member member = new Member();
		member.setUserOpenid(openid);
		assertEquals(Integer.valueOf(3), integralService.getCount(member));
		// With no page set, the whole list comes back newest first, so ids[2] with 30 points
		// leads.
		List<Integral> all = integralService.getIntegralListByOpenId(member);
		assertEquals(3, all.size());
		assertEquals(ids[2], all.get(0).getIntegralLogsId());
		assertEquals(Integer.valueOf(30), all.get(0).getIntegralLogsNum());
		assertEquals("order reward 2", all.get(0).getIntegralLogsIntroduction());

		Page page = new Page();
		// Page 2 of size 2 over three entries holds only the oldest, ids[0].
		page.setPageNo(2);
		page.setPageSize(2);
		member.setPage(page);
		List<Integral> last = integralService.getIntegralListByOpenId(member);
		assertEquals(1, last.size());
		assertEquals(ids[0], last.get(0).getIntegralLogsId());

		page.setPageNo(1);
		page.setOpenid(openid);
		// This path filters by the openid on the Page; page 1 of size 2 gives ids[2] and then
		// ids[1].
		List<Integral> first = integralService.getIntegralByPage(page);
		assertEquals(2, first.size());
		assertEquals(ids[1], first.get(1).getIntegralLogsId());
		// getAll is not limited to one member, so it is only checked to contain an entry written
		// here.
		assertTrue(integralService.getAll().stream().anyMatch(l -> ids[0].equals(l.getIntegralLogsId())));
	}
}
