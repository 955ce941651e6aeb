/*
 * Translates order status numbers 0–12 into code strings and Chinese labels, and builds the list
 * of admin actions offered for an order in a given status. orderStatusStrList and orderStatusView
 * are indexed by the same status number. orderStatusToOperation always adds a detail link and a
 * remark link. For statuses that allow a transition, it adds links to
 * "/admin/order/<action>/<orderId>" carrying the current status string, the target status and an
 * osid. The osid is the encryption of orderId, action and fresh random hex from AdminUtils.
 */
package com.cyvetix.wechat.core.entity;

import com.cyvetix.app.tool.des.MD5;
import com.cyvetix.wechat.core.entity.order.OrderOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderUtil {
	// 订单状态封装
	public final String[] orderStatusStrList = { /* 0 */"quitOrder" , /* 1 */"etcOrder" , /* 2 */"paySuccess" , /* 3 */"returnOrder" , /* 4 */"returnOrderSuccess" ,
		/* 5 */"sendOrder" ,  /* 6 */"returnOrderEtc"  , /* 7 */"returnOrderEtcAdmin" ,  /* 8 */"returnOrderThe"  ,  /* 9 */"theOrderSuccess"  , /* 10 */"theOrderSuccessAdmin" ,
		/* 11 */"inOrder" , /* 12 */"inFinish"};
	// 订单状态描述
	private final String[] orderStatusView = { /* 0 */"取消订单" , /* 1 */"待支付" , /* 2 */"已支付、待发货" , /* 3 */"退款申请中" , /* 4 */"已退款" ,
		/* 5 */"已发货" , /* 6 */"申请退货中" , /* 7 */"退货中" , /* 8 */"订单退货，订单关闭" , /* 9 */"换货中" , /* 10 */"换货完成" , 
		/* 11 */"申请换货中" , /* 12 */"已完成" };
	/**
	 * 用于设置订单的行为
	 */
	public final String[] orderActin = { /* 0 */"quitOrderAction" , /* 1 */"getShopOrderByOrderId" , /* 2 */"sendOrder" , 
											/* 3 */"remark"  , /* 4 */"rejectedRefund" , /* 5 */"agreedRefund"  ,/* 6 */"rejectedOrder" , 
											/* 7 */"agreedOrder" , /* 8 */"successInOrder" ,
											/* 9 */"insertPostInfoAndSend" , /* 10 */"rejectedReturn" , /* 11 */"rejectedInOrder"};
	
	/**
	 * Every osid parameter built in orderStatusToOperation is encrypted with this instance and its
	 * "orderact" key.
	 */
	public final MD5 md5 = new MD5("orderact");
	
	@Autowired
	private AdminUtils adminUtils;

	public void setAdminUtils(AdminUtils adminUtils) {
		this.adminUtils = adminUtils;
	}

	/**
	 * This is a linear search that returns the matching index, for example "sendOrder" → 5. An
	 * unknown or null string falls back to 2, which is paySuccess.
	 */
	public Integer getOrderStatusByStr(String status) {
		for (int i = 0; i < orderStatusStrList.length; i++) {
			if (orderStatusStrList[i].equals(status)) {
				return i;
			}
		}
		return 2;
	}

	/**
	 * 根据orderStatusInt返回正确的订单状态String
	 * 
	 * @param orderStatus
	 * @return
	 */
	public String orderStatusIntToOrderStatusString(Integer orderStatus) {
		// -1 is reserved for the "allOrder" filter; null or values of 13 and above get the error
		// text.
		if (orderStatus != null && orderStatus < orderStatusStrList.length) {
			if (orderStatus == -1) {
				return "allOrder";
			} else {
				return orderStatusStrList[orderStatus];
			}
		}
		return "订单状态有误";
	}

	/**
	 * 根据orderStatus的Int值获取对应的状态描述
	 * 
	 * @param status
	 * @return
	 */
	public String orderStatusToString(Integer status) {
		// This works like orderStatusIntToOrderStatusString but uses the display labels, with -1
		// meaning all orders.
		if (status != null && status < orderStatusView.length) {
			if (status == -1) {
				return "所有订单";
			} else {
				return orderStatusView[status];
			}
		}
		return "订单状态有误";
	}

	/**
	 * 根据订单状态获得订单的状态所对应的操作集合
	 * 
	 * @param status
	 * @param orderId
	 * @return
	 * @throws Exception
	 */
	public List<OrderOperation> orderStatusToOperation(Integer status, String orderId) throws Exception {
		// A null status gives null rather than an empty list.
		if (status == null) {
			return null;
		}
		List<OrderOperation> operations = new ArrayList<OrderOperation>();
		// The detail and remark links come first for every non-null status. For statuses 0, 4, 5,
		// 8, 10, 12, or any value the switch does not list, these two are all the list holds.
		OrderOperation orderDesc = new OrderOperation("&#xe60c;" , "查看订单详情" , "/admin/order/" + orderActin[1] +  "/" +  orderId);
		operations.add(orderDesc);
		OrderOperation orderRemank = new OrderOperation("&#xe6de;" , "备注" , "/admin/order/" + orderActin[3] +  "/" +  orderId);
		operations.add(orderRemank);
		switch (status) {
		case 0:
			break;// 已取消订单
		// For order "A1" the link is
		// "/admin/order/quitOrderAction/A1?orderStatus=etcOrder&toOrderStatus=quitOrder&osid="
		// plus the encryption of "A1_quitOrderAction-" and 20 hex characters. The random part is
		// new on each call, so osid changes every time.
		case 1:
			// 待支付，添加一个取消订单的操作
			OrderOperation quitOrder = new OrderOperation("&#xe60c;" , "取消订单" , "/admin/order/" + orderActin[0] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=quitOrder" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[0] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(quitOrder);// 添加一个取消订单的操作
			break;
		// A paid order can move to sendOrder (5) through orderActin[2].
		case 2:
			// 已支付、待发货，添加一个发货操作
			OrderOperation sendOrder = new OrderOperation("&#xe60c;" , "发货" , "/admin/order/" + orderActin[2] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=sendOrder" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[2] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(sendOrder);
			break;
		// Rejecting the refund returns the order to paySuccess (2); confirming it moves the order
		// to returnOrderSuccess (4).
		case 3:
			// 退款申请中，添加一个驳回退款和一个确认退款的操作
			OrderOperation rejectedRefund = new OrderOperation("&#xe60c;" , "驳回退款" , "/admin/order/" + orderActin[4] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=paySuccess" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[4] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(rejectedRefund);
			OrderOperation agreedRefund = new OrderOperation("&#xe60c;" , "确认退款" , "/admin/order/" + orderActin[5] + "/" + orderId	+ "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=returnOrderSuccess" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[5] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(agreedRefund);
			break;
		case 4:
			break;// 已退款
		case 5:
			break;// 已发货
		// Agreeing moves the order to returnOrderEtcAdmin (7) through orderActin[6]; rejecting
		// sends it back to sendOrder (5) through orderActin[10].
		case 6:
			// 申请退货中，添加一个退货中和一个驳回退货的操作
			OrderOperation agreedReturn = new OrderOperation("&#xe60c;" , "同意退货，等待收货" , "/admin/order/" + orderActin[6] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=returnOrderEtcAdmin" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[6] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(agreedReturn);
			OrderOperation rejectedReturn = new OrderOperation("&#xe60c;" , "驳回退货" , "/admin/order/" + orderActin[10] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=sendOrder" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[10] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(rejectedReturn);
			break;
		// Confirming receipt of the returned goods moves the order to returnOrderThe (8).
		case 7:
			// 退货中，添加一个退货成功关闭订单的操作
			OrderOperation quitOrderSuccess = new OrderOperation("&#xe60c;" , "确认退货，已经收到货物" , "/admin/order/" + orderActin[7] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=returnOrderThe" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[7] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(quitOrderSuccess);
			break;
		case 8:
			break;// 订单退货成功
		// Entering shipping details moves the order to sendOrder (5) through orderActin[9].
		case 9:
			// 换货中，添加一个发货
			OrderOperation inOrderSuccess = new OrderOperation("&#xe60c;" , "录入物流信息并发货" , "/admin/order/" + orderActin[9] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=sendOrder" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[9] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(inOrderSuccess);
			break;
		case 10:
			break;// 换货完成
		// Agreeing moves the order to theOrderSuccess (9) through orderActin[8]; rejecting sends
		// it back to sendOrder (5) through orderActin[11].
		case 11:
			// 申请换货中，添加一个同意换货&&驳回换货
			OrderOperation inOrder = new OrderOperation("&#xe60c;" , "同意换货" , "/admin/order/" + orderActin[8] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=theOrderSuccess" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[8] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(inOrder);
			OrderOperation rejectedInOrder = new OrderOperation("&#xe60c;" , "驳回换货" , "/admin/order/" + orderActin[11] + "/" + orderId + "?orderStatus=" + orderStatusStrList[status] + "&toOrderStatus=sendOrder" + "&osid=" + md5.encrypt(orderId + "_" + orderActin[11] + "-" + adminUtils.byte2hex(adminUtils.createRandomByte())));
			operations.add(rejectedInOrder);
			break;
		case 12:
			break;// 已完成
		}
		return operations;
	}
}
