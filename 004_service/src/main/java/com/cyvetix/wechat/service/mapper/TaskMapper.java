/*
 * Declares data access for WechatTask records and their WechatTaskLogs: listing, counting,
 * inserting and updating tasks, plus adding and reading logs.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;

import java.util.List;

public interface TaskMapper {
    List<WechatTask> getAll(PaperBean paperBean);

    /**
     * Takes no argument, so its total cannot use the PaperBean given to getAll.
     */
    int getCount();

    int insertTask(WechatTask wechatTask);

    int updateTask(WechatTask wechatTask);

    int insertLogs(WechatTaskLogs wechatTaskLogs);

    List<WechatTaskLogs> getByTaskID(Integer taskID);

    /**
     * Returns an Integer, not a list, for the task id and openid set on the log object.
     */
    Integer getByTaskIdAndOpenId(WechatTaskLogs wechatTaskLogs);

    WechatTask getOne(Integer taskId);

    List<WechatTask> getRunTask(WechatTask pojo);
}
