/*
 * Service layer for product pictures. It forwards adding, deleting by picture id and listing by
 * product id to the injected DAO, and returns whatever it gets back without extra checks.
 */
package com.cyvetix.wechat.service.product;

import com.cyvetix.wechat.core.entity.product.ProductPicture;
import com.cyvetix.wechat.face.porduct.ProductPictureService;
import com.cyvetix.wechat.service.product.dao.ProductPictureDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductPictureServiceImpl implements ProductPictureService{

	@Autowired
	private ProductPictureDAO productPictureDAO;
	
	@Override
	public Integer addProductPicture(ProductPicture productPicture) {
		return productPictureDAO.addProductPicture(productPicture);
	}

	@Override
	public Integer deleteProductPicture(Integer pictureId) {
		return productPictureDAO.deleteProductPicture(pictureId);
	}

	@Override
	public List<ProductPicture> getProductPictureByproductId(Integer productId) {
		return productPictureDAO.getProductPictureByproductId(productId);
	}

}
