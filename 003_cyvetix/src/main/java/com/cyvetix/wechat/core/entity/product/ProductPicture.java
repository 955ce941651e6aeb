/*
 * Serializable bean for one product picture, carrying its own id, the id of the product it belongs
 * to, the picture URL string and a creation time, with plain getters and setters and a toString
 * that prints all four.
 */
package com.cyvetix.wechat.core.entity.product;

import java.io.Serializable;
import java.util.Date;

public class ProductPicture implements Serializable {
	private static final long serialVersionUID = 8169393329922442633L;
	private Integer pictureId;// 主键id
	private Integer pictureProductId;// 产品id
	private String pictureUrl;// 产品图片
	private Date pictureCreateDate;// 创建时间

	public Integer getPictureId() {
		return pictureId;
	}

	public void setPictureId(Integer pictureId) {
		this.pictureId = pictureId;
	}

	public Integer getPictureProductId() {
		return pictureProductId;
	}

	public void setPictureProductId(Integer pictureProductId) {
		this.pictureProductId = pictureProductId;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	/**
	 * The URL is stored exactly as given, with no format check, trimming or null handling.
	 */
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public Date getPictureCreateDate() {
		return pictureCreateDate;
	}

	public void setPictureCreateDate(Date pictureCreateDate) {
		this.pictureCreateDate = pictureCreateDate;
	}

	@Override
	public String toString() {
		return "ProductPicture [pictureId=" + pictureId + ", pictureProductId=" + pictureProductId + ", pictureUrl="
				+ pictureUrl + ", pictureCreateDate=" + pictureCreateDate + "]";
	}

}
