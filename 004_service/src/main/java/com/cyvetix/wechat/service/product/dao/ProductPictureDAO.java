/*
 * Data-access contract for product pictures: insert, delete by picture id and list by product id.
 */
package com.cyvetix.wechat.service.product.dao;

import com.cyvetix.wechat.core.entity.product.ProductPicture;

import java.util.List;

public interface ProductPictureDAO {

	Integer addProductPicture(ProductPicture productPicture);

	Integer deleteProductPicture(Integer pictureId);

	List<ProductPicture> getProductPictureByproductId(Integer productId);

}
