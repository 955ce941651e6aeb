/*
 * Persistence contract for WeChat tasks and their per-user completion logs: paged and counted
 * listing, insert and update, lookups by task, and a query for running tasks by date.
 */
package com.cyvetix.wechat.service.task.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;

import java.util.List;

/**
 * 微信任务 dao
 */
public interface WechatTaskDao {
    /**
     * Paging parameters arrive in a PaperBean prepared by the caller.
     */
    public List<WechatTask> getAll(PaperBean bean);

    public int getCount();

    public int insertTask(WechatTask task);

    public int updateTask(WechatTask task);

    public int insertLogs(WechatTaskLogs logs);

    public List<WechatTaskLogs> getByTaskID(Integer taskID);

    /**
     * 查询用户是否执行了该任务
     */
    public Integer getByTaskIdAndOpenId(WechatTaskLogs logs);

    public WechatTask getOne(Integer taskID);

    /**
     * 获取有效的任务
     */
    public List<WechatTask> getRunTask(WechatTask task);
}
