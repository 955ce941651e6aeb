/*
 * Contract for ProductImageText records: insert, fetch by product id, and update by id.
 */
package com.cyvetix.wechat.face.porduct;

import com.cyvetix.wechat.core.entity.product.ProductImageText;

public interface ProductImageTextService {

	Integer addProductImageText(ProductImageText productImageText);

	ProductImageText getProductImageTextByProduectId(Integer productId);

	Integer updateProductImageTextById(ProductImageText productImageText);
}
