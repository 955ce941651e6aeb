/*
 * Repository that implements the image-and-text DAO by handing each call to the injected mapper
 * with the same argument and returning its result as is.
 */
package com.cyvetix.wechat.service.product.dao.impl;

import com.cyvetix.wechat.core.entity.product.ProductImageText;
import com.cyvetix.wechat.service.mapper.ProductImageTextMapper;
import com.cyvetix.wechat.service.product.dao.ProductImageTextDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ProductImageTextDAOImpl implements ProductImageTextDAO{

	@Autowired
	private ProductImageTextMapper productImageTextMapper;
	
	@Override
	public Integer addProductImageText(ProductImageText productImageText) {
		return productImageTextMapper.addProductImageText(productImageText);
	}

	@Override
	public ProductImageText getProductImageTextByProduectId(Integer productId) {
		return productImageTextMapper.getProductImageTextByProduectId(productId);
	}

	@Override
	public Integer updateProductImageTextById(ProductImageText productImageText) {
		return productImageTextMapper.updateProductImageTextById(productImageText);
	}

}
