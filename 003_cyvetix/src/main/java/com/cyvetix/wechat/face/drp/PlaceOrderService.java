/*
 * Contract for PlaceOrder records. It covers reading a Product by product id, then submitting,
 * paying and updating orders. Paid-order searches return a list, a raw Map or, for the admin
 * variant, a Map built from a PageBean.
 */
package com.cyvetix.wechat.face.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceOrder;
import com.cyvetix.wechat.core.entity.product.Product;
import java.util.List;
import java.util.Map;

public interface PlaceOrderService {

	Product getOrderPaper(int productId);

	PlaceOrder getOrderPaperById(String id);

	PlaceOrder submitOrder(PlaceOrder placeOrder, Integer placeId);

	ResultMsg payOrder(PlaceOrder placeOrder);

	List<PlaceOrder> getSearchPaidOrder(PlaceOrder placeOrder);

	Map getSearchPaidOrderNext(PlaceOrder placeOrder);

	Integer UpdateOrder(PlaceOrder placeOrder);

	Map getSearchPaidOrderAdmin(PageBean page);
}
