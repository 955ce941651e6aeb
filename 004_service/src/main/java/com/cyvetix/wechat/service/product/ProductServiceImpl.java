/*
 * Service layer for products that hands queries and writes to the product DAO. Only the paged
 * listing and the insert add logic of their own.
 */
package com.cyvetix.wechat.service.product;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.face.porduct.ProductService;
import com.cyvetix.wechat.service.product.dao.ProductDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductServiceImpl implements ProductService{

	@Autowired
	private ProductDao productDao;
	
	@Override
	public List<Product> getProductByFuzzy(String productName) {
		return productDao.getProductByFuzzy(productName);
	}

	@Override
	public List<Product> selectAllProductInfo(Product product) {
		// The page object on the query product is set up before the DAO call, so a product with no
		// page throws a NullPointerException here.
		product.getPage().initRecordBegin();
		return productDao.selectAllProductInfo(product);
	}

	@Override
	public Product selectProductByProductId(Integer productId) {
		return productDao.selectProductByProductId(productId);
	}

	@Override
	public Integer selectProductCount(Product product) {
		return productDao.selectProductCount(product);
	}

	@Override
	public Integer addProduct(Product product) {
		// The DAO's return value is dropped and the id is read back from the entity. The result is
		// whatever the insert wrote there, or else the caller's own value.
		productDao.addProduct(product);
		return product.getProductId();
	}

	@Override
	public Integer updateProductByProductId(Product product) {
		return productDao.updateProductByProductId(product);
	}

	@Override
	public Integer updateProductStatusByProductId(Product product) {
		return productDao.updateProductStatusByProductId(product);
	}



}
