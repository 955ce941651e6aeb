package com.cyvetix.wechat.core.entity.order;

import java.io.Serializable;

/**
 * Rebate paid for an order.
 */
public class OrderRebackMoney implements Serializable {

	private static final long serialVersionUID = -1730142987879398416L;
}
