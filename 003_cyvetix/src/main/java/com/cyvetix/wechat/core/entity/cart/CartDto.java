package com.cyvetix.wechat.core.entity.cart;

import java.io.Serializable;

/**
 * Shopping cart row.
 */
public class CartDto implements Serializable {

	private static final long serialVersionUID = -8302193421795284035L;

	/**
	 * Filled with the generated key after addProductToCart inserts the row.
	 */
	private Integer cartId;

	public Integer getCartId() {
		return cartId;
	}

	public void setCartId(Integer cartId) {
		this.cartId = cartId;
	}
}
