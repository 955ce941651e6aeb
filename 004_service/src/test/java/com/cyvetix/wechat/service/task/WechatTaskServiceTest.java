/*
 * Checks the sales tasks service: adding, listing, editing and finding running tasks, and handing
 * out a task reward. handlerTask writes a task log and a cash log and adds the reward to the
 * member's income; when there is no member the call throws and the test checks that neither log
 * stayed. The task helper sets start and end times relative to the current time and sets a
 * description built from the sales number, which the logs later show.
 */
package com.cyvetix.wechat.service.task;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.task.WechatTaskService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class WechatTaskServiceTest extends ShopContextTest {

	/**
	 * A long constant, so offsets such as 20 * DAY are worked out in long.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private WechatTaskService wechatTaskService;
	@Autowired
	private HomeService homeService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private DataSource dataSource;

	/**
	 * startsIn and endsIn are milliseconds from now, so a negative startsIn means the task has
	 * already started; the insert must return 1 and set the task id the tests read.
	 */
	private WechatTask task(int sales, long startsIn, long endsIn) {
		WechatTask t = new WechatTask();
		t.setTaskSalesNum(sales);
		t.setTaskStartDate(new Date(System.currentTimeMillis() + startsIn));
		t.setTaskEndDate(new Date(System.currentTimeMillis() + endsIn));
		t.setTaskDesc("Sell " + sales);
		assertEquals(1, wechatTaskService.insertTask(t));
		return t;
	}

	/**
	 * Counts the logs written for one task and openid.
	 */
	private int logs(int taskId, String openid) {
		WechatTaskLogs filter = new WechatTaskLogs();
		filter.setLogsTaskId(taskId);
		filter.setLogsUserOpenId(openid);
		return wechatTaskService.getByTaskIdAndOpenId(filter);
	}

	@Test
	public void tasksAreAddedListedEditedAndTheRunningOnesFound() {
		WechatTask running = task(10, -DAY, DAY);
		WechatTask later = task(20, 10 * DAY, 20 * DAY);
		// The task added last comes first in the first call, and the running task comes first in
		// the second.
		assertEquals(later.getTaskId(), wechatTaskService.getAll(2, 1).get(0).getTaskId());
		assertEquals(running.getTaskId(), wechatTaskService.getAll(1, 2).get(0).getTaskId());
		int rows = new JdbcTemplate(dataSource).queryForObject("SELECT COUNT(*) FROM tb_wechat_task", Integer.class);
		// The count is the number of pages of 2 rows, which is rounded up: 5 rows give (5 + 1) / 2
		// = 3.
		assertEquals((rows + 1) / 2, wechatTaskService.getCount(2));
		later.setTaskSalesNum(25);
		assertEquals(1, wechatTaskService.updateTask(later));
		assertEquals(Integer.valueOf(25), wechatTaskService.getOne(later.getTaskId()).getTaskSalesNum());
		Date now = new Date();
		// Only tasks whose time span covers now are running: running spans one day on each side,
		// later starts in 10 days.
		List<WechatTask> run = wechatTaskService.getRunTask(now, now);
		assertTrue(run.stream().anyMatch(t -> t.getTaskId().equals(running.getTaskId())));
		assertTrue(run.stream().noneMatch(t -> t.getTaskId().equals(later.getTaskId())));
	}

	@Test
	public void handlerTaskLogsTheRewardAndPaysItOrWritesNothing() throws Exception {
		WechatTask t = task(30, -DAY, DAY);
		Member m = new Member();
		m.setUserOpenid("o-task-" + UUID.randomUUID());
		// The member row has to exist so the reward can be added to its income.
		homeService.insertMemberInfo(m);
		assertTrue(wechatTaskService.handlerTask(m.getUserOpenid(), 50, t.getTaskId(), 2));
		// A second reward of 5 for the same task and openid adds a second log and brings the
		// income to 50 + 5 = 55.
		wechatTaskService.handlerTask(m.getUserOpenid(), 5, t.getTaskId(), 2);
		assertEquals(2, logs(t.getTaskId(), m.getUserOpenid()));
		WechatTaskLogs log = wechatTaskService.getByTaskID(t.getTaskId()).get(0);
		// The first log holds the task's sales target 30, the reward 50, product type 2 and the
		// task's description.
		assertEquals("30 50 2 Sell 30", log.getLogsNum() + " " + log.getLogsMoney() + " " + log.getLogsProductType() + " " + log.getLogsDesc());
		assertEquals(Integer.valueOf(55), memberService.getMemberByUserOpenId(m.getUserOpenid()).getUserIncome());
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String cash = "SELECT cash_logs_introduction FROM tb_cash_log WHERE cash_logs_openid = ? AND cash_logs_res_type = 6 ORDER BY cash_logs_id";
		// Ordered by id, the first type 6 cash log is the one for the 50 reward and names the task
		// id.
		assertEquals("完成:" + t.getTaskId() + "任务,奖励50积分", jdbc.queryForList(cash, String.class, m.getUserOpenid()).get(0));

		// No member with this openid: the income cannot be paid and the two logs are undone.
		String nobody = "o-nobody-" + UUID.randomUUID();
		try {
			wechatTaskService.handlerTask(nobody, 50, t.getTaskId(), 2);
			// fail throws an AssertionError, which is not a RuntimeException, so the catch below
			// cannot swallow it.
			fail("a reward for no member was paid");
		} catch (RuntimeException expected) {
			// After the failed call no task log and no cash log remain for the unknown openid.
			assertEquals(0, logs(t.getTaskId(), nobody));
			assertTrue(jdbc.queryForList(cash, String.class, nobody).isEmpty());
		}
	}
}
