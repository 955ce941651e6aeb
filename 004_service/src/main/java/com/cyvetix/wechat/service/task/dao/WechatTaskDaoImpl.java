/*
 * Implements WechatTaskDao by handing each call to TaskMapper with the same argument and returning
 * its result unchanged; it adds no validation, mapping or transaction handling of its own, so
 * callers such as handlerTask decide transactions and check results.
 */
package com.cyvetix.wechat.service.task.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;
import com.cyvetix.wechat.service.mapper.TaskMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 微信任务
 */
@Repository
public class WechatTaskDaoImpl implements WechatTaskDao {

    /**
     * Field-injected by Spring and shared by every method; an instance built by hand would have it
     * null.
     */
    @Autowired
    private TaskMapper taskMapper;

    @Override
    public List<WechatTask> getAll(PaperBean bean) {
        return taskMapper.getAll(bean);
    }

    @Override
    public int getCount() {
        return taskMapper.getCount();
    }

    @Override
    public int insertTask(WechatTask task) {
        return taskMapper.insertTask(task);
    }

    @Override
    public int updateTask(WechatTask task) {
        return taskMapper.updateTask(task);
    }

    /**
     * handlerTask treats a result below 1 here as failure and rolls back.
     */
    @Override
    public int insertLogs(WechatTaskLogs logs) {
        return taskMapper.insertLogs(logs);
    }

    @Override
    public List<WechatTaskLogs> getByTaskID(Integer taskID) {
        return taskMapper.getByTaskID(taskID);
    }

    @Override
    public Integer getByTaskIdAndOpenId(WechatTaskLogs logs) {
        return taskMapper.getByTaskIdAndOpenId(logs);
    }

    @Override
    public WechatTask getOne(Integer taskID) {
        return taskMapper.getOne(taskID);
    }

    @Override
    public List<WechatTask> getRunTask(WechatTask task) {
        return taskMapper.getRunTask(task);
    }

}
