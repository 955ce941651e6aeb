/*
 * Describes one image of a promotional banner: where the image is stored, the address opened when
 * it is clicked, when it was created, and the bannerId of the banner it belongs to.
 */
package com.cyvetix.wechat.core.entity.banner;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告图片
 * @ClassName ActionBannerImage
 */
public class ActionBannerImage implements Serializable {

	private static final long serialVersionUID = -1111415961864850045L;
	
	private Integer bannerImageId;//图片编号
    private String bannerImageUrl;//图片地址
    private String bannerImageCheckOutUrl;//图片点击后的URL
    private Date bannerCreateDate;//图片创建时间
    /**
     * Back-reference to ActionBanner.bannerId; it is set on its own and does not follow from which
     * banner's list holds this image, so both must be kept equal by whoever fills them.
     */
    private Integer bannerId;//广告Id
    
	public Integer getBannerImageId() {
		return bannerImageId;
	}
	public void setBannerImageId(Integer bannerImageId) {
		this.bannerImageId = bannerImageId;
	}
	public String getBannerImageUrl() {
		return bannerImageUrl;
	}
	public void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}
	public String getBannerImageCheckOutUrl() {
		return bannerImageCheckOutUrl;
	}
	public void setBannerImageCheckOutUrl(String bannerImageCheckOutUrl) {
		this.bannerImageCheckOutUrl = bannerImageCheckOutUrl;
	}
	public Date getBannerCreateDate() {
		return bannerCreateDate;
	}
	public void setBannerCreateDate(Date bannerCreateDate) {
		this.bannerCreateDate = bannerCreateDate;
	}
	public Integer getBannerId() {
		return bannerId;
	}
	public void setBannerId(Integer bannerId) {
		this.bannerId = bannerId;
	}
	/**
	 * This text is what appears for each image inside ActionBanner.toString.
	 */
	@Override
	public String toString() {
		return "ActionBannerImage [bannerImageId=" + bannerImageId + ", bannerImageUrl=" + bannerImageUrl
				+ ", bannerImageCheckOutUrl=" + bannerImageCheckOutUrl + ", bannerCreateDate=" + bannerCreateDate
				+ ", bannerId=" + bannerId + "]";
	}
    
    
}
