/*
 * Repository that implements the picture DAO by handing each call to the injected mapper and
 * returning its result unchanged.
 */
package com.cyvetix.wechat.service.product.dao.impl;

import com.cyvetix.wechat.core.entity.product.ProductPicture;
import com.cyvetix.wechat.service.mapper.ProductPictureMapper;
import com.cyvetix.wechat.service.product.dao.ProductPictureDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ProductPictureDAOImpl implements ProductPictureDAO {

	/**
	 * Spring injects this field directly; the class has no setter or constructor for it.
	 */
	@Autowired
	private ProductPictureMapper productPictureMapper;
	
	@Override
	public Integer addProductPicture(ProductPicture productPicture) {
		return productPictureMapper.addProductPicture(productPicture);
	}

	@Override
	public Integer deleteProductPicture(Integer pictureId) {
		return productPictureMapper.deleteProductPicture(pictureId);
	}

	@Override
	public List<ProductPicture> getProductPictureByproductId(Integer productId) {
		return productPictureMapper.getProductPictureByproductId(productId);
	}

}
