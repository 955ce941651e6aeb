/*
 * Keeps shop orders in step with a remote ERP reached over HTTP at EFAST_URL: it pushes new,
 * exchange and return orders, reports shipments, and polls shipping and return status. Each method
 * builds a flat map of credentials and an action name, sends it through HttpClient431Util, undoes
 * Java escapes in the reply, parses it with json-lib and reads the nested resp_data object.
 * MQMessage supplies the data: serviceToMessage is the local order id, and serviceOtherMessage is
 * either the remote action name or a "carrier-number" pair. Results go back to local orders
 * through AdminOrderService as status changes that each carry an expected old status.
 * returnOrderInfoToEfast saves the remote return number as the order's admin remark, and
 * selectEfastReturnOrderInfo later sends that remark as return_sn, so a return must be pushed
 * before it can be polled.
 */
package com.cyvetix.wechat.service.mq;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.mq.EfastOrderService;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.tools.DateTimeUtil;
import com.cyvetix.wechat.tools.HttpClient431Util;
import com.cyvetix.wechat.tools.PropertiesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 百胜订单同步实现类
 */
@Service
public class EfastOrderServiceImpl implements EfastOrderService{

	/** The ERP's API address, the setting efast.url of efast.properties. */
	private static final String EFAST_URL = PropertiesUtils.readValue(EfastOrderServiceImpl.class.getResourceAsStream("/efast.properties"), "efast.url");

	/**
	 * Reads local orders and their items, and writes the status, delivery and remark updates that
	 * follow each remote reply.
	 */
	@Autowired
	private AdminOrderService adminOrderService;
	
	/**
	 * Every remote reply is logged here, and so is every failure that is swallowed and turned into
	 * a false or null return.
	 */
	@Autowired
	private RatFWLogger logger;
	
	/**
	 * Used only to look up the coupon on an order when the paid amount is rebuilt for an add or
	 * exchange push.
	 */
	@Autowired
	private CartService cartService;
	
	/**
	 * Polls the remote system for one order, using the action named in serviceOtherMessage. If the
	 * order has shipped, it copies the carrier and tracking number onto the local order. It
	 * returns true only in that case, and false when the order has not shipped or any error
	 * occurs.
	 */
	@Override
	public boolean selectEfastSendOrderInfo(MQMessage mqMessage) {
		Map<String,String> requestData = new HashMap<String,String>();
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", mqMessage.getServiceOtherMessage());
		requestData.put("oid", mqMessage.getServiceToMessage());
		requestData.put("feilds", "order_sn,deal_code,order_status,shipping_status,pay_status,process_status,is_send,is_locked,is_separate,consignee,address,zipcode,tel,mobile,shipping_name," +
				"pay_name,invoice_no,order_amount ,money_paid,user_id ,orders.goods_sn,orders.goods_name,orders.goods_number,orders.goods_price,orders.goods_barcode,orders.payment_ft," +
				"pay_time,to_buyer,postscript,order_amount,user_nick,money_paid,shipping_fee");
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			logger.info("订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			// The reply is unescaped first and then stripped of every whitespace character before
			// parsing, so spaces inside values such as shipping_name are removed too.
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(resultJson);
			if(m.find()) {
				resultJson = m.replaceAll("");
			}
			logger.info("get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data"));
			String shippingStatus = respData.getString("shipping_status");
			// Only the string "1" counts as shipped; any other value, including a missing field,
			// ends in the false return below.
			if("1".equals(shippingStatus)){
				Order order = new Order();
				order.setOldStatus(2);
				order.setSalesOrderid(mqMessage.getServiceToMessage());
				order.setSalesStatus(5);
				order.setSalesPostFirm(respData.getString("shipping_name"));
				order.setSalesPostNum(respData.getString("invoice_no"));
				// The update names old status 2 and new status 5, and it sets the carrier from
				// shipping_name and the tracking number from invoice_no.
				adminOrderService.updateOrderDeliver(order);
				return true;
			}
			logger.error(this, "get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			return false;
		} catch (Exception e) {
			logger.error(this, "get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，发生错误:"+e.getMessage());
			return false;
		}	
	}
	
