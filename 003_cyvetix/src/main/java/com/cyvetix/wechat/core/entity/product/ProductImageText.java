/*
 * Serializable bean for a product's image-and-text block: an id, the id of its product, text
 * content, a creation time and a list of pictures. The picture list starts empty, and its getter
 * returns that same list, so adding to the result changes this object.
 */
package com.cyvetix.wechat.core.entity.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductImageText implements Serializable {
	private static final long serialVersionUID = -7084090851833918802L;
	private Integer imagetextId; // 图文ID
	private Integer imagetextProduectId; // 产品ID
	private String imagetextContext; // 图文内容
	private Date imagetextCreateDate; // 创建时间
	private List<ProductPicture> pictureList = new ArrayList<ProductPicture>();

	public List<ProductPicture> getPictureList() {
		return pictureList;
	}

	public void setPictureList(List<ProductPicture> pictureList) {
		this.pictureList = pictureList;
	}

	public Integer getImagetextId() {
		return imagetextId;
	}

	public void setImagetextId(Integer imagetextId) {
		this.imagetextId = imagetextId;
	}

	public Integer getImagetextProduectId() {
		return imagetextProduectId;
	}

	public void setImagetextProduectId(Integer imagetextProduectId) {
		this.imagetextProduectId = imagetextProduectId;
	}

	public String getImagetextContext() {
		return imagetextContext;
	}

	public void setImagetextContext(String imagetextContext) {
		this.imagetextContext = imagetextContext;
	}

	public Date getImagetextCreateDate() {
		return imagetextCreateDate;
	}

	/**
	 * Keeps the caller's Date object, so mutating it after this call also changes this block's
	 * creation time.
	 */
	public void setImagetextCreateDate(Date imagetextCreateDate) {
		this.imagetextCreateDate = imagetextCreateDate;
	}

	@Override
	public String toString() {
		// The picture list is not printed, so two instances that differ only in their pictures
		// print the same.
		return "ProductImageText [imagetextId=" + imagetextId + ", imagetextProduectId=" + imagetextProduectId
				+ ", imagetextContext=" + imagetextContext + ", imagetextCreateDate=" + imagetextCreateDate + "]";
	}

}
