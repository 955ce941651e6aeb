/*
 * Checks a payment callback URL, asks the injected WeChat pay utility for a prepay package using
 * this host's address, and wraps either the returned data or the error description in a PayResult.
 * The host address is looked up once when the class loads, and every request shares it.
 */
package com.cyvetix.wechat.service.pay;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.pay.PayResult;
import com.cyvetix.wechat.face.pay.PayService;
import com.cyvetix.wechat.tools.WxPayUtil;
import com.cyvetix.wechat.tools.WxPrepayIdErrorResult;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayServiceImpl implements PayService {

	@Autowired
	private RatFWLogger logger;
	@Autowired
	private WxPayUtil wxPayUtil;

	public void setWxPayUtil(WxPayUtil wxPayUtil) {
		this.wxPayUtil = wxPayUtil;
	}

	public static void main(String[] args) throws UnknownHostException {  

	   String localIP="";
	   InetAddress addr = InetAddress.getLocalHost();	
	   localIP =addr.getHostAddress();
	   System.out.println(localIP);
}  
	
	/**
	 * Returns the local host's address. If the lookup throws, it returns a fixed fallback address
	 * instead.
	 */
	public static String getLocalIP() {

	  
		 try{
		   InetAddress addr = InetAddress.getLocalHost();	
		 return addr.getHostAddress();
		 
	}catch(Exception e){
		return  "203.0.113.10";
	}
		
		
	}

	private final Pattern pattern = Pattern.compile(
		"(http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?");
	private static String ip= null;
	
	static{

		ip =getLocalIP();
	}
	
	@Override
	public PayResult requestPay(String openid, String orderId, Integer money, String reqPayGoodsName, String backUrl)
		 {
		PayResult payResult = new PayResult();
		// find() accepts a match anywhere in the string. When the check fails, the success flag is
		// left unset.
		if (!pattern.matcher(backUrl).find()) {
			payResult.setPayData("回调URL不正确!");
			return payResult;
		}
		Object object = wxPayUtil.getPackage(openid, orderId, money, ip, reqPayGoodsName,wxPayUtil.appid, backUrl);
		if (object.getClass() == String.class) {//当返回的类为是String类型，说明prepayId是正确的，没有出错
			payResult.setPaySuccess(true);//给出成功支付的标志
			payResult.setPayData(object.toString());//把获取到的prepayId等数据交给付款页面
		} else {//返回的是prepayid的错误描述，封装在对象中
			WxPrepayIdErrorResult errorResult = (WxPrepayIdErrorResult) object;
			payResult.setPayData(errorResult.getErr_code_des());//这是错误描述
			payResult.setPaySuccess(false);//给出没有成功的标志
		}
		return payResult;
	}
}
