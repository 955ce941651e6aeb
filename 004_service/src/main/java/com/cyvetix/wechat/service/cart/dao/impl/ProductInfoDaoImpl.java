/*
 * Spring repository bean that hands each product query and update straight to the injected
 * ProductInfoMapper and returns its result unchanged. It covers paged and index-page listings,
 * lookups by id or by name, a count filtered by a Product, and a batch update of product
 * quantities driven by shop order items.
 */
package com.cyvetix.wechat.service.cart.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.service.cart.dao.ProductInfoDao;
import com.cyvetix.wechat.service.mapper.ProductInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ProductInfoDaoImpl implements ProductInfoDao {

	@Autowired
	private ProductInfoMapper productInfoMapper;

	@Override
	public List<Product> selectPageProduct(PaperBean bean) {
		return productInfoMapper.selectPageProduct(bean);
	}

	@Override
	public Product getProductByProductId(Integer productId) {
		return productInfoMapper.getProductByProductId(productId);
	}

	/**
	 * Returns a list, so one name can match several products.
	 */
	@Override
	public List<Product> getProductByProductName(String productName) {
		return productInfoMapper.getProductByProductName(productName);
	}

	@Override
	public List<Product> selectIndexPageProduct() {
		return productInfoMapper.selectIndexPageProduct();
	}

	@Override
	public Integer selectProductCount(Product product) {
		// The Product argument acts as the filter for the count.
		return productInfoMapper.selectProductCount(product);
	}

	@Override
	public Integer updateProductNumList(List<ShopOrderItemDto> orderItemList) {
		// One call applies the quantity change for every order item in the list.
		return productInfoMapper.updateProductNumList(orderItemList);
	}
}
