/*
 * One shopping cart row: the holder's open id, a product id, a count, a state and a creation time.
 * The product's name, price and discount are carried in the same object. The accessors do no
 * checks, and every field may be null.
 */
package com.cyvetix.wechat.core.entity.cart;

import java.io.Serializable;
import java.util.Date;

/**
 * Shopping cart row.
 */
public class CartDto implements Serializable {

	private static final long serialVersionUID = -8302193421795284035L;

	/**
	 * Filled with the generated key after addProductToCart inserts the row.
	 */
	private Integer cartId;
	private String cartOpenId;
	private Integer cartProductId;
	/**
	 * No range check here, so a zero or negative count is kept as given.
	 */
	private Integer cartNum;
	private Integer cartState;
	/**
	 * The getter hands out the stored Date itself, so changing that object changes the row.
	 */
	private Date cartCreateDate;
	private String productName;
	/**
	 * Price and discount are whole Integer values; the bean has no decimal field, and null means
	 * not set.
	 */
	private Integer productPrice;
	private Integer productDiscount;

	public Integer getCartId() {
		return cartId;
	}

	public void setCartId(Integer cartId) {
		this.cartId = cartId;
	}

	public String getCartOpenId() {
		return cartOpenId;
	}

	public void setCartOpenId(String cartOpenId) {
		this.cartOpenId = cartOpenId;
	}

	public Integer getCartProductId() {
		return cartProductId;
	}

	public void setCartProductId(Integer cartProductId) {
		this.cartProductId = cartProductId;
	}

	public Integer getCartNum() {
		return cartNum;
	}

	public void setCartNum(Integer cartNum) {
		this.cartNum = cartNum;
	}

	public Integer getCartState() {
		return cartState;
	}

	public void setCartState(Integer cartState) {
		this.cartState = cartState;
	}

	public Date getCartCreateDate() {
		return cartCreateDate;
	}

	public void setCartCreateDate(Date cartCreateDate) {
		this.cartCreateDate = cartCreateDate;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(Integer productPrice) {
		this.productPrice = productPrice;
	}

	public Integer getProductDiscount() {
		return productDiscount;
	}

	public void setProductDiscount(Integer productDiscount) {
		this.productDiscount = productDiscount;
	}
}
