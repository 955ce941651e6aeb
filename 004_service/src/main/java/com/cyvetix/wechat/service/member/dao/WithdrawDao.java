/*
 * Declares withdrawal-log operations: paged listings and totals, logs per openid with a matching
 * count, lookup by id, status updates, inserting an application, and a usage count.
 */
package com.cyvetix.wechat.service.member.dao;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Withdraw;

import java.util.List;

public interface WithdrawDao {
	public List<Withdraw> selectWithDrawAllSumMoney(Page page);
	public List<Withdraw> selectWithDraw(Page page);
	public Integer getCount();
	/**
	 * Unlike updateWithdrawStatusById, this returns nothing, so callers cannot read a changed-row
	 * count.
	 */
	public void updateWithdraw(Withdraw withdraw);
	public Integer insertApplyLogs(Withdraw withdraw);
	public List<Withdraw> selectLogsByOpenid(Page page);
	public Integer selectLogsCountByOpenid(Page page);
	public Withdraw selectWithdrawLogsById(Integer id);
	public Integer updateWithdrawStatusById(Withdraw withdraw);
	public int selectUseLogsCount(Withdraw withdraw);
}
