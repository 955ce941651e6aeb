/*
 * Spring repository that implements WithdrawDao by forwarding each call to WithdrawMapper and
 * returning the mapper's value unchanged. It adds no logic of its own, so paging, filtering and
 * status rules live in the mapper and in the Page or Withdraw arguments that callers fill in.
 */
package com.cyvetix.wechat.service.member.dao.imp;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Withdraw;
import com.cyvetix.wechat.service.mapper.WithdrawMapper;
import com.cyvetix.wechat.service.member.dao.WithdrawDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class WithdrawDaoImpl implements WithdrawDao {
	@Autowired
	private WithdrawMapper withdrawMapper;
	
	public WithdrawMapper getWithdrawMapper() {
		return withdrawMapper;
	}

	public void setWithdrawMapper(WithdrawMapper withdrawMapper) {
		this.withdrawMapper = withdrawMapper;
	}

	@Override
	public Integer getCount() {
		return withdrawMapper.getCount();
	}

	@Override
	public void updateWithdraw(Withdraw withdraw) {
		// The mapper's result is dropped, so the caller gets no sign of whether any row changed.
		withdrawMapper.updateWithdraw(withdraw);
	}

	@Override
	public Integer insertApplyLogs(Withdraw withdraw) {
		return withdrawMapper.insertApplyLogs(withdraw);
	}

	@Override
	public List<Withdraw> selectLogsByOpenid(Page page) {
		return withdrawMapper.selectLogsByOpenid(page);
	}

	@Override
	public Integer selectLogsCountByOpenid(Page page) {
		// Takes the same Page type as selectLogsByOpenid, so a caller can reuse one object for the
		// rows and the total.
		return withdrawMapper.selectLogsCountByOpenid(page);
	}

	@Override
	public Withdraw selectWithdrawLogsById(Integer id) {
		return withdrawMapper.selectWithdrawLogsById(id);
	}

	@Override
	public Integer updateWithdrawStatusById(Withdraw withdraw) {
		return withdrawMapper.updateWithdrawStatusById(withdraw);
	}

	@Override
	public int selectUseLogsCount(Withdraw withdraw) {
		return withdrawMapper.selectUseLogsCount(withdraw);
	}

	@Override
	public List<Withdraw> selectWithDraw(Page page) {
		return withdrawMapper.selectWithDraw(page);
	}

	@Override
	public List<Withdraw> selectWithDrawAllSumMoney(Page page) {
		return withdrawMapper.selectWithDrawAllSumMoney(page);
	}
}
