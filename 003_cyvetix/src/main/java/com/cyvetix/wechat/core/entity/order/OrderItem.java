/*
 * Describes one line of a sales order as a serializable bean: the order id it belongs to, the
 * product id, type, name, picture, price, discount, colour and status, a quantity and a line
 * total. Two pairs of fields sit side by side, itemProductPrice with productPrice and
 * itemProductDiscount with productDiscount, and the class keeps the two fields of each pair
 * independently. The accessors only read and write fields, all of which start as null. The class
 * inherits Object equality, so two items with the same itemId are still unequal.
 */
package com.cyvetix.wechat.core.entity.order;

import java.io.Serializable;

public class OrderItem implements Serializable {

    /**
     * Fixed stream version id for serialized OrderItem objects.
     */
    private static final long serialVersionUID = 5076601528251971617L;

    /**
     * 订单项Id.
     */
    private Integer itemId;

    /**
     * 销售订单本单号.
     */
    private String itemSalesOrderid;

    /**
     * 商品id.
     */
    private Integer itemProductId;

    /**
     * 商品类型.
     */
    private Integer itemProductType;

    /**
     * 商品数.
     */
    private Integer itemNum;

    /**
     * 小计.
     */
    private Integer itemTotal;

    /**
     * 商品name.
     */
    private String itemProductName;

    /**
     * 商品折扣.
     */
    private Integer itemProductDiscount;

    /**
     * 商品价格.
     */
    private Integer itemProductPrice;

    /**
     * 商品图片.
     */
    private String itemProductPic;

    /**
     * 商品折扣.
     */
    private Integer productDiscount;

    /**
     * 商品原价.
     */
    private Integer productPrice;

    /**
     * 商品状态.
     */
    private Integer productStatus;

    /**
     * 商品颜色类型.
     */
    private Integer productColor;

    private String produectRemark;

    public Integer getItemProductType() {
        return itemProductType;
    }

    public void setItemProductType(Integer itemProductType) {
        this.itemProductType = itemProductType;
    }

    /**
     * Returns produectRemark as stored; it is null until its setter runs.
     */
    public String getProduectRemark() {
        return produectRemark;
    }

    public void setProduectRemark(String produectRemark) {
        this.produectRemark = produectRemark;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getProductColor() {
        return productColor;
    }

    public void setProductColor(Integer productColor) {
        this.productColor = productColor;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getItemSalesOrderid() {
        return itemSalesOrderid;
    }

    /**
     * Stored as given; nothing checks that it equals the salesOrderid of the Order whose list
     * holds this item.
     */
    public void setItemSalesOrderid(String itemSalesOrderid) {
        this.itemSalesOrderid = itemSalesOrderid;
    }

    public Integer getItemProductId() {
        return itemProductId;
    }

    public void setItemProductId(Integer itemProductId) {
        this.itemProductId = itemProductId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Not derived here: with itemNum 3 and itemProductPrice 100, itemTotal stays null until
     * setItemTotal is called, and a later change to itemNum does not update it.
     */
    public Integer getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(Integer itemTotal) {
        this.itemTotal = itemTotal;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public Integer getItemProductDiscount() {
        return itemProductDiscount;
    }

    /**
     * Writes itemProductDiscount only; productDiscount keeps its own value, so the two can differ
     * for the same item.
     */
    public void setItemProductDiscount(Integer itemProductDiscount) {
        this.itemProductDiscount = itemProductDiscount;
    }

    public Integer getItemProductPrice() {
        return itemProductPrice;
    }

    public void setItemProductPrice(Integer itemProductPrice) {
        this.itemProductPrice = itemProductPrice;
    }

    public String getItemProductPic() {
        return itemProductPic;
    }

    public void setItemProductPic(String itemProductPic) {
        this.itemProductPic = itemProductPic;
    }

    public Integer getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(Integer productDiscount) {
        this.productDiscount = productDiscount;
    }

    /**
     * Returns productPrice, a field separate from itemProductPrice; updating one never changes the
     * other.
     */
    public Integer getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }
}
