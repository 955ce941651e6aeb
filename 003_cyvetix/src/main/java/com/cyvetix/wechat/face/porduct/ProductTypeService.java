/*
 * Contract for ProductType records: a full read, an insert, a read by id, and separate updates for
 * the record and its status.
 */
package com.cyvetix.wechat.face.porduct;

import com.cyvetix.wechat.core.entity.product.ProductType;
import java.util.List;

public interface ProductTypeService {

	List<ProductType> getAll();

	Integer insertProductType(ProductType productType);

	ProductType selectOneById(Integer typeId);

	Integer updateProductTypeById(ProductType productType);

	Integer updateProductTypeStatusById(ProductType productType);
}
