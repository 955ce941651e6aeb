/*
 * Contract for WechatTask records and their WechatTaskLogs. It covers paged task reads, inserts
 * and updates, and tasks running between two dates. handlerTask takes an openid, a count, a task
 * id and a product type and declares Exception.
 */
package com.cyvetix.wechat.face.task;

import com.cyvetix.wechat.core.entity.task.WechatTask;
import com.cyvetix.wechat.core.entity.task.WechatTaskLogs;
import java.util.Date;
import java.util.List;

public interface WechatTaskService {

	/**
	 * Page size comes before page number here, the reverse of selectApplyPlaceLogs.
	 */
	List<WechatTask> getAll(int pageSize, int pageNO);

	int getCount(int pageSize);

	int insertTask(WechatTask task);

	int updateTask(WechatTask task);

	int insertLogs(WechatTaskLogs logs);

	List<WechatTaskLogs> getByTaskID(Integer taskID);

	Integer getByTaskIdAndOpenId(WechatTaskLogs logs);

	WechatTask getOne(Integer taskID);

	List<WechatTask> getRunTask(Date statDate, Date endDate);

	boolean handlerTask(String openID, int count, Integer taskID, Integer productType) throws Exception;
}
