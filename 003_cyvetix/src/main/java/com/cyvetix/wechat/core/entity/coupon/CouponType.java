/*
 * Describes one kind of coupon: stock counts, claim limits, spend threshold and reduction,
 * validity and time limits, transfer and priority settings, and creation and update dates. The
 * three date fields are parsed from request text in yyyy-MM-dd and written to JSON in the same
 * pattern fixed to GMT+8. A PageBean is created with every instance, so each object also carries
 * paging settings.
 */
package com.cyvetix.wechat.core.entity.coupon;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 优惠券
 * @ClassName CouponType
 */
public class CouponType implements Serializable {

	/**
	 * Because page is not transient, Java serialization of a coupon fails with
	 * NotSerializableException unless the PageBean it holds is serializable or the field is null.
	 */
	private static final long serialVersionUID = 6892613958003836843L;
	
	private Integer couponId;//优惠券编号
    private String couponName;//优惠券名字
    /**
     * The three counters are stored independently, and nothing in this class keeps
     * couponRemainingNum equal to couponTotal minus couponUsedNum. For example, a total of 100
     * with 30 used shows 70 remaining only if the writer stored 70.
     */
    private Integer couponTotal;//优惠券总数
    private Integer couponUsedNum;//优惠券使用数量
    private Integer couponRemainingNum;//优惠券剩余数量
    private Integer couponGetLimit;//优惠券领取限量
    private Integer couponType;//优惠券类型（0：去掉固定的红包类型、1：新页面会员红包类型、2、购物优惠券)
    
    private Integer couponIsConcern;//是否必须关注    0代表不用 否则代表必须
    private Integer couponIsPurchase;//是否必须购买  这里为1， 只能线上用。
    /**
     * These are boxed Integers, so an unset value stays null rather than 0. Arithmetic or
     * comparison that unboxes one, such as checking a spend against couponConsumeEnough, throws
     * NullPointerException while it is null.
     */
    private Integer couponConsumeEnough;//消费满多少
    private Integer couponReduce;//减免价格
    private Integer couponGetDays;//领取有效期
    private Integer couponLimitHours;//限时购买 0代表不限制   否则代表购买时限

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
    private Date couponEndDate;//优惠券结束时间
    
    /**
     * Uses the same binding and JSON rules as couponEndDate. Because output keeps only the day,
     * two changes made on the same day serialize the same.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
    private Date couponCreateDate;//优惠券创建时间
    
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
    private Date couponUpdateDate;//优惠券修改时间
    
    private Integer couponIsGive;//优惠券是否可以转送0代表不可以  1代表可以
    
    private Integer couponPriorityLevels;//优惠券优先级别
    private String couponRemark;//优惠券备注
    
    /**
     * Created when the object is built, so getPage returns non-null on a fresh coupon.
     * setPage(null) undoes that, and toString then prints page=null.
     */
    private PageBean page = new PageBean();
	public Integer getCouponId() {
		return couponId;
	}
	public void setCouponId(Integer couponId) {
		this.couponId = couponId;
	}
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public Integer getCouponTotal() {
		return couponTotal;
	}
	public void setCouponTotal(Integer couponTotal) {
		this.couponTotal = couponTotal;
	}
	public Integer getCouponUsedNum() {
		return couponUsedNum;
	}
	public void setCouponUsedNum(Integer couponUsedNum) {
		this.couponUsedNum = couponUsedNum;
	}
	public Integer getCouponRemainingNum() {
		return couponRemainingNum;
	}
	public void setCouponRemainingNum(Integer couponRemainingNum) {
		this.couponRemainingNum = couponRemainingNum;
	}
	public Integer getCouponGetLimit() {
		return couponGetLimit;
	}
	public void setCouponGetLimit(Integer couponGetLimit) {
		this.couponGetLimit = couponGetLimit;
	}
	
	public Integer getCouponType() {
		return couponType;
	}
	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}
	public Integer getCouponIsConcern() {
		return couponIsConcern;
	}
	public void setCouponIsConcern(Integer couponIsConcern) {
		this.couponIsConcern = couponIsConcern;
	}
	public Integer getCouponIsPurchase() {
		return couponIsPurchase;
	}
	public void setCouponIsPurchase(Integer couponIsPurchase) {
		this.couponIsPurchase = couponIsPurchase;
	}
	public Integer getCouponConsumeEnough() {
		return couponConsumeEnough;
	}
	public void setCouponConsumeEnough(Integer couponConsumeEnough) {
		this.couponConsumeEnough = couponConsumeEnough;
	}
	public Integer getCouponReduce() {
		return couponReduce;
	}
	public void setCouponReduce(Integer couponReduce) {
		this.couponReduce = couponReduce;
	}
	public Integer getCouponGetDays() {
		return couponGetDays;
	}
	public void setCouponGetDays(Integer couponGetDays) {
		this.couponGetDays = couponGetDays;
	}
	public Integer getCouponLimitHours() {
		return couponLimitHours;
	}
	public void setCouponLimitHours(Integer couponLimitHours) {
		this.couponLimitHours = couponLimitHours;
	}
	/**
	 * Returns the stored Date itself, so changing it through the result also changes this coupon's
	 * end date.
	 */
	public Date getCouponEndDate() {
		return couponEndDate;
	}
	public void setCouponEndDate(Date couponEndDate) {
		this.couponEndDate = couponEndDate;
	}
	public Date getCouponCreateDate() {
		return couponCreateDate;
	}
	public void setCouponCreateDate(Date couponCreateDate) {
		this.couponCreateDate = couponCreateDate;
	}
	public Date getCouponUpdateDate() {
		return couponUpdateDate;
	}
	public void setCouponUpdateDate(Date couponUpdateDate) {
		this.couponUpdateDate = couponUpdateDate;
	}
	public Integer getCouponIsGive() {
		return couponIsGive;
	}
	public void setCouponIsGive(Integer couponIsGive) {
		this.couponIsGive = couponIsGive;
	}
	public Integer getCouponPriorityLevels() {
		return couponPriorityLevels;
	}
	public void setCouponPriorityLevels(Integer couponPriorityLevels) {
		this.couponPriorityLevels = couponPriorityLevels;
	}
	public String getCouponRemark() {
		return couponRemark;
	}
	public void setCouponRemark(String couponRemark) {
		this.couponRemark = couponRemark;
	}
	public PageBean getPage() {
		return page;
	}
	public void setPage(PageBean page) {
		this.page = page;
	}
	/**
	 * Includes page, so the output also carries whatever PageBean's own toString prints.
	 */
	@Override
	public String toString() {
		return "CouponType [couponId=" + couponId + ", couponName=" + couponName + ", couponTotal=" + couponTotal
				+ ", couponUsedNum=" + couponUsedNum + ", couponRemainingNum=" + couponRemainingNum
				+ ", couponGetLimit=" + couponGetLimit + ", couponType=" + couponType + ", couponIsConcern="
				+ couponIsConcern + ", couponIsPurchase=" + couponIsPurchase + ", couponConsumeEnough="
				+ couponConsumeEnough + ", couponReduce=" + couponReduce + ", couponGetDays=" + couponGetDays
				+ ", couponLimitHours=" + couponLimitHours + ", couponEndDate=" + couponEndDate + ", couponCreateDate="
				+ couponCreateDate + ", couponUpdateDate=" + couponUpdateDate + ", couponIsGive=" + couponIsGive
				+ ", couponPriorityLevels=" + couponPriorityLevels + ", couponRemark=" + couponRemark + ", page=" + page
				+ "]";
	}
    
    
}
