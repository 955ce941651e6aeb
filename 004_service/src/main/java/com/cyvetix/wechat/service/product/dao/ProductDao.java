/*
 * Data-access contract for products and product types together. The services depend on it, and the
 * shown implementation hands each call to a mapper.
 */
package com.cyvetix.wechat.service.product.dao;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.core.entity.product.ProductType;

import java.util.List;

public interface ProductDao {

	List<Product> getProductByFuzzy(String productName);

	List<Product> selectAllProductInfo(Product product);

	Product selectProductByProductId(Integer productId);

	Integer selectProductCount(Product product);

	/**
	 * Returns an Integer from the insert. The product service ignores it and reads the id from the
	 * entity instead.
	 */
	Integer addProduct(Product product);

	Integer updateProductByProductId(Product product);

	Integer updateProductStatusByProductId(Product product);

	List<ProductType> getAll();

	ProductType selectOneById(Integer typeId);

	Integer insertProductType(ProductType productType);

	Integer updateProductTypeById(ProductType productType);

	Integer updateProductTypeStatusById(ProductType productType);

}
