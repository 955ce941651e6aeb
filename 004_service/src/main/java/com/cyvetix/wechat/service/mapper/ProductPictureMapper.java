/*
 * Adds a product picture and lists the pictures for a product id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.product.ProductPicture;

import java.util.List;

public interface ProductPictureMapper {
    Integer addProductPicture(ProductPicture productPicture);
    /**
     * Deletes the one picture with this id.
     */
    Integer deleteProductPicture(Integer pictureId);
    /**
     * Takes the product id, not a picture id.
     */
    List<ProductPicture> getProductPictureByproductId(Integer id);

}
