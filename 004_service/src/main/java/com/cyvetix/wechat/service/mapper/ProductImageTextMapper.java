/*
 * Adds, fetches by product id and updates by id a product's image-text content.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.product.ProductImageText;

public interface ProductImageTextMapper {
    Integer addProductImageText(ProductImageText productImageText);
    ProductImageText getProductImageTextByProduectId(Integer id);

    Integer updateProductImageTextById(ProductImageText productImageText);

}
