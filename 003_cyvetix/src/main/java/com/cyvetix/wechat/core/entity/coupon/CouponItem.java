/*
 * Serializable bean for one coupon row, with one field per listed column plus oldCouponUseStatus
 * and a PageBean. The three Date fields share one format. Spring's @DateTimeFormat parses
 * yyyy-MM-dd when request values are bound. Jackson's @JsonFormat writes and reads the same
 * pattern in GMT+8, so an instant at 20:00 UTC serializes as the following calendar day.
 */
package com.cyvetix.wechat.core.entity.coupon;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * InnoDB  Table: `dorm_couponitem`
 * </p>
 * Columns:
 * <li>couponItemId  varchar(100)</li>
 * <li>couponId  int(11)</li>
 * <li>couponItemUseropenid  varchar(100)</li>
 * <li>couponUseEndDate  date</li>                        到期使用日期
 * <li>couponReceiveDate  date</li>                       领取时间
 * <li>couponUseStatus  int(1)</li>                       使用状态（0：已领取，1：已使用，-1：已过期）
 * <li>couponUseDate  date</li>                           使用日期
 * <li>couponItemRemark  varchar(255)</li>                优惠券项目备注
 *
 */
public class CouponItem implements Serializable {

    /**
     * Kept fixed so instances serialized earlier still deserialize after a recompile; changing it
     * makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5156827900555021972L;

    /**
     * String key matching the varchar(100) couponItemId column; this class enforces no format on
     * it.
     */
    private String couponItemId;

    //优惠券类型id
    private Integer couponId;

    //优惠券持有人openid
    private String couponItemUseropenid;

    //到期使用日期
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date couponUseEndDate;

    //领取日期
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date couponReceiveDate;

    //使用状态（0：已领取，1：已使用，-1：已过期）
    private Integer couponUseStatus;

    /**
     * Not among the listed columns; it holds a second status value apart from couponUseStatus and
     * changes only through its own setter.
     */
    private Integer oldCouponUseStatus;

    //使用日期
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date couponUseDate;

    //备注
    private String couponItemRemark;

    /**
     * Not a table column; a PageBean carried with the entity, null until setPage is called.
     */
    private PageBean page;

    public String getCouponItemId() {
        return couponItemId;
    }

    public void setCouponItemId(String couponItemId) {
        this.couponItemId = couponItemId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getCouponItemUseropenid() {
        return couponItemUseropenid;
    }

    public void setCouponItemUseropenid(String couponItemUseropenid) {
        this.couponItemUseropenid = couponItemUseropenid;
    }

    public Date getCouponUseEndDate() {
        return couponUseEndDate;
    }

    public void setCouponUseEndDate(Date couponUseEndDate) {
        this.couponUseEndDate = couponUseEndDate;
    }

    public Date getCouponReceiveDate() {
        return couponReceiveDate;
    }

    public void setCouponReceiveDate(Date couponReceiveDate) {
        this.couponReceiveDate = couponReceiveDate;
    }

    public Integer getCouponUseStatus() {
        return couponUseStatus;
    }

    /**
     * Accepts any Integer, null included; nothing here limits it to 0, 1 or -1.
     */
    public void setCouponUseStatus(Integer couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public Date getCouponUseDate() {
        return couponUseDate;
    }

    public void setCouponUseDate(Date couponUseDate) {
        this.couponUseDate = couponUseDate;
    }

    public String getCouponItemRemark() {
        return couponItemRemark;
    }

    public void setCouponItemRemark(String couponItemRemark) {
        this.couponItemRemark = couponItemRemark;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Being static, it is not treated as a property by bean introspection or Jackson; it only
     * returns the constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Integer getOldCouponUseStatus() {
        return oldCouponUseStatus;
    }

    public void setOldCouponUseStatus(Integer oldCouponUseStatus) {
        this.oldCouponUseStatus = oldCouponUseStatus;
    }
}
