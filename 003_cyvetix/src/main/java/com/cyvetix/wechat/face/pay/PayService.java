/*
 * A single payment request. It takes an openid, an order id, an Integer money amount, a goods name
 * and a back URL, and returns a PayResult.
 */
package com.cyvetix.wechat.face.pay;

import com.cyvetix.wechat.core.entity.pay.PayResult;

public interface PayService {

	PayResult requestPay(String openid, String orderId, Integer money, String reqPayGoodsName, String backUrl);
}
