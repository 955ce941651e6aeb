package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.product.ProductPicture;

import java.util.List;

public interface ProductPictureMapper {
    Integer addProductPicture(ProductPicture productPicture);
    /**
     * Takes a product id, not a picture id.
     */
    Integer deleteProductPicture(Integer productId);
    List<ProductPicture> getProductPictureByproductId(Integer id);

}
