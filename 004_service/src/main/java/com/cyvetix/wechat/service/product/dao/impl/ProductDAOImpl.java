/*
 * Repository that implements the product DAO by forwarding every product and product-type call to
 * the injected ProductMapper with the same argument, returning its result unchanged. It adds no
 * caching, checks or transactions of its own. Behaviour on missing rows or failing SQL is
 * therefore whatever the mapper does.
 */
package com.cyvetix.wechat.service.product.dao.impl;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.service.mapper.ProductMapper;
import com.cyvetix.wechat.service.product.dao.ProductDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ProductDAOImpl implements ProductDao {

	/**
	 * One mapper serves both products and product types.
	 */
	@Autowired
	private ProductMapper productMapper;

	@Override
	public List<Product> getProductByFuzzy(String productName) {
		return productMapper.getProductByFuzzy(productName);
	}

	@Override
	public List<Product> selectAllProductInfo(Product product) {
		return productMapper.selectAllProductInfo(product);
	}

	@Override
	public Product selectProductByProductId(Integer productId) {
		return productMapper.selectProductByProductId(productId);
	}

	@Override
	public Integer selectProductCount(Product product) {
		return productMapper.selectProductCount(product);
	}

	@Override
	public Integer addProduct(Product product) {
		return productMapper.addProduct(product);
	}

	@Override
	public Integer updateProductByProductId(Product product) {
		return productMapper.updateProductByProductId(product);
	}

	@Override
	public Integer updateProductStatusByProductId(Product product) {
		return productMapper.updateProductStatusByProductId(product);
	}

	@Override
	public List<ProductType> getAll() {
		return productMapper.getAll();
	}

	@Override
	public Integer insertProductType(ProductType productType) {
		return productMapper.insertProductType(productType);
	}

	@Override
	public ProductType selectOneById(Integer typeId) {
		return productMapper.selectOneById(typeId);
	}

	@Override
	public Integer updateProductTypeById(ProductType productType) {
		return productMapper.updateProductTypeById(productType);
	}

	@Override
	public Integer updateProductTypeStatusById(ProductType productType) {
		return productMapper.updateProductTypeStatusById(productType);
	}


}
