/*
 * Service layer for product types. It forwards listing, inserting, single lookup and both kinds of
 * update to the same ProductDao that products use, and returns each result unchanged.
 */
package com.cyvetix.wechat.service.product;

import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.service.product.dao.ProductDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductTypeServiceImpl implements ProductTypeService {

	/**
	 * Product types share the product DAO instead of having their own, so any type query change
	 * belongs there.
	 */
	@Autowired
	private ProductDao productDao;
	
	@Override
	public List<ProductType> getAll() {
		return productDao.getAll();
	}

	@Override
	public Integer insertProductType(ProductType productType) {
		return productDao.insertProductType(productType);
	}

	@Override
	public ProductType selectOneById(Integer typeId) {
		return productDao.selectOneById(typeId);
	}

	@Override
	public Integer updateProductTypeById(ProductType productType) {
		return productDao.updateProductTypeById(productType);
	}

	@Override
	public Integer updateProductTypeStatusById(ProductType productType) {
		return productDao.updateProductTypeStatusById(productType);
	}

}
