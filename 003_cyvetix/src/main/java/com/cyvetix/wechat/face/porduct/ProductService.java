/*
 * Contract for Product records: a name-based search, a list and a count taking the same Product
 * argument, a read by id, an insert, and two updates, one for status.
 */
package com.cyvetix.wechat.face.porduct;

import com.cyvetix.wechat.core.entity.product.Product;
import java.util.List;

public interface ProductService {

	List<Product> getProductByFuzzy(String productName);

	List<Product> selectAllProductInfo(Product product);

	Product selectProductByProductId(Integer productId);

	Integer selectProductCount(Product product);

	Integer addProduct(Product product);

	Integer updateProductByProductId(Product product);

	Integer updateProductStatusByProductId(Product product);
}
