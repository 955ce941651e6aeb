/*
 * Carries one sales task: a target sales count, the start and end dates of its period, a
 * description and its id. It holds values only, and the period dates are stored as given.
 */
package com.cyvetix.wechat.core.entity.task;

import java.io.Serializable;
import java.util.Date;

/**
 * Sales task.
 */
public class WechatTask implements Serializable {

	private static final long serialVersionUID = 5259434907509393874L;

	/**
	 * Boxed, so null means no target was set, which is distinct from a target of 0.
	 */
	private Integer taskSalesNum;
	private Date taskStartDate;
	private Date taskEndDate;
	private String taskDesc;

	public Integer getTaskSalesNum() {
		return taskSalesNum;
	}

	public void setTaskSalesNum(Integer taskSalesNum) {
		this.taskSalesNum = taskSalesNum;
	}

	public Date getTaskStartDate() {
		return taskStartDate;
	}

	public void setTaskStartDate(Date taskStartDate) {
		this.taskStartDate = taskStartDate;
	}

	public Date getTaskEndDate() {
		return taskEndDate;
	}

	public void setTaskEndDate(Date taskEndDate) {
		this.taskEndDate = taskEndDate;
	}

	public String getTaskDesc() {
		return taskDesc;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}

	/**
	 * Boxed id that stays null until it is set, so check it before unboxing.
	 */
	private Integer taskId;

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}
}
