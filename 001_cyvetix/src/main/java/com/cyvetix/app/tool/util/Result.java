/*
 * Holds an error reply as a numeric result code, a task id and an error description, each read and
 * set through plain accessors and null until set.
 */
package com.cyvetix.app.tool.util;

/**
*
* 类名称：Result
* 类描述：用于接受错误信息
*/
public class Result {
	/**
	 * 返回码
	 */
	private Integer resultcode;
	
	/**
	 * 任务ID
	 */
	private String taskcode;

	/**
	 * 错误描述
	 */
	private String errordescription;
	
	/**
	 * Boxed Integer, so an unset code reads as null, not 0.
	 */
	public Integer getResultcode() {
		return resultcode;
	}

	public void setResultcode(Integer resultcode) {
		this.resultcode = resultcode;
	}

	public String getTaskcode() {
		return taskcode;
	}

	public void setTaskcode(String taskcode) {
		this.taskcode = taskcode;
	}

	public String getErrordescription() {
		return errordescription;
	}

	public void setErrordescription(String errordescription) {
		this.errordescription = errordescription;
	}

}
