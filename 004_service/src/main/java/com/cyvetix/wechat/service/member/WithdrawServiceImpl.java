/*
 * Handles withdrawal requests in two forms, points and cash. Applying writes the request with
 * status 2, then debits the member and writes a matching log. It stops with an exception as soon
 * as any write reports fewer than one row. Reviewing sets status 1 or 3 on the request: approving
 * a points request updates the member's used points, and rejecting one passes the negated point
 * count to the same balance update used at apply time. Rejecting a cash request credits the amount
 * back and deletes the cash log tied to the request id.
 */
package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.ApplyDto;
import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.member.Withdraw;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.member.CashLogService;
import com.cyvetix.wechat.face.member.IntegralService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.member.WithdrawService;
import com.cyvetix.wechat.service.member.dao.WithdrawDao;
import com.cyvetix.wechat.tools.DateTimeUtil;
import com.cyvetix.wechat.tools.ResultInfo;

import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WithdrawServiceImpl implements WithdrawService {
    @Autowired
    private WithdrawDao withdrawDao;
    @Autowired
    private SystemService systemService;
    @Autowired
    private MemberService memberService;
    @Autowired
    private IntegralService integralService;
    @Autowired
    private CashLogService cashLogService;

    public WithdrawDao getWithdrawDao() {
        return withdrawDao;
    }

    public void setWithdrawDao(WithdrawDao withdrawDao) {
        this.withdrawDao = withdrawDao;
    }

    public Integer getCount() {
        return withdrawDao.getCount();
    }

    public void updateWithdraw(Withdraw withdraw) {
        withdrawDao.updateWithdraw(withdraw);
    }

    public boolean addApplyWithdraw(ApplyDto dto, Member member) throws Exception {
        Withdraw withdraw = new Withdraw();
        Date date = new Date();
        withdraw.setWithdrawalsLogsDate(date);
        withdraw.setWithdrawalsOpenid(member.getUserOpenid());
        withdraw.setWithdrawalsLogsIntegralNum(dto.getIntegralNum());
        // Multiplies the point count by rule 13's number and divides by 100 with integer division,
        // so fractions are dropped. 250 points at a rule number of 10 gives 2500 / 100 = 25, while
        // 99 points at 1 gives 0.
        int amount = dto.getIntegralNum() * systemService.selectOneShopRuleById(13).getRuleNum() / 100;// 换算成金额
        withdraw.setWithdrawalsLogsAmount(amount);
        withdraw.setWithdrawalsUsername(dto.getUsername());
        withdraw.setWithdrawalsTel(dto.getTel());
        withdraw.setWithdrawalsStatus(2);// 未审核
        int i = withdrawDao.insertApplyLogs(withdraw);
        if (i < 1) {
            throw new Exception("添加申请记录失败!");
        }
        // The point count goes into the surplus field as the amount for updateUserIntegral.
        // Rejection later sends the negated count through the same call.
        member.setUserSurplusIntegral(dto.getIntegralNum());
        i = memberService.updateUserIntegral(member);
        if (i < 1) {
            throw new Exception("修改积分记录失败!");
        }
        Integral integral = new Integral();
        integral.setIntegralLogsCreateDate(date);
        integral.setIntegralLogsOpenid(member.getUserOpenid());
        integral.setIntegralLogsNum(dto.getIntegralNum());
        integral.setIntegralLogsType(2);
        integral.setIntegralLogsIntroduction(dto.getUsername() + "提现" + dto.getIntegralNum());
        integral.setIntegralLogsResType(2);
        i = integralService.insertIntegralLogs(integral);
        if (i < 1) {
            throw new Exception("添加积分记录失败!");
        }
        return true;
    }

    public boolean addApplyCashWithdraw(ApplyDto dto, Member member) throws Exception {
        Withdraw withdraw = new Withdraw();
        Date date = new Date();
        withdraw.setWithdrawalsLogsDate(date);
        withdraw.setWithdrawalsOpenid(member.getUserOpenid());
        withdraw.setWithdrawalsLogsIntegralNum(0);// 积分改为0
        // The request's integralNum is taken as whole yuan here and stored times 100 in fen, so 50
        // becomes 5000. The point field is set to 0.
        withdraw.setWithdrawalsLogsAmount(dto.getIntegralNum() * 100);// 单位转换成分存储
        withdraw.setWithdrawalsUsername(dto.getUsername());
        withdraw.setWithdrawalsTel(dto.getTel());
        withdraw.setWithdrawalsStatus(2);// 未审核
        withdraw.setWithdrawalsCardNo(dto.getCardNo());
        withdraw.setWithdrawalsBankName(dto.getBankName());
        withdraw.setWithdrawalsBranch(dto.getBranch());
        int i = withdrawDao.insertApplyLogs(withdraw);
        if (i < 1) {
            throw new Exception("添加申请记录失败!");
        }
        // Changes the member's income by the negated amount, -5000 for the example above. The cash
        // rejection path later sends the positive amount through the same update.
        member.setUserIncome(-dto.getIntegralNum() * 100);// 设置收入
        i = memberService.updateUserIncomeByOpenId(member);
        if (i < 1) {
            throw new Exception("修改用户可用金额失败!");
        }
        String cashIntroduction = dto.getUsername() + "提现" + dto.getIntegralNum(); // 现金备注
        // Keys the cash log by the new request's id as a string, and handleWithdrawCashStatus
        // passes that id to deleteCashLogs on rejection. This needs the insert to have set the id
        // on withdraw, because toString on a null id throws.
        i = addCashLog(member.getUserOpenid(), dto.getIntegralNum() * 100, 2, cashIntroduction, 2, withdraw.getWithdrawalsLogsId().toString());// 添加提现的现金记录
        if (i < 1) {
            throw new Exception("添加提现 现金记录失败!");
        }
        return true;
    }

    /**
     * Builds a cash log stamped with the current time and returns the row count from
     * CashLogService, which the caller checks against 1.
     */
    private int addCashLog(String openid, int cashNum, int cashType, String cashIntroduction, int cashResType, String cashLogsOrderid) {
        CashLog cash = new CashLog();
        cash.setCashLogsOpenid(openid);
        cash.setCashLogsNum(cashNum);
        cash.setCashLogsType(cashType);
        cash.setCashLogsIntroduction(cashIntroduction);
        cash.setCashLogsResType(cashResType);
        cash.setCashLogsCreateDate(new Date());
        cash.setCashLogsOrderid(cashLogsOrderid);
        return cashLogService.addCashLog(cash);
    }

    public List<Withdraw> selectLogsByOpenid(Page page) {
        return withdrawDao.selectLogsByOpenid(page);
    }

    public Integer selectLogsCountByOpenid(Page page) {
        return withdrawDao.selectLogsCountByOpenid(page);
    }

    public Withdraw selectWithdrawLogsById(Integer id) {
        return withdrawDao.selectWithdrawLogsById(id);
    }

    /**
     * Only statuses 1 and 3 change anything. Any other value returns false without writing, and a
     * null status throws NullPointerException when it is unboxed for the comparison.
     */
    public boolean handleWithdrawStatus(Integer status, Withdraw withdraw) throws Exception {
        // The status update receives a fresh object carrying just the id and the new status, not
        // the caller's full record.
        Withdraw with = new Withdraw();
        with.setWithdrawalsLogsId(withdraw.getWithdrawalsLogsId());
        with.setWithdrawalsStatus(status);
        if (status == 1) {// 成功
            // 修改申请纪录表
            int i = withdrawDao.updateWithdrawStatusById(with);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            Member member = new Member();
            member.setUserOpenid(withdraw.getWithdrawalsOpenid());
            // Approval passes the request's point count to the used-points update, since the
            // surplus update already ran at apply time.
            member.setUserUseIntegral(withdraw.getWithdrawalsLogsIntegralNum());
            //累加用户使用积分
            i = memberService.updateUserUseIntegral(member);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            return true;
        } else if (status == 3) {// 失败
            // 修改申请纪录表
            int i = withdrawDao.updateWithdrawStatusById(with);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            Member member = new Member();
            member.setUserOpenid(withdraw.getWithdrawalsOpenid());
            // Rejection negates the stored point count, so 250 becomes -250, and sends it through
            // the same update that received +250 at request time.
            member.setUserSurplusIntegral(-withdraw.getWithdrawalsLogsIntegralNum());// 减负值
            i = memberService.updateUserIntegral(member);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            return true;
        }
        return false;
    }

    public boolean handleWithdrawCashStatus(Integer status, Withdraw withdraw) throws Exception {
        Withdraw with = new Withdraw();
        with.setWithdrawalsLogsId(withdraw.getWithdrawalsLogsId());
        with.setWithdrawalsStatus(status);
        // The cash path also carries the reviewer's remark into the status update.
        with.setWithdrawalsRemark(withdraw.getWithdrawalsRemark());
        // Loads the stored request before the update. It supplies the openid and amount for the
        // user message, while the credit on rejection uses the amount on the caller's withdraw
        // object.
        Withdraw withdrawApply = withdrawDao.selectWithdrawLogsById(withdraw.getWithdrawalsLogsId());// 查询提现申请记录
        if (status == 1) {// 成功
            // 修改申请纪录表
            int i = withdrawDao.updateWithdrawStatusById(with);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            // 拼装给用户的提醒消息
            if (withdrawApply != null && StringUtils.isNotEmpty(withdrawApply.getWithdrawalsOpenid())) {
                // Message assembly runs inside its own try block. A missing member, a null amount,
                // a nickname that fails URL decoding or any other error is printed and does not
                // change the true result.
                try {
                    Member member = memberService.getMemberByUserOpenId(withdrawApply.getWithdrawalsOpenid());// 查询用户信息
                    String temp = ResultInfo.INCOMEREMINDTEMP;
                    // Turns stored fen into yuan for the text, so 5000 becomes 50.0 and prints as
                    // 50.0元.
                    double money = withdrawApply.getWithdrawalsLogsAmount() / 100.0;
                    temp = temp.replaceFirst("firstValueCyvetix", "您的提现已审核通过~已入账~").replaceFirst("accountValueCyvetix", URLDecoder.decode(member.getUserNickname(), "UTF-8")).replaceFirst("timeValueCyvetix", DateTimeUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"))
                            .replaceFirst("typeValueCyvetix", "申请提现：" + new Double(money).toString() + "元").replaceFirst("remarkValueCyvetix", "");
                } catch (Exception e) {
                    e.printStackTrace();// 消息拼装异常
                }
            }
            return true;
        } else if (status == 3) {// 失败
            // 修改申请纪录表
            int i = withdrawDao.updateWithdrawStatusById(with);
            if (i < 1) {
                throw new Exception("处理失败!");
            }
            Member member = new Member();
            member.setUserOpenid(withdraw.getWithdrawalsOpenid());
            // A null amount on the caller's object credits 0 instead of throwing.
            member.setUserIncome(withdraw.getWithdrawalsLogsAmount() == null ? 0 : withdraw.getWithdrawalsLogsAmount());// 增加提现金额
            i = memberService.updateUserIncomeByOpenId(member);
            // Removes cash logs by the request id, which matches the order id written when the
            // request was made. If none are deleted, or the count is null, the method throws.
            Integer j = cashLogService.deleteCashLogs(withdraw.getWithdrawalsLogsId());
            if (j == null || j < 1) {
                throw new Exception("处理失败!");
            }
            // 拼装给用户的提醒消息
            if (withdrawApply != null && StringUtils.isNotEmpty(withdrawApply.getWithdrawalsOpenid())) {
                try {
                    Member dataMember = memberService.getMemberByUserOpenId(withdrawApply.getWithdrawalsOpenid());// 查询用户信息
                    String temp = ResultInfo.INCOMEREMINDTEMP;
                    double money = withdrawApply.getWithdrawalsLogsAmount() / 100.0;
                    temp = temp.replaceFirst("firstValueCyvetix", "您的提现申请被拒绝~已经返回您的金额~").replaceFirst("accountValueCyvetix", URLDecoder.decode(dataMember.getUserNickname(), "UTF-8")).replaceFirst("timeValueCyvetix", DateTimeUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"))
                            .replaceFirst("typeValueCyvetix", "申请提现：" + new Double(money).toString() + "元").replaceFirst("remarkValueCyvetix", "");
                } catch (Exception e) {
                    e.printStackTrace();// 消息拼装异常
                }
            }
            // The income update's count is checked only here, after the cash logs are deleted and
            // the message is built. A credit that touched no row therefore still throws, but only
            // after those steps have run.
            if (i < 1) {
                throw new Exception("修改用户可用金额失败!");
            }
            return true;
        }
        return false;
    }

    public int selectUseLogsCount(Withdraw withdraw) {
        return withdrawDao.selectUseLogsCount(withdraw);
    }

    public List<Withdraw> selectWithDraw(Page page) {
        return withdrawDao.selectWithDraw(page);
    }

    public List<Withdraw> selectWithDrawAllSumMoney(Page page) {
        return withdrawDao.selectWithDrawAllSumMoney(page);
    }

}
