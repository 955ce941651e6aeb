/*
 * Service layer for a product's image-and-text content. It passes each add, lookup and update
 * straight to the injected DAO and returns the result unchanged, with no checks or changes of its
 * own.
 */
package com.cyvetix.wechat.service.product;

import com.cyvetix.wechat.core.entity.product.ProductImageText;
import com.cyvetix.wechat.face.porduct.ProductImageTextService;
import com.cyvetix.wechat.service.product.dao.ProductImageTextDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductImageTextServiceImpl implements ProductImageTextService{
	
	@Autowired
	private ProductImageTextDAO productImageTextDAO;
	
	@Override
	public Integer addProductImageText(ProductImageText productImageText) {
		return productImageTextDAO.addProductImageText(productImageText);
	}

	@Override
	public ProductImageText getProductImageTextByProduectId(Integer productId) {
		return productImageTextDAO.getProductImageTextByProduectId(productId);
	}

	@Override
	public Integer updateProductImageTextById(ProductImageText productImageText) {
		return productImageTextDAO.updateProductImageTextById(productImageText);
	}

}