	/**
	 * Fetches one page of confirmed, shipped orders added in the last 60 days and returns the raw
	 * resp_data object, or null on any failure.
	 */
	@Override
	public JSONObject selectEfastSendOrderList() throws Exception {
		Calendar rightNow = Calendar.getInstance();
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// start_time is the current moment moved back 60 calendar days and formatted as yyyy-MM-dd
		// HH:mm:ss.
		rightNow.add(Calendar.DAY_OF_MONTH, -60);
		String date = sim.format(rightNow.getTime());
		Map<String,String> requestData = new HashMap<String,String>();
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", "efast.trade.list.get");
		requestData.put("shipping_status", "1"); // 已经发货
		requestData.put("sd_id", "001"); // 后台订单
		requestData.put("start_time", date);
		requestData.put("time_type", "add");
		requestData.put("order_status", "1"); // 是否已经确认 ，1已确认、3已取消
		// Only page 1 with at most 100 orders is requested, so older matches beyond the first
		// hundred are not returned.
		requestData.put("page_no", "1");
		requestData.put("page_size", "100");
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			logger.info("get-百胜订单列表，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data"));
			logger.error(this, "get-百胜订单列表，百胜返回信息:"+resultJson);
			return respData;
		} catch (Exception e) {
			logger.error(this, "get-百胜订单列表，百胜返回信息，发生错误:"+e.getMessage());
			return null;
		}	
	}

	/**
	 * Pushes a local order to the remote system using the action in serviceOtherMessage. It
	 * returns false only when the local order or its id is missing. It returns true on a "success"
	 * reply and otherwise throws, so callers must handle the exception as the failure path.
	 */
	@Override
	public boolean addOrderInfoToEfast(MQMessage mqMessage) throws Exception {
		Order order = adminOrderService.getShopOrderByOrderId(mqMessage.getServiceToMessage());
		if(order == null || order.getSalesOrderid() == null){
			return false;
		}else{
			List<OrderItem> items = adminOrderService.getShopOrderItemByOrderId(order.getSalesOrderid());
			
			Map<String, String> requestData = new HashMap<String, String>();
			
			// money starts from the order's yet-paid amount and has the coupon discount added
			// back, so money_paid sent below is the amount before the coupon.
			int money = order.getSalesYetAmount();
			//优惠劵
			if(order.getCouponId() != null && !"".equals(order.getCouponId())){
				CouponItem couponItem = new CouponItem();
				couponItem.setCouponItemId(order.getCouponId());
				couponItem.setCouponItemUseropenid(order.getSalesOpenid());
				CouponType couponType = cartService.getCouponReduceByItemId(couponItem);
				if(couponType != null){ // 优惠劵可用
					// Type 1 adds a fixed reduction and type 2 adds a percentage of the order
					// amount. Any other type, or a coupon the lookup returns null for, leaves
					// money unchanged.
					switch (couponType.getCouponType()) {
						case 1: // 优惠券
							money += couponType.getCouponReduce().intValue();
							break;
						case 2: // 打折
							// Integer arithmetic: with a sales amount of 10000 and a reduction of
							// 15, 10000 * 15 / 100 = 1500 is added; fractions are truncated.
							money += order.getSalesAmount().intValue() * couponType.getCouponReduce().intValue() / 100;
							break;
					}
				}
			}
			
			requestData.put("app_nick","openapi");
			requestData.put("app_key", "YOUR_APP_KEY");
			requestData.put("app_secret", "YOUR_APP_SECRET");
			requestData.put("app_act", mqMessage.getServiceOtherMessage());
			
			// 地址,城市,省份
			String[] addressDesc = order.getSalesAddressInfo().split("-", 4);
			// The address info is split on "-" into at most 4 parts: province, city, district and
			// street. In "P-C-D-Road 1-2" the fourth part is "Road 1-2". Fewer than four parts
			// throws ArrayIndexOutOfBoundsException, and the order is never sent.
			String address = addressDesc[3]; // 地址
			// All whitespace is removed from the street part before it is sent; the exchange push
			// sends it unchanged.
			if(addressDesc[3] != null){
				Pattern p = Pattern.compile("\\s*|\t|\r|\n");
	            Matcher m = p.matcher(addressDesc[3]);
	            if(m.find()) {
	            	address = m.replaceAll("");
	            }
			}
            // If the first part contains any of the four listed names, province_name becomes that
            // name alone; otherwise the first part is sent as it is.
            String provinceName = addressDesc[0];
         // 省份处理
			if(addressDesc[0].indexOf("北京")!=-1){
				provinceName = "北京";
			}else if(addressDesc[0].indexOf("上海")!=-1){
				provinceName = "上海";
			}else if(addressDesc[0].indexOf("天津")!=-1){
				provinceName = "天津";
			}else if(addressDesc[0].indexOf("重庆")!=-1){
				provinceName = "重庆"; 
			}
			Map<String,Object> orderData = new HashMap<String,Object>();
			orderData.put("add_time", DateTimeUtil.format(order.getSalesCreateDate()));
			orderData.put("address", address);
			orderData.put("city_name",  addressDesc[1]);
			orderData.put("consignee", order.getSalesAddressName());
			orderData.put("district_name", addressDesc[2]);
			orderData.put("email", "");
			// Amounts are divided by 100.0 when sent, so a stored 12345 is sent as 123.45;
			// goods_amount, order_amount and total_amount all carry the same sales amount.
			orderData.put("goods_amount", order.getSalesAmount()/100.0);
			orderData.put("goods_count", items.size());
			orderData.put("mobile", order.getSalesAddressTel());
			orderData.put("money_paid", money/100.0);
			orderData.put("oid", order.getSalesOrderid());
			orderData.put("order_amount", order.getSalesAmount()/100.0);
			List<Map<String,Object>> maps = new ArrayList<Map<String,Object>>();
			for (OrderItem item : items) {
				Map<String,Object> orders = new HashMap<String,Object>();
				orders.put("goods_name", item.getItemProductName());
				orders.put("goods_number", item.getItemNum());
				orders.put("goods_price", item.getItemProductPrice()/100.0);
				orders.put("outer_sku", item.getProduectRemark());
				// Each item's discount is sent as payment_ft, scaled by 100 like the other
				// amounts.
				orders.put("payment_ft", item.getItemProductDiscount()/100.0);
				maps.add(orders);
			}
			orderData.put("orders", maps);
			orderData.put("pay_name", "weixinpay");
			orderData.put("pay_time", DateTimeUtil.format(order.getSalesTransactionDate()));
			orderData.put("postscript", order.getSalesUserRemark());
			orderData.put("province_name", provinceName);
			orderData.put("sd_id", "001");
			orderData.put("shipping_fee", 0);
			orderData.put("shipping_name", "yto");
			orderData.put("tel", "075500000000");
			orderData.put("to_buyer", "");
			orderData.put("total_amount", order.getSalesAmount()/100.0);
			orderData.put("user_name", order.getSalesOpenid());
			orderData.put("zipcode", order.getSalesAddressPostnum());
			// If serialization fails, the trace is printed and info is sent as null rather than
			// aborting.
			ObjectMapper mapper = new ObjectMapper();
			String orderDataStr = null;
			try {
				orderDataStr = mapper.writeValueAsString(orderData);
			} catch (JsonProcessingException e2) {
				e2.printStackTrace();
			}
			requestData.put("info", orderDataStr);
			try {
				// This push uses GET with the parameters, while every other call in this class
				// uses POST.
				String result = HttpClient431Util.doGet(requestData,EFAST_URL);
				result = StringEscapeUtils.unescapeJava(result);
				logger.info("add-推送订单号为:"+order.getSalesOrderid()+"的订单，百胜返回信息:"+result);
				JSONObject jsonObject = JSONObject.fromObject(result);
				JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data"));
				// Success needs both an oder_sn key and msg equal to "success". Any other reply
				// throws an Exception carrying the remote msg, and that exception is rethrown
				// unchanged below.
				String oderSn = respData.getString("oder_sn");
				if(oderSn != null){
					String msg = respData.getString("msg");
					if("success".equals(msg)){
						return true;
					}
				}
				logger.error(this, "add-推送订单号为:"+order.getSalesOrderid()+"的订单，百胜返回信息:"+result);
				throw new Exception(respData.getString("msg"));
			} catch (Exception e) {
				throw e;
			}
		}
	}
	
	/**
	 * Pushes an exchange order built like the one in addOrderInfoToEfast, with the same return and
	 * throw rules. The differences are that the remote id carries a suffix, the street part is
	 * sent with its whitespace, and every item's payment_ft is zero.
	 */
	@Override
	public boolean exchangeOrderInfoToEfast(MQMessage mqMessage) throws Exception {
		Order order = adminOrderService.getShopOrderByOrderId(mqMessage.getServiceToMessage());
		if(order == null || order.getSalesOrderid() == null){
			return false;
		}else{
			// The suffix keeps the exchange order's remote id apart from the id of the original
			// order pushed earlier.
			String orderId = order.getSalesOrderid()+"HH"; //换货 加上一个标识
			List<OrderItem> items = adminOrderService.getShopOrderItemByOrderId(order.getSalesOrderid());
			
			Map<String, String> requestData = new HashMap<String, String>();
			
			// The coupon amount is added back to the yet-paid amount exactly as in
			// addOrderInfoToEfast.
			int money = order.getSalesYetAmount();
			//优惠劵
			if(order.getCouponId() != null && !"".equals(order.getCouponId())){
				CouponItem couponItem = new CouponItem();
				couponItem.setCouponItemId(order.getCouponId());
				couponItem.setCouponItemUseropenid(order.getSalesOpenid());
				CouponType couponType = cartService.getCouponReduceByItemId(couponItem);
				if(couponType != null){ // 优惠劵可用
					switch (couponType.getCouponType()) {
						case 1: // 优惠券
							money += couponType.getCouponReduce().intValue();
							break;
						case 2: // 打折
							money += order.getSalesAmount().intValue() * couponType.getCouponReduce().intValue() / 100;
							break;
					}
				}
			}
			
			requestData.put("app_nick","openapi");
			requestData.put("app_key", "YOUR_APP_KEY");
			requestData.put("app_secret", "YOUR_APP_SECRET");
			requestData.put("app_act",  mqMessage.getServiceOtherMessage());
			
			// 地址,城市,省份
			String[] addressDesc = order.getSalesAddressInfo().split("-", 4);
            // The split and province handling match addOrderInfoToEfast, including the exception
            // thrown when there are fewer than four address parts.
            String provinceName = addressDesc[0];
         	// 省份处理
			if(addressDesc[0].indexOf("北京")!=-1){
				provinceName = "北京";
			}else if(addressDesc[0].indexOf("上海")!=-1){
				provinceName = "上海";
			}else if(addressDesc[0].indexOf("天津")!=-1){
				provinceName = "天津";
			}else if(addressDesc[0].indexOf("重庆")!=-1){
				provinceName = "重庆"; 
			}
			Map<String,Object> orderData = new HashMap<String,Object>();
			orderData.put("add_time", DateTimeUtil.format(order.getSalesCreateDate()));
			orderData.put("address", addressDesc[3]);
			orderData.put("city_name",  addressDesc[1]);
			orderData.put("consignee", order.getSalesAddressName());
			orderData.put("district_name", addressDesc[2]);
			orderData.put("email", "");
			orderData.put("goods_amount", order.getSalesAmount()/100.0);
			orderData.put("goods_count", items.size());
			orderData.put("mobile", order.getSalesAddressTel());
			orderData.put("money_paid", money/100.0);
			// oid carries the suffixed id, while the log lines below still print the plain local
			// order id.
			orderData.put("oid", orderId);
			orderData.put("order_amount", order.getSalesAmount()/100.0);
			List<Map<String,Object>> maps = new ArrayList<Map<String,Object>>();
			for (OrderItem item : items) {
				Map<String,Object> orders = new HashMap<String,Object>();
				orders.put("goods_name", item.getItemProductName());
				orders.put("goods_number", item.getItemNum());
				orders.put("goods_price", item.getItemProductPrice()/100.0);
				orders.put("outer_sku", item.getProduectRemark());
				orders.put("payment_ft", 0.0); // 设置为0
				maps.add(orders);
			}
			orderData.put("orders", maps);
			orderData.put("pay_name", "weixinpay");
			orderData.put("pay_time", DateTimeUtil.format(order.getSalesTransactionDate()));
			orderData.put("postscript", order.getSalesUserRemark());
			orderData.put("province_name", provinceName);
			orderData.put("sd_id", "001");
			orderData.put("shipping_fee", 0);
			orderData.put("shipping_name", "yto");
			orderData.put("tel", "075500000000");
			orderData.put("to_buyer", "");
			orderData.put("total_amount", order.getSalesAmount()/100.0);
			orderData.put("user_name", order.getSalesOpenid());
			orderData.put("zipcode", order.getSalesAddressPostnum());
			ObjectMapper mapper = new ObjectMapper();
			String orderDataStr = null;
			try {
				orderDataStr = mapper.writeValueAsString(orderData);
			} catch (JsonProcessingException e2) {
				e2.printStackTrace();
			}
			requestData.put("info", orderDataStr);
			try {
				// As in the add push, a reply without "success" is turned into a thrown Exception
				// carrying the remote msg.
				String result = HttpClient431Util.doGet(requestData,EFAST_URL);
				result = StringEscapeUtils.unescapeJava(result);
				logger.info("add-推送订单号为:"+order.getSalesOrderid()+"的订单，百胜返回信息:"+result);
				JSONObject jsonObject = JSONObject.fromObject(result);
				JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data"));
				String oderSn = respData.getString("oder_sn");
				if(oderSn != null){
					String msg = respData.getString("msg");
					if("success".equals(msg)){
						return true;
					}
				}
				logger.error(this, "add-推送订单号为:"+order.getSalesOrderid()+"的订单，百胜返回信息:"+result);
				throw new Exception(respData.getString("msg"));
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Reports a shipment to the remote system. It returns true on a "success" reply; on any other
	 * reply it moves the local order from status 5 back to 2 and returns false.
	 */
	@Override
	public boolean sendOrderInfoToEfast(MQMessage mqMessage) throws Exception {
		// serviceOtherMessage is expected to be "carrierCode-trackingNumber". Without a "-",
		// reading posts[1] throws before the try block, so the exception reaches the caller.
		String[] posts = mqMessage.getServiceOtherMessage().split("-");
		Map<String, String> requestData = new HashMap<String, String>();
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", "efast.trade.send");
		requestData.put("oid",mqMessage.getServiceToMessage());
		requestData.put("feilds", "order_sn,deal_code,order_status,shipping_status,pay_status,process_status,is_send,is_locked,is_separate,consignee,address,zipcode,"
				+ "tel,mobile,shipping_name,pay_name,invoice_no,order_amount ,money_paid,user_id ,orders.goods_sn,orders.goods_name,orders.goods_number,orders.goods_price,"
				+ "orders.goods_barcode,orders.payment_ft,pay_time,to_buyer,postscript,order_amount,user_nick,money_paid,shipping_fee");
		
		// A carrier code that getExpressCode does not know becomes an empty shipping_code, and it
		// is still sent.
		String code = getExpressCode(posts[0]);// 快递公司 后台编码转换
		
		requestData.put("shipping_code", code);
		requestData.put("invoice_no", posts[1]);
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			logger.info("send-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data"));
			String msg = respData.getString("msg");
			if("success".equals(msg)){
				return true;
			}
			// The status rollback happens only for a reply that parsed but did not say success;
			// exceptions in the try block return false without changing the local order.
			Order order = new Order();
			order.setSalesOrderid(mqMessage.getServiceToMessage());
			order.setSalesStatus(2); // 发起发货时，该商品还没有到配送状态 重新设置为2
			order.setOldStatus(5);
			adminOrderService.updateOrderStatusByOrderId(order);
			logger.error(this, "send-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(this, "send-订单号为:"+mqMessage.getServiceToMessage()+"的订单，发生错误:"+e.getMessage());
			return false;
		}
	}

	/**
	 * Polls a return that is already on record. It needs the local order to exist with sales
	 * status 8, and it uses the order's admin remark as the remote return number. When the remote
	 * return order status is "1", it writes the status update and returns true.
	 */
	@Override
	public boolean selectEfastReturnOrderInfo(MQMessage mqMessage) throws Exception {
		if(mqMessage == null)
			return false;
		Order orderEfast = adminOrderService.getShopOrderByOrderId(mqMessage.getServiceToMessage());
		if(orderEfast == null)
			return false;
		// A null sales status throws a NullPointerException here, and that exception goes to the
		// caller because this check sits outside the try block.
		if(!"8".equals(orderEfast.getSalesStatus().toString()))
			return false;
		Map<String,String> requestData = new HashMap<String,String>();
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", "efast.order.return.info.fetch");
		// The admin remark holds the return_sn that returnOrderInfoToEfast stored after a
		// successful return push.
		requestData.put("return_sn", orderEfast.getSalesAdminRemark());
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			logger.info("get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data")); // 获取返回列表
			String returnOrderStatus = respData.getString("return_order_status");
			if(!"1".equals(returnOrderStatus)){ // 没有确认
				return false;
			}
			// The update names old status 7 and new status 8.
			Order order = new Order();
			order.setOldStatus(7);
			order.setSalesOrderid(mqMessage.getServiceToMessage());
			order.setSalesStatus(8); // 退货完成
			adminOrderService.updateOrderStatusByOrderIdAndToStatus(order);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(this, "get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，发生错误:"+e.getMessage());
			return false;
		}
	}

	/**
	 * Creates a return for an order in the remote system. It needs the local order to exist and
	 * the remote detail lookup to succeed. On success it saves the remote return number; otherwise
	 * it moves the local status from 8 back to 7 and returns false.
	 */
	@Override
	public boolean returnOrderInfoToEfast(MQMessage mqMessage) throws Exception {
		Order order = adminOrderService.getShopOrderByOrderId(mqMessage.getServiceToMessage());
		if(order == null || order.getSalesOrderid() == null) // 没有订单，提前返回
			return false;
		// The remote detail supplies deal_code for each return line and order_sn, which identifies
		// the order in the return request.
		JSONObject jsonObj = getEfastOrderInfo(mqMessage); // 重新获取一次订单
		if(jsonObj == null) // 百胜中没有订单
			return false;
		String dealCode = jsonObj.getString("deal_code");
		String orderSn = jsonObj.getString("order_sn");
		List<OrderItem> itemList = adminOrderService.getItemsNumByOrderId(mqMessage.getServiceToMessage()); // 获取订单对应商品
		StringBuffer detail =new  StringBuffer();
		String returnDetail="";
		// Each line of return_detail is sku@quantity@amount@dealCode. With two or more items, the
		// lines use each item's total and are joined by commas, e.g. "A@1@500@D,B@2@800@D"; the
		// trailing comma is cut by the substring.
		if(itemList!=null && itemList.size() > 1){
			for (OrderItem orderItem : itemList) {
				detail = detail.append(orderItem.getProduectRemark()).append("@").append(orderItem.getItemNum()).append("@").append(orderItem.getItemTotal()).append("@").append(dealCode).append(",");		
			
			}
			returnDetail = detail.toString().substring(0,detail.toString().length()-1);
		}else{
			// With exactly one item, the amount is the order's yet-paid amount instead of the item
			// total. A null item list throws NullPointerException here and an empty one throws
			// IndexOutOfBoundsException, both outside the try block.
			OrderItem orderItem = itemList.get(0);
			detail = detail.append(orderItem.getProduectRemark()).append("@").append(orderItem.getItemNum()).append("@").append(order.getSalesYetAmount()).append("@").append(dealCode);
			returnDetail = detail.toString();
		}
		
		// serviceOtherMessage has the same "carrierCode-trackingNumber" form as in
		// sendOrderInfoToEfast, with the same exception when the "-" is missing.
		String[] posts = mqMessage.getServiceOtherMessage().split("-");
		Map<String, String> requestData = new HashMap<String, String>();
		String code = getExpressCode(posts[0]);
		requestData.put("return_shipping_name", code); // 快递公司
		requestData.put("kehu_return_invoice_no", posts[1]); // 快递单号
		requestData.put("return_type", "2"); // 按单退货
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", "efast.trade.return");
		requestData.put("order_sn", orderSn);
		requestData.put("return_shipping", "");
		requestData.put("return_pfje_fee", "");
		requestData.put("return_other_discount", "");
		requestData.put("return_pay", "2");  // 退货方式 1: 线下   2: 线上
		requestData.put("return_reason", "");
		requestData.put("return_desc", "");
		requestData.put("return_ck", "");
		requestData.put("return_detail", returnDetail);
		
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			logger.info("return-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data")); // 获取返回列表
			// A non-empty return_sn is the only success signal; the remote msg is not checked
			// here.
			if(respData != null){
				String returnSn = respData.getString("return_sn");
				if(returnSn != null && !"".equals(returnSn)){
					// The return number is stored as the order's admin remark so that
					// selectEfastReturnOrderInfo can poll it later.
					adminOrderService.updateOrderAdminRemarkByOrderId(returnSn, mqMessage.getServiceToMessage(), null);
					return true;
				}
			}
			Order orders = new Order();
			orders.setSalesOrderid(mqMessage.getServiceToMessage());
			orders.setSalesStatus(7); // 百胜未生成退货单，重新设置为7
			orders.setOldStatus(8);
			adminOrderService.updateOrderStatusByOrderId(orders);
			logger.error(this, "return-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(this, "return-订单号为:"+mqMessage.getServiceToMessage()+"的订单，发生错误:"+e.getMessage());
			return false;
		}
	}
	

	/**
	 * Fetches the remote order detail for serviceToMessage and returns resp_data. It returns null
	 * when the orders field is absent or null, and any exception while fetching or parsing also
	 * yields null.
	 */
	@Override
	public JSONObject getEfastOrderInfo(MQMessage mqMessage) {
		Map<String,String> requestData = new HashMap<String,String>();
		requestData.put("app_nick", "openapi");
		requestData.put("app_key", "YOUR_APP_KEY");
		requestData.put("app_secret", "YOUR_APP_SECRET");
		requestData.put("app_act", "efast.trade.detail.get");
		requestData.put("oid", mqMessage.getServiceToMessage());
		requestData.put("feilds", "order_sn,deal_code,order_status,shipping_status,pay_status,process_status,is_send,is_locked,is_separate,consignee,address,zipcode,tel,mobile,shipping_name,"
				+ "pay_name,invoice_no,order_amount ,money_paid,user_id ,orders.goods_sn,orders.goods_name,orders.goods_number,orders.goods_price,orders.goods_barcode,orders.payment_ft,"
				+ "pay_time,to_buyer,postscript,order_amount,user_nick,money_paid,shipping_fee");
		try {
			String resultJson = HttpClient431Util.doPost(requestData,EFAST_URL);
			resultJson = StringEscapeUtils.unescapeJava(resultJson);
			logger.info("get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，百胜返回信息:"+resultJson);
			JSONObject jsonObject = JSONObject.fromObject(resultJson);
			JSONObject respData = JSONObject.fromObject(jsonObject.get("resp_data")); // 获取返回列表
			// A null result here is read by returnOrderInfoToEfast as the order not existing
			// remotely.
			if(respData.getJSONArray("orders") == null){ // 没有商品
				return null;
			}
			return respData;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(this, "get-订单号为:"+mqMessage.getServiceToMessage()+"的订单，发生错误:"+e.getMessage());
			return null;
		}
	}
	

	/**
	 * Converts a local carrier name into the remote carrier code by exact, case-sensitive match
	 * against four fixed names.
	 */
	@Override
	public String getExpressCode(String code) {
		try{
	        if(code == null || "".equals(code))
	            return "";
	        if("shentong".equals(code))
	            return "sto";
	        if("yuantong".equals(code))
	            return "yto";
	        if("shunfeng".equals(code))
	            return "sf";
	        if("longbanwuliu".equals(code))
	            return "lbwl";
	        // Unknown names, null and empty input all map to "", so callers send an empty carrier
	        // code rather than failing.
	        return "";
		}catch(Exception e){
			e.printStackTrace();
			return "";
			
		}
	}
}
