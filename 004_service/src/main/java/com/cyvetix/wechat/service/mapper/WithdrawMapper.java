package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Withdraw;

import java.util.List;

/**
 * getCount takes no Page, so it is not narrowed the way selectWithDraw is.
 */
public interface WithdrawMapper {
	/**
     * 查询全部申请
     * @param page
     * @return 列表信息
     */
	List<Withdraw> selectWithDrawAllSumMoney(Page page);
	/**
     * 分页查询申请
     * @param page
     * @return 列表信息
     */
	List<Withdraw> selectWithDraw(Page page);
	/**
     * 获取总数
     * @return 总数
     */
	Integer getCount();
	/**
     * 更改提现申请状态
     * @param withdraw
     */
	void updateWithdraw(Withdraw withdraw);
	/**
	 * 申请提现
	 * @param withdraw
	 */
	Integer insertApplyLogs(Withdraw withdraw);
	/**
	 * 根据用户查询提现日志
	 * @param page
	 * @return
	 */
	List<Withdraw> selectLogsByOpenid(Page page);
	/**
	 * 根据用户查询提现日志页数
	 * @param page
	 * @return
	 */
	Integer selectLogsCountByOpenid(Page page);
	Withdraw selectWithdrawLogsById(Integer id);
	/**
	 * Unlike updateWithdraw, which returns void, this returns an Integer the caller can check.
	 */
	Integer updateWithdrawStatusById(Withdraw withdraw);
	/**
	 * 获取指定条件 提现使用日志 条数
	 * @param withdraw
	 * @return
	 */
	public int selectUseLogsCount(Withdraw withdraw);
}
