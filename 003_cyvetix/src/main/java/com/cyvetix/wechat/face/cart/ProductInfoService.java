/*
 * Declares product reads by page, id, name and count, plus an index-page listing with a separate
 * caching call. It also declares an update of product numbers by sales order id.
 */
package com.cyvetix.wechat.face.cart;

import com.cyvetix.wechat.core.entity.product.Product;
import java.util.List;

public interface ProductInfoService {

	/**
	 * Pages by size and a start offset here, not by page number.
	 */
	List<Product> selectPageProduct(int pageSize, int startNum, String productType);

	Product getProductByProductId(Integer productidenty);

	List<Product> getProductByProductName(String productidenty);

	void cacheIndexPageProduct();

	List<Product> selectIndexPageProduct();

	Integer selectProductCount(Product product);

	Integer updateProductNumList(String salesOrderId);
}
