/*
 * Product persistence contract used by ProductInfoServiceImpl. selectPageProduct receives a
 * PaperBean whose minNum, maxNum and optional str the service fills, and updateProductNumList
 * takes a whole order's item list in one call.
 */
package com.cyvetix.wechat.service.cart.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.product.Product;

import java.util.List;

public interface ProductInfoDao {
	
	List<Product> selectPageProduct(PaperBean paperBean);
	
	Product getProductByProductId(Integer productId);
	
	List<Product> getProductByProductName(String productName);
	
	Integer selectProductCount(Product product); 
	
	List<Product> selectIndexPageProduct(); 
	
	Integer updateProductNumList(List<ShopOrderItemDto> orderItemList);
}
