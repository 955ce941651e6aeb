/*
 * Holds one promotional banner: its active period, status, type, creation time and the images
 * shown for it, as a plain serializable bean set and read through accessors. Each
 * ActionBannerImage in the list points back to its banner through its own bannerId field, so the
 * two classes describe a one-to-many link, but nothing here keeps that field in step with the
 * list.
 */
package com.cyvetix.wechat.core.entity.banner;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 促销广告
 * @ClassName ActionBanner
 */
public class ActionBanner implements Serializable {

	/**
	 * A fixed stream id keeps serialized banners readable after compatible field changes; changing
	 * it makes older serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = -8757437044535284624L;
	
	private Integer bannerId;//广告ID
	private Date bannerStartDate;//广告生效时间
	private Date bannerEndDate;//广告失效时间
	private Integer bannerStatus;//广告状态
	private Date bannerCreateDate;//广告创建时间
	private String bannerName;//广告名称
	private String bannerDesc;//广告描述
	private Integer bannerType;//广告类型
	/**
	 * The field is typed as the List interface, which is not itself Serializable, so Java
	 * serialization of a banner fails unless this field is null or holds a serializable
	 * implementation such as ArrayList.
	 */
	private List<ActionBannerImage> actionBannerImage;//广告图片

	public Integer getBannerType() {
		return bannerType;
	}

	public void setBannerType(Integer bannerType) {
		this.bannerType = bannerType;
	}

	public Integer getBannerId() {
		return bannerId;
	}

	public void setBannerId(Integer bannerId) {
		this.bannerId = bannerId;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the result also changes this
	 * banner's start time; the other Date getters behave the same way.
	 */
	public Date getBannerStartDate() {
		return bannerStartDate;
	}

	public void setBannerStartDate(Date bannerStartDate) {
		this.bannerStartDate = bannerStartDate;
	}

	public Date getBannerEndDate() {
		return bannerEndDate;
	}

	public void setBannerEndDate(Date bannerEndDate) {
		this.bannerEndDate = bannerEndDate;
	}

	public Integer getBannerStatus() {
		return bannerStatus;
	}

	public void setBannerStatus(Integer bannerStatus) {
		this.bannerStatus = bannerStatus;
	}

	public Date getBannerCreateDate() {
		return bannerCreateDate;
	}

	public void setBannerCreateDate(Date bannerCreateDate) {
		this.bannerCreateDate = bannerCreateDate;
	}

	public String getBannerName() {
		return bannerName;
	}

	public void setBannerName(String bannerName) {
		this.bannerName = bannerName;
	}

	public String getBannerDesc() {
		return bannerDesc;
	}

	public void setBannerDesc(String bannerDesc) {
		this.bannerDesc = bannerDesc;
	}

	public List<ActionBannerImage> getActionBannerImage() {
		return actionBannerImage;
	}

	public void setActionBannerImage(List<ActionBannerImage> actionBannerImage) {
		this.actionBannerImage = actionBannerImage;
	}

	/**
	 * Each image in the list is printed through ActionBannerImage.toString, and a null list prints
	 * as null.
	 */
	@Override
	public String toString() {
		return "ActionBanner [bannerId=" + bannerId + ", bannerStartDate=" + bannerStartDate + ", bannerEndDate="
				+ bannerEndDate + ", bannerStatus=" + bannerStatus + ", bannerCreateDate=" + bannerCreateDate
				+ ", bannerName=" + bannerName + ", bannerDesc=" + bannerDesc + ", bannerType=" + bannerType
				+ ", actionBannerImage=" + actionBannerImage + "]";
	}

}
