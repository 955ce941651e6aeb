/*
 * Asks the pay service for a prepay order and checks the payment parameters it returns. The
 * callback URL and the amount are checked first, and a refusal comes back as a message in
 * getPayData. Repeating the same order number and amount gives the same prepay id; the same number
 * with another amount is refused.
 */
package com.cyvetix.wechat.service.pay;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.pay.PayResult;
import com.cyvetix.wechat.face.pay.PayService;
import com.cyvetix.wechat.service.ShopContextTest;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Needs the WeChat Pay stand-in (stubs/wxpay.py, started by bin/stubs). */
public class PayServiceTest extends ShopContextTest {

	/**
	 * Callback passed to every request expected to pass; a callback on a bare private IP is
	 * refused below.
	 */
	private static final String NOTIFY = "http://shop.example.com/pay/notify";

	@Autowired
	private PayService payService;

	@Test
	public void aPrepayOrderGivesPaymentParametersOnceAndBadRequestsAreRefused() {
		String order = fresh("PAY"), payer = fresh("payer");
		// A refusal puts its message in getPayData instead of payment JSON; the zero amount is
		// refused too.
		assertEquals("回调URL不正确!", payService.requestPay(payer, order, 100, "Milk", "http://10.0.0.1/pay/notify").getPayData());
		assertEquals("支付金额不正确", payService.requestPay(payer, order, 0, "Milk", NOTIFY).getPayData());

		PayResult first = payService.requestPay(payer, order, 100, "Milk", NOTIFY);
		assertTrue(first.getPayData(), first.isPaySuccess());
		JSONObject pay = JSONObject.fromObject(first.getPayData());
		// The JSON gives the app id, MD5 as sign type, and a 32-character paySign, the length of
		// an MD5 hex digest.
		assertEquals(asList("wx0000000000000001", "MD5", 32), asList(pay.getString("appId"), pay.getString("signType"),
				pay.getString("paySign").length()));
		assertTrue(pay.getString("package").matches("prepay_id=wx\\w+"));
		// The same order number and amount again returns the same prepay id in package.
		PayResult again = payService.requestPay(payer, order, 100, "Milk", NOTIFY);
		assertEquals(pay.getString("package"), JSONObject.fromObject(again.getPayData()).getString("package"));
		PayResult other = payService.requestPay(payer, order, 200, "Milk", NOTIFY);
		assertFalse(other.isPaySuccess());
		assertEquals("商户订单号重复", other.getPayData());
	}
}
