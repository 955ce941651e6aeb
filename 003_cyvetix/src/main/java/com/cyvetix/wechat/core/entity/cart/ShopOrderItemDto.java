package com.cyvetix.wechat.core.entity.cart;

import java.io.Serializable;

/**
 * One order line. There is no toString, equals or hashCode, so lines are compared by identity.
 */
public class ShopOrderItemDto implements Serializable {
	private static final long serialVersionUID = -2373805406215436318L;
	
	private Integer itemId;
	private String itemSalesOrderid;
    private Integer itemProductId;
    private Integer itemNum;
    /**
     * itemTotal is stored on its own. No setter recomputes it when itemNum, itemProductPrice or
     * itemProductDiscount change, so callers must keep them consistent.
     */
    private Integer itemTotal;
    private String itemProductName;
    /**
     * The numeric fields are boxed and null until set. Unboxing an unset value in a calculation
     * throws NullPointerException.
     */
    private Integer itemProductDiscount;
    private Integer itemProductPrice;
    private String itemProductPic;
    private String productStatus;//订单状态
    /**
     * Any Integer is accepted here. No range is checked.
     */
    private Integer productColor;//订单颜色
    
	public String getProductStatus() {
		return productStatus;
	}
	public Integer getProductColor() {
		return productColor;
	}
	public void setProductColor(Integer productColor) {
		this.productColor = productColor;
	}
	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}
	/**
	 * @return the itemId
	 */
	public Integer getItemId() {
		return itemId;
	}
	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}
	/**
	 * @return the itemSalesOrderid
	 */
	public String getItemSalesOrderid() {
		return itemSalesOrderid;
	}
	/**
	 * @param itemSalesOrderid the itemSalesOrderid to set
	 */
	public void setItemSalesOrderid(String itemSalesOrderid) {
		this.itemSalesOrderid = itemSalesOrderid;
	}
	/**
	 * @return the itemNum
	 */
	public Integer getItemNum() {
		return itemNum;
	}
	/**
	 * @param itemNum the itemNum to set
	 */
	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}
	/**
	 * @return the itemTotal
	 */
	public Integer getItemTotal() {
		return itemTotal;
	}
	/**
	 * @param itemTotal the itemTotal to set
	 */
	public void setItemTotal(Integer itemTotal) {
		this.itemTotal = itemTotal;
	}
	/**
	 * @return the itemProductName
	 */
	public String getItemProductName() {
		return itemProductName;
	}
	/**
	 * @param itemProductName the itemProductName to set
	 */
	public void setItemProductName(String itemProductName) {
		this.itemProductName = itemProductName;
	}
	/**
	 * @return the itemProductDiscount
	 */
	public Integer getItemProductDiscount() {
		return itemProductDiscount;
	}
	/**
	 * @param itemProductDiscount the itemProductDiscount to set
	 */
	public void setItemProductDiscount(Integer itemProductDiscount) {
		this.itemProductDiscount = itemProductDiscount;
	}
	/**
	 * @return the itemProductPrice
	 */
	public Integer getItemProductPrice() {
		return itemProductPrice;
	}
	/**
	 * @param itemProductPrice the itemProductPrice to set
	 */
	public void setItemProductPrice(Integer itemProductPrice) {
		this.itemProductPrice = itemProductPrice;
	}
	/**
	 * @return the itemProductPic
	 */
	public String getItemProductPic() {
		return itemProductPic;
	}
	/**
	 * @param itemProductPic the itemProductPic to set
	 */
	public void setItemProductPic(String itemProductPic) {
		this.itemProductPic = itemProductPic;
	}
	/**
	 * @return the itemProductId
	 */
	public Integer getItemProductId() {
		return itemProductId;
	}
	/**
	 * @param itemProductId the itemProductId to set
	 */
	public void setItemProductId(Integer itemProductId) {
		this.itemProductId = itemProductId;
	}
    
}
