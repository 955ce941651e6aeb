/*
 * Spring service for product reads and stock changes. Paging builds a PaperBean with an offset, a
 * size and an optional type from a page number, and most other lookups forward to ProductInfoDao.
 * updateProductNumList reads an order's item lines through CartDao and hands the whole list to
 * ProductInfoDao in one call.
 */
package com.cyvetix.wechat.service.cart;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.face.cart.ProductInfoService;
import com.cyvetix.wechat.service.cart.dao.CartDao;
import com.cyvetix.wechat.service.cart.dao.ProductInfoDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductInfoServiceImpl implements ProductInfoService {

	@Autowired
	private ProductInfoDao productInfoDao;
	@Autowired
	private CartDao cartDao;
	
	@Override
	public List<Product> selectPageProduct(int pageSize, int startNum,
			String productType) {
		
		PaperBean paperBean=new PaperBean();
		// startNum is a 1-based page number: the page starts at offset (startNum-1)*pageSize, e.g.
		// pageSize 10, page 3 gives 20. A startNum below 1 leaves minNum unset.
		if(startNum == 1){
			paperBean.setMinNum((startNum-1)*pageSize);
		}else if(startNum > 1){
			paperBean.setMinNum((startNum-1)*pageSize);
		}
		// maxNum gets the page size itself, not an end offset; for example, page 3 of size 10
		// gives minNum 20 and maxNum 10.
		paperBean.setMaxNum(pageSize);
		// A null or empty type leaves str unset, so the query receives no type value.
		if((productType!=null) && !("").equals(productType)){
			paperBean.setStr(productType);
		}
		return productInfoDao.selectPageProduct(paperBean);
	}

	@Override
	public Product getProductByProductId(Integer productId) {
		return productInfoDao.getProductByProductId(productId);
	}

	@Override
	public List<Product> getProductByProductName(String productName) {
		return productInfoDao.getProductByProductName(productName);
	}

	@Override
	public void cacheIndexPageProduct() {
		// Runs the same query as selectIndexPageProduct and discards the list; nothing is kept
		// here.
		productInfoDao.selectIndexPageProduct();
	}

	@Override
	public List<Product> selectIndexPageProduct() {
		return productInfoDao.selectIndexPageProduct();
	}

	@Override
	public Integer selectProductCount(Product product) {
		return productInfoDao.selectProductCount(product);
	}

	@Override
	public Integer updateProductNumList(String salesOrderId) {
		List<ShopOrderItemDto> orderItemList;
		// 获取订单子表信息，
		if (salesOrderId != null && !"".equals(salesOrderId)) {
			orderItemList = cartDao.selectShopOrderItem(salesOrderId);
			if (orderItemList != null && orderItemList.size() > 0) {
				return productInfoDao.updateProductNumList(orderItemList);
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}
}
