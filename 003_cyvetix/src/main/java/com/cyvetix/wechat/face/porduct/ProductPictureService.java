/*
 * Contract for ProductPicture rows: insert, delete by picture id, and list all for a product id.
 */
package com.cyvetix.wechat.face.porduct;

import com.cyvetix.wechat.core.entity.product.ProductPicture;
import java.util.List;

public interface ProductPictureService {

	Integer addProductPicture(ProductPicture productPicture);

	Integer deleteProductPicture(Integer pictureId);

	List<ProductPicture> getProductPictureByproductId(Integer productId);
}
