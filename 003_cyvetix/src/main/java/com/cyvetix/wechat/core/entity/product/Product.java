/*
 * Holds one product's catalogue data, its stock and sales counters, its type, its image-text block
 * and its pictures as a plain serializable bean with getter and setter pairs. The page, image-text
 * and picture-list fields start as fresh empty objects, so on a new instance their getters return
 * non-null values until a setter replaces them. The minMoney, maxMoney, beginDate and endDate
 * fields sit beside the product data, and toString does not print them. Getters hand out the
 * stored references, so changes made through them change this product.
 */
package com.cyvetix.wechat.core.entity.product;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Product implements Serializable {
	/**
	 * Fixed stream version id; changing it makes previously serialized Product instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7608606865977788750L;
	/**
	 * Numeric fields use Integer rather than int, so null can mean unset; unboxing a null, for
	 * example a price read into an int, throws NullPointerException.
	 */
	private Integer productId;// 产品ID
	private String productName;// 产品名称
	private String productAbbreviation;
	private Integer productDiscount;// 折扣
	private Integer productPrice;// 价格
	private Integer productSalesnum;
	private Integer productAccessnum; // 历史浏览
	private Integer productStatus;// 是否下架
	private String productIntroduceImg;// 产品介绍图
	private String productParameterImg; // 产品参数图
	private Date productCreateDate; // 产品创建时间
	private Integer productSortNum; // 排序

	private String productColorDes; // 颜色描述

	private String productRemark;

	private Integer productColor; // 产品颜色
	private Integer productNum; // 库存
	/**
	 * Serializing a Product also writes productType, page, productImageText and each picture, so
	 * every one of their classes must be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	private ProductType productType;
	/**
	 * Created eagerly so callers can read and fill paging state without a null check;
	 * setPage(null) removes that guarantee.
	 */
	private PageBean page = new PageBean();
	private ProductImageText productImageText = new ProductImageText();
	/**
	 * This list is separate from productImageText's own pictureList: both start as distinct empty
	 * lists, and nothing here keeps them in step.
	 */
	private List<ProductPicture> pictureList = new ArrayList<ProductPicture>();

	/**
	 * Paired bounds held alongside the product; nothing in this class checks that minMoney is not
	 * above maxMoney or that beginDate is not after endDate.
	 */
	private Integer minMoney; // 最小值
	private Integer maxMoney; // 最大值
	private Date beginDate;
	private Date endDate;

	public Integer getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(Integer minMoney) {
		this.minMoney = minMoney;
	}

	public Integer getMaxMoney() {
		return maxMoney;
	}

	public void setMaxMoney(Integer maxMoney) {
		this.maxMoney = maxMoney;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public ProductImageText getProductImageText() {
		return productImageText;
	}

	public void setProductImageText(ProductImageText productImageText) {
		this.productImageText = productImageText;
	}

	/**
	 * Returns the live list, not a copy, so adding to the result adds pictures to this product.
	 */
	public List<ProductPicture> getPictureList() {
		return pictureList;
	}

	/**
	 * Stores the given list itself; a null argument makes later getPictureList calls return null.
	 */
	public void setPictureList(List<ProductPicture> pictureList) {
		this.pictureList = pictureList;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductAbbreviation() {
		return productAbbreviation;
	}

	public void setProductAbbreviation(String productAbbreviation) {
		this.productAbbreviation = productAbbreviation;
	}

	public Integer getProductDiscount() {
		return productDiscount;
	}

	public void setProductDiscount(Integer productDiscount) {
		this.productDiscount = productDiscount;
	}

	public Integer getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(Integer productPrice) {
		this.productPrice = productPrice;
	}

	public Integer getProductSalesnum() {
		return productSalesnum;
	}

	public void setProductSalesnum(Integer productSalesnum) {
		this.productSalesnum = productSalesnum;
	}

	public Integer getProductAccessnum() {
		return productAccessnum;
	}

	public void setProductAccessnum(Integer productAccessnum) {
		this.productAccessnum = productAccessnum;
	}

	public Integer getProductStatus() {
		return productStatus;
	}

	public void setProductStatus(Integer productStatus) {
		this.productStatus = productStatus;
	}

	public String getProductIntroduceImg() {
		return productIntroduceImg;
	}

	public void setProductIntroduceImg(String productIntroduceImg) {
		this.productIntroduceImg = productIntroduceImg;
	}

	public String getProductParameterImg() {
		return productParameterImg;
	}

	public void setProductParameterImg(String productParameterImg) {
		this.productParameterImg = productParameterImg;
	}

	public Date getProductCreateDate() {
		return productCreateDate;
	}

	public void setProductCreateDate(Date productCreateDate) {
		this.productCreateDate = productCreateDate;
	}

	public Integer getProductSortNum() {
		return productSortNum;
	}

	public void setProductSortNum(Integer productSortNum) {
		this.productSortNum = productSortNum;
	}

	public String getProductColorDes() {
		return productColorDes;
	}

	public void setProductColorDes(String productColorDes) {
		this.productColorDes = productColorDes;
	}

	public String getProductRemark() {
		return productRemark;
	}

	public void setProductRemark(String productRemark) {
		this.productRemark = productRemark;
	}

	public Integer getProductColor() {
		return productColor;
	}

	public Integer getProductNum() {
		return productNum;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public void setProductColor(Integer productColor) {
		this.productColor = productColor;
	}

	public ProductType getProductType() {
		return productType;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	@Override
	public String toString() {
		// Nested values print through their own toString, so productImageText shows without its
		// picture list; productNum, productType and the four bound fields are left out of the
		// output.
		return "Product [productId=" + productId + ", productName=" + productName + ", productAbbreviation="
				+ productAbbreviation + ", productDiscount=" + productDiscount + ", productPrice=" + productPrice
				+ ", productSalesnum=" + productSalesnum + ", productAccessnum=" + productAccessnum
				+ ", productStatus=" + productStatus + ", productIntroduceImg=" + productIntroduceImg
				+ ", productParameterImg=" + productParameterImg + ", productCreateDate=" + productCreateDate
				+ ", productSortNum=" + productSortNum + ", productColorDes=" + productColorDes + ", productRemark="
				+ productRemark + ", productColor=" + productColor + ", page=" + page + ", productImageText="
				+ productImageText + ", pictureList=" + pictureList + "]";
	}

}
