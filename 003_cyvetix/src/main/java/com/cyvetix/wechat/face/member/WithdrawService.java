/*
 * Contract for Withdraw records. Applying and status handling each come in two forms, a plain one
 * and a Cash one, with matching arguments and boolean results, and both forms declare Exception.
 * Log reads are paged through Page.
 */
package com.cyvetix.wechat.face.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.ApplyDto;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.member.Withdraw;
import java.util.List;

public interface WithdrawService {

	Integer getCount();

	void updateWithdraw(Withdraw withdraw);

	/**
	 * Needs both the ApplyDto and the Member applying, and may throw, so callers must handle
	 * Exception.
	 */
	boolean addApplyWithdraw(ApplyDto dto, Member member) throws Exception;

	boolean addApplyCashWithdraw(ApplyDto dto, Member member) throws Exception;

	List<Withdraw> selectLogsByOpenid(Page page);

	Integer selectLogsCountByOpenid(Page page);

	Withdraw selectWithdrawLogsById(Integer id);

	boolean handleWithdrawStatus(Integer status, Withdraw withdraw) throws Exception;

	boolean handleWithdrawCashStatus(Integer status, Withdraw withdraw) throws Exception;

	int selectUseLogsCount(Withdraw withdraw);

	List<Withdraw> selectWithDraw(Page page);

	List<Withdraw> selectWithDrawAllSumMoney(Page page);
}
