/*
 * Data-access contract for a product's image-and-text record: insert, lookup by product id and
 * update by id.
 */
package com.cyvetix.wechat.service.product.dao;

import com.cyvetix.wechat.core.entity.product.ProductImageText;

public interface ProductImageTextDAO {

	Integer addProductImageText(ProductImageText productImageText);

	ProductImageText getProductImageTextByProduectId(Integer productId);

	Integer updateProductImageTextById(ProductImageText productImageText);

}
