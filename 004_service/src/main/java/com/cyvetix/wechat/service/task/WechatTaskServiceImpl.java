/*
 * Manages WeChat tasks and their completion logs, mostly by forwarding to WechatTaskDao, and
 * rewards a user for finishing a task. Paging goes through PaperBean: getAll builds one from page
 * number and size, and getCount hands the raw total with the page size to
 * PaperBean.justPaperCount. handlerTask is the one method with logic: it reads the task, then
 * writes a task log, a cash log and a member income update in one Spring transaction, using
 * CashLogDao and MemberDao besides the task DAO.
 */
package com.cyvetix.wechat.service.task;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.face.task.WechatTaskService;
import com.cyvetix.wechat.service.member.dao.CashLogDao;
import com.cyvetix.wechat.service.member.dao.MemberDao;
import com.cyvetix.wechat.service.task.dao.WechatTaskDao;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 微信任务 实现
 */
@Service
public class WechatTaskServiceImpl implements WechatTaskService {
    @Autowired
    private WechatTaskDao wechatTaskDao;
    @Autowired
    private RebackServices rebackServices;
    @Autowired
    private MemberDao memberDao;
    @Autowired
    private CashLogDao cashLogDao;


    public List<WechatTask> getAll(int pageSize, int pageNO) {
        PaperBean bean = new PaperBean();
        // setPaperData takes the page number first and the size second, the reverse of this
        // method's parameter order.
        bean.setPaperData(pageNO, pageSize);
        return wechatTaskDao.getAll(bean);
    }

    public int getCount(int pageSize) {
        int count = wechatTaskDao.getCount();
        return PaperBean.justPaperCount(count, pageSize);
    }

    @Override
    public int insertTask(WechatTask task) {
        return wechatTaskDao.insertTask(task);
    }

    @Override
    public int updateTask(WechatTask task) {
        return wechatTaskDao.updateTask(task);
    }

    @Override
    public int insertLogs(WechatTaskLogs logs) {
        return wechatTaskDao.insertLogs(logs);
    }

    @Override
    public List<WechatTaskLogs> getByTaskID(Integer taskID) {
        return wechatTaskDao.getByTaskID(taskID);
    }

    @Override
    public Integer getByTaskIdAndOpenId(WechatTaskLogs logs) {
        return wechatTaskDao.getByTaskIdAndOpenId(logs);
    }

    @Override
    public WechatTask getOne(Integer taskID) {
        return wechatTaskDao.getOne(taskID);
    }

    @Override
    public List<WechatTask> getRunTask(Date statDate, Date endDate) {
        // The date range travels to the DAO inside a fresh WechatTask used only as a query
        // parameter; no other field is set.
        WechatTask task = new WechatTask();
        task.setTaskStartDate(statDate);
        task.setTaskEndDate(endDate);
        return wechatTaskDao.getRunTask(task);
    }

    /**
     * Three writes run in a fixed order: task log, cash log, member income. Each must affect at
     * least one row, otherwise a RuntimeException stops the remaining steps and undoes the
     * earlier ones.
     */
    @Override
    @Transactional
    public boolean handlerTask(String openID, int count, Integer taskID, Integer productType) throws Exception {
        // The task is read first because its sales number, dates and description are copied into
        // the log below; the call runs inside this method's transaction.
        WechatTask task = getOne(taskID);
        WechatTaskLogs logs = new WechatTaskLogs();
        logs.setLogsTaskId(taskID);
        logs.setLogsUserOpenId(openID);
        logs.setLogsProductType(productType);
        // The log records the task's own sales number, while the reward amount count goes into the
        // money field.
        logs.setLogsNum(task.getTaskSalesNum());
        logs.setLogsMoney(count);
        logs.setLogsStartDate(task.getTaskStartDate());
        logs.setLogsEndDate(task.getTaskEndDate());
        logs.setLogsDesc(task.getTaskDesc());
        logs.setLogsCreateTime(new Date());
        int result = wechatTaskDao.insertLogs(logs);
        // Thrown as RuntimeException because Spring's default rollback rule covers unchecked
        // exceptions; a checked exception would let the earlier writes commit.
        if (result < 1) {
            throw new RuntimeException("添加记录报错!");
        }
        CashLog cashLog = new CashLog();
        cashLog.setCashLogsOpenid(openID);
        cashLog.setCashLogsNum(count);
        // Type 1 and result type 6 are fixed codes set on every task reward entry.
        cashLog.setCashLogsType(1);
        cashLog.setCashLogsResType(6);
        // For taskID 12 and count 50 the text reads 完成:12任务,奖励50积分.
        cashLog.setCashLogsIntroduction(new StringBuilder("完成:").append(taskID).append("任务,奖励").append(count).append("积分").toString());
        cashLog.setCashLogsOrderid(taskID.toString());
        cashLog.setCashLogsCreateDate(new Date());
        result = cashLogDao.addCashLog(cashLog);
        if (result < 1) {
            throw new RuntimeException("添加现金记录报错!");
        }

        Member member = new Member();
        member.setUserOpenid(openID);
        // Only openid and income are set; the DAO call receives count as the income value for this
        // member.
        member.setUserIncome(count);
        result = memberDao.updateUserIncomeByOpenId(member);
        if (result < 1) {
            throw new RuntimeException("修改用户可用金额报错!");
        }

        return true;
    }
}
