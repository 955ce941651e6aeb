/*
 * Serializable record of ten values: numeric ids, an open id string, counts, a start and end date
 * pair, a description and a creation time. Each value is reached only through its own getter and
 * setter. No accessor validates, copies or derives anything, so callers fill and read the fields
 * directly. Nothing here orders the two dates or requires any field to be set.
 */
package com.cyvetix.wechat.core.entity.task;

import java.io.Serializable;
import java.util.Date;

public class WechatTaskLogs implements Serializable {
    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6558572209739791829L;
    /**
     * The numeric fields are boxed Integers, so an unset field reads as null rather than 0, and
     * unboxing it in arithmetic throws NullPointerException.
     */
    private Integer logsId;
    private Integer logsTaskId;
    private String logsUserOpenId;
    private Integer logsProductType;
    private Integer logsNum;
    private Integer logsMoney;
    private Date logsStartDate;
    private Date logsEndDate;
    private String logsDesc;
    private Date logsCreateTime;

    public Integer getLogsId() {
        return logsId;
    }

    public void setLogsId(Integer logsId) {
        this.logsId = logsId;
    }

    public Integer getLogsTaskId() {
        return logsTaskId;
    }

    public void setLogsTaskId(Integer logsTaskId) {
        this.logsTaskId = logsTaskId;
    }

    public String getLogsUserOpenId() {
        return logsUserOpenId;
    }

    public void setLogsUserOpenId(String logsUserOpenId) {
        this.logsUserOpenId = logsUserOpenId;
    }

    public Integer getLogsProductType() {
        return logsProductType;
    }

    public void setLogsProductType(Integer logsProductType) {
        this.logsProductType = logsProductType;
    }

    public Integer getLogsNum() {
        return logsNum;
    }

    public void setLogsNum(Integer logsNum) {
        this.logsNum = logsNum;
    }

    public Integer getLogsMoney() {
        return logsMoney;
    }

    public void setLogsMoney(Integer logsMoney) {
        this.logsMoney = logsMoney;
    }

    /**
     * Returns the stored Date reference itself, so a change a caller makes through it also changes
     * this object.
     */
    public Date getLogsStartDate() {
        return logsStartDate;
    }

    public void setLogsStartDate(Date logsStartDate) {
        this.logsStartDate = logsStartDate;
    }

    public Date getLogsEndDate() {
        return logsEndDate;
    }

    public void setLogsEndDate(Date logsEndDate) {
        this.logsEndDate = logsEndDate;
    }

    public String getLogsDesc() {
        return logsDesc;
    }

    public void setLogsDesc(String logsDesc) {
        this.logsDesc = logsDesc;
    }

    public Date getLogsCreateTime() {
        return logsCreateTime;
    }

    public void setLogsCreateTime(Date logsCreateTime) {
        this.logsCreateTime = logsCreateTime;
    }

}
