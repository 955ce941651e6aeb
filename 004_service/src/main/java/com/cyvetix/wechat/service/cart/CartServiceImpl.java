/*
 * Spring service for the cart and order flow in which most methods forward to CartDao and only a
 * few add logic. addProductToCart turns a successful insert into the new cart id, and
 * addOrderAndSaveOrderItem writes an order header and its items and deletes the given cart rows
 * inside one transaction. supdateStateByOrderId is driven by an MQ message carrying a sales order
 * id: it updates stock through ProductInfoService and then asks RebackServices to add the order's
 * reward. Rule lookups are the only calls that go to AdminOrderDao.
 */
package com.cyvetix.wechat.service.cart;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.cart.ProductInfoService;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.face.member.CashLogService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.service.cart.dao.CartDao;
import com.cyvetix.wechat.service.order.dao.AdminOrderDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CartServiceImpl implements CartService {

	@Autowired
	private CartDao cartDao;
	/**
	 * Source only for getReluByRid; every other query here goes through cartDao.
	 */
	@Autowired
	private AdminOrderDao adminOrderDao;
	@Autowired
	private MemberService memberService;
	@Autowired
	CouponItemService couponItemService;
	@Autowired
	CouponTypeService couponTypeService;
	@Autowired
	CashLogService cashLogService;
	/**
	 * Called only from supdateStateByOrderId to add the reward for the loaded order.
	 */
	@Autowired
	private RebackServices rebackServices;
	/**
	 * Called from supdateStateByOrderId to adjust stock from the order's item lines.
	 */
	@Autowired
	ProductInfoService productInfoService;
	@Override
	public List<CartDto> selectCartByOpenId(String cartOpenId) {
		return cartDao.selectCartByOpenId(cartOpenId);
	}

	@Override
	public Integer getCartNumByCartOpenId(String cartOpenId) {
		return cartDao.getCartNumByCartOpenId(cartOpenId);
	}

	@Override
	public Integer updateCartByOpenId(CartDto cartDto) {
		return cartDao.updateCartByOpenId(cartDto);
	}

	@Override
	public Integer getCartNumByOpenId(CartDto cartDto) {
		return cartDao.getCartNumByOpenId(cartDto);
	}

	@Override
	public CartDto getCartByCartProductId(CartDto cartDto) {
		return cartDao.getCartByCartProductId(cartDto);
	}

	@Override
	public Integer addProductToCart(CartDto cartDto) {
		// A successful insert switches the return value from a row count to the cart id read back
		// from cartDto, so the DAO must fill cartId on the passed object. For example, one row
		// inserted for what becomes cart 57 returns 57, while 0 rows returns 0.
		Integer num=cartDao.addProductToCart(cartDto);
		if(num>0){
			return cartDto.getCartId();
		}
		return num;
	}

	@Override
	public Integer deleteCartByCartId(CartDto cartDto) {
		return cartDao.deleteCartByCartId(cartDto);
	}

	@Override
	public List<ShopOrderAndItemDto> selectShopOrder(PaperBean paperBean) {
		return cartDao.selectShopOrder(paperBean);
	}

	@Override
	public List<ShopOrderItemDto> selectShopOrderItem(String itemSalesOrderid) {
		return cartDao.selectShopOrderItem(itemSalesOrderid);
	}

	@Override
	public ShopSalesOrderDto getShopOrderByOrderId(String cartSalesOrderId,
			String cartOpenId) {
		return cartDao.getShopOrderByOrderId(cartSalesOrderId, cartOpenId);
	}

	@Override
	public List<CartDto> selectCartItemByListId(Integer[] carts) {
		return cartDao.selectCartItemByListId(carts);
	}

	/**
	 * Order of steps: the order header first, then its items, then the cart rows are removed. If
	 * either insert reports fewer than one row, a plain Exception is thrown before the cart is
	 * touched, and the transaction undoes what was written. The result of the cart delete is not
	 * checked, and true is returned regardless.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public boolean addOrderAndSaveOrderItem(Order order,
			List<OrderItem> orderItems,List<Integer> cartIds) throws Exception{
		//添加订单
		int count=cartDao.insertOrderInfo(order);
		if(count < 1){
			throw new Exception();
		}
		//添加订单子表
		count=cartDao.insertOrderItemList(orderItems);
		if(count < 1){
			throw new Exception();
		}
		//清空购物车
		cartDao.deleteBatchCartListById(cartIds);
		
		return true;
	}

	@Override
	public Integer updateOrderStatus(Order order) {
		return cartDao.updateOrderStatus(order);
	}

	@Override
	public Integer selectOrderStatusByOrderId(String orderId) {
		return cartDao.selectOrderStatusByOrderId(orderId);
	}

	@Override
	public ShopSalesOrderDto getOpenIdAndStatus(String salesOrderid) {
		return cartDao.getOpenIdAndStatus(salesOrderid);
	}

	@Override
	public Integer updateOrderByOrderId(Order order) {
		return cartDao.updateOrderByOrderId(order);
	}

	@Override
	public Order selectOrderInfoById(Order order) {
		return cartDao.selectOrderInfoById(order);
	}

	@Override
	public Integer getOrderNumByOpenId(PaperBean paperBean) {
		return cartDao.getOrderNumByOpenId(paperBean);
	}
	
	@Override
	public ShopSystemRule getReluByRid(Integer rId) {
		return adminOrderDao.getReluByRid(rId);
	}

	@Override
	public Integer getItemNumByOrderId(String orderid) {
		return cartDao.getItemNumByOrderId(orderid);
	}

	@Override
	public Boolean supdateStateByOrderId(MQMessage mqMessage) {
		// The message's serviceToMessage value is treated as the sales order id, both for this
		// lookup and for the stock update below.
		Order order=new Order();
		order.setSalesOrderid(mqMessage.getServiceToMessage());
		// The local order is replaced by the loaded record, and that record is what the reward
		// step receives.
		order=cartDao.selectOrderInfoById(order);
		//修改订单库存
		productInfoService.updateProductNumList(mqMessage.getServiceToMessage());
		//加佣金
		int i = rebackServices.loadSingleOrderReward(order);
		// Only the reward count decides the result, because the stock update's return value is
		// ignored. True means a count above 0 came back from loadSingleOrderReward, even if no
		// stock row changed; there is no transaction around these two steps.
		if (i > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public CouponType getCouponReduceByItemId(CouponItem couponItem) {
		return cartDao.getCouponReduceByItemId(couponItem);
	}

	@Override
	public List<ShopSalesOrderDto> getOrderList(ShopSalesOrderDto shopSalesOrderDto) {
		return cartDao.getOrderList(shopSalesOrderDto);
	}

	@Override
	public Order getOrderRecentAddress(String openid) {
		// The interface and DAO use different names for the same lookup; the openid passes through
		// unchanged.
		return cartDao.getRecentOrderAddress(openid);
	}

}
