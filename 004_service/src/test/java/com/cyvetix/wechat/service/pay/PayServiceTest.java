package com.cyvetix.wechat.service.pay;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.pay.PayResult;
import com.cyvetix.wechat.face.pay.PayService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.tools.SignUtil;

import java.util.Properties;
import java.util.TreeMap;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Needs the WeChat Pay stand-in (stubs/wxpay.py, started by bin/stubs). */
public class PayServiceTest extends ShopContextTest {

	private static final String NOTIFY = "http://shop.example.com/pay/notify";

	@Autowired
	private PayService payService;

	@Test
	public void aPrepayOrderGivesSignedPaymentParameters() throws Exception {
		String order = fresh("PAY");
		PayResult result = payService.requestPay(fresh("payer"), order, 1999, "Milk powder", NOTIFY);
		assertTrue(result.getPayData(), result.isPaySuccess());
		JSONObject pay = JSONObject.fromObject(result.getPayData());
		Properties settings = new Properties();
		settings.load(getClass().getResourceAsStream("/wxpay.properties"));
		assertEquals(settings.getProperty("wxpay.appid"), pay.getString("appId"));
		assertTrue(pay.getString("package").matches("prepay_id=wx\\w+"));
		TreeMap<String, String> signed = new TreeMap<>();
		for (String key : new String[] { "appId", "timeStamp", "nonceStr", "package", "signType" }) {
			signed.put(key, pay.getString(key));
		}
		StringBuilder text = new StringBuilder();
		signed.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
		assertEquals(SignUtil.md5(text + "key=" + settings.getProperty("wxpay.key")), pay.getString("paySign"));
	}

	@Test
	public void badNotifyUrlsAmountsAndReusedOrderIdsAreRefused() {
		String order = fresh("PAY"), payer = fresh("payer");
		assertEquals("回调URL不正确!", payService.requestPay(payer, order, 100, "Milk", "http://10.0.0.1/pay/notify").getPayData());
		assertEquals("支付金额不正确", payService.requestPay(payer, order, 0, "Milk", NOTIFY).getPayData());

		PayResult first = payService.requestPay(payer, order, 100, "Milk", NOTIFY);
		PayResult again = payService.requestPay(payer, order, 100, "Milk", NOTIFY);
		assertEquals(JSONObject.fromObject(first.getPayData()).getString("package"),
				JSONObject.fromObject(again.getPayData()).getString("package"));
		PayResult other = payService.requestPay(payer, order, 200, "Milk", NOTIFY);
		assertFalse(other.isPaySuccess());
		assertEquals("商户订单号重复", other.getPayData());
	}
}
