/*
 * Loads user-facing result messages, status codes, withdrawal limits and page addresses from a
 * classpath properties file into the static fields of ResultInfo, so other code can read them
 * without touching the file. Either the constructor or a direct call to the static load method
 * fills the fields, and each call overwrites them again. If the file is absent or cannot be read,
 * the catch block assigns built-in defaults instead.
 */
package com.cyvetix.wechat.tools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/** 
* @ClassName: loadResultUtil 
* @Description: 加载结果集
*
*/
public class loadResultUtil {
/**
 * Shared by the constructor and the static load method, so both calls log to the same category.
 */
private static Logger logger = Logger.getLogger(loadResultUtil.class);
	/**
	 * Looked up through the thread's context class loader, so the name is relative to the
	 * classpath root rather than the working directory.
	 */
	static String fileName="ResultInfo.properties";
	/**
	 * Each new instance reloads the values, replacing whatever an earlier load assigned.
	 */
	public loadResultUtil(){ 
		logger.info("loadResultInfo启动");
		load();
	}
	/**
	 * Writes shared static state with no locking, so the values readers see are those from the
	 * most recent completed call.
	 */
	public static void load(){
		logger.info("loadResultInfo.load启动");
		Properties prop=new Properties();
		// The stream is closed automatically, and an IOException raised while closing also lands
		// in the catch block, which then overwrites the values already read with the defaults.
		try(InputStream in=Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName)){
		// An absent resource gives a null stream; it is reported as an IOException so that the
		// defaults below are applied.
		if(in==null){
			throw new FileNotFoundException(fileName);
		}
		// Properties.load on a byte stream decodes it as ISO-8859-1, so non-Latin text in the file
		// must be written as backslash-u escapes to come through intact.
		prop.load(in);
		// A key missing from the file yields null here, not the matching default from the catch
		// block.
		ResultInfo.SUCCESSINFO=prop.getProperty("SUCCESSINFO");
		ResultInfo.ERRORINFO=prop.getProperty("ERRORINFO");
		ResultInfo.SUCCESSCODE=prop.getProperty("SUCCESSCODE");
		ResultInfo.ERRORCODE=prop.getProperty("ERRORCODE");
		ResultInfo.ISSHOW=prop.getProperty("ISSHOW");
		ResultInfo.CARTDESC=prop.getProperty("CARTDESC");
		ResultInfo.CART_URL=prop.getProperty("CART_URL");
		// These two values are parsed as whole numbers, for example "100" gives 100. A missing or
		// non-numeric value raises NumberFormatException, which is not an IOException, so it
		// propagates to the caller instead of triggering the defaults.
		ResultInfo.getMoneyLimitDown=Integer.parseInt(prop.getProperty("getMoneyLimitDown"));
		ResultInfo.getMoneyLimitTop=Integer.parseInt(prop.getProperty("getMoneyLimitTop"));
		ResultInfo.getMoneyLimitError=prop.getProperty("getMoneyLimitError");
		ResultInfo.getMoneyCountError=prop.getProperty("getMoneyCountError");
		ResultInfo.loginOutError=prop.getProperty("loginOutError");
		ResultInfo.paramFormatError=prop.getProperty("paramFormatError");
		ResultInfo.withdrawCountOutError=prop.getProperty("withdrawCountOutError");
		ResultInfo.cartEmptyError=prop.getProperty("cartEmptyError");
		ResultInfo.integralOutError=prop.getProperty("integralOutError");
		ResultInfo.userIntegralOutError=prop.getProperty("userIntegralOutError");
		ResultInfo.userMoneyOutError=prop.getProperty("userMoneyOutError");
		ResultInfo.integralOutOrderMeonyError=prop.getProperty("integralOutOrderMeonyError");
		ResultInfo.userNoDrpError=prop.getProperty("userNoDrpError");
		ResultInfo.APPLY_AGAIN=prop.getProperty("APPLY_AGAIN");
		ResultInfo.APPLY_EXIST=prop.getProperty("APPLY_EXIST");
		ResultInfo.APPLY_OPENID_IS_NULL=prop.getProperty("APPLY_OPENID_IS_NULL");
		ResultInfo.APPLY_ORDER_IS_NULL=prop.getProperty("APPLY_ORDER_IS_NULL");
		ResultInfo.repeatNameError=prop.getProperty("repeatNameError");
		ResultInfo.lostMemberInfo=prop.getProperty("lostMemberInfo");
		ResultInfo.initPorxySuccessPrifix=prop.getProperty("initPorxySuccessPrifix");
		ResultInfo.initPorxySuccessSuffix=prop.getProperty("initPorxySuccessSuffix");
		ResultInfo.initPorxyErrorByCodeError=prop.getProperty("initPorxyErrorByCodeError");
		ResultInfo.initPorxyErrorByUseInit=prop.getProperty("initPorxyErrorByUseInit");
		ResultInfo.initPorxyErrorByUseBuild=prop.getProperty("initPorxyErrorByUseBuild");
		ResultInfo.initPorxyErrorByCodeWrong=prop.getProperty("initPorxyErrorByCodeWrong");
		ResultInfo.subDefaultResponseText=prop.getProperty("subDefaultResponseText");
		ResultInfo.messageDefaultResponseText=prop.getProperty("messageDefaultResponseText");
		ResultInfo.messageIsNullResponseText=prop.getProperty("messageIsNullResponseText");
		ResultInfo.imageMessageResponseText=prop.getProperty("imageMessageResponseText");
		ResultInfo.locationMessageResponseText=prop.getProperty("locationMessageResponseText");
		ResultInfo.linkMessageResponseText=prop.getProperty("linkMessageResponseText");
		ResultInfo.videoMessageResponseText=prop.getProperty("videoMessageResponseText");
		ResultInfo.tryCatchDefaultResponseText=prop.getProperty("tryCatchDefaultResponseText");
		ResultInfo.rebateOrderText=prop.getProperty("rebateOrderText");
		ResultInfo.FOLLOW_REPLY_MESSAGE_TEXT=prop.getProperty("follow_reply_message_text");
		// Only the exact lowercase string "true" enables the flag; "TRUE", any other text or an
		// absent key leaves it false.
		ResultInfo.FOLLOW_REPLY_MESSAGE_IS_IMAGE_TEXT="true".equals(prop.getProperty("follow_reply_message_is_image_text"));
		ResultInfo.INDEX_PAGE=prop.getProperty("INDEX_PAGE");
		ResultInfo.PAGE_SHIPMENT=prop.getProperty("PAGE_SHIPMENT");
		ResultInfo.TUIHUI_SHIPMENT=prop.getProperty("TUIHUI_SHIPMENT");
		ResultInfo.ORDER_GUOQI=prop.getProperty("ORDER_GUOQI");
		// The four template ids are read only from the file; the fallback branch assigns no value
		// to them.
		ResultInfo.rewards_template_id=prop.getProperty("rewards_template_id");
		ResultInfo.Income_template_id=prop.getProperty("Income_template_id");
		ResultInfo.Shipment_template_id=prop.getProperty("Shipment_template_id");
		ResultInfo.Order_template_id=prop.getProperty("Order_template_id");
		}catch(IOException e){
			ResultInfo.SUCCESSINFO="操作成功！";
			ResultInfo.ERRORINFO="操作失败！";
			ResultInfo.SUCCESSCODE="200";
			ResultInfo.ERRORCODE="500";
			ResultInfo.ISSHOW="是";
			ResultInfo.CARTDESC="京东众筹价¥399，快快点我前往！";
			ResultInfo.CART_URL="http://z.jd.com/project/details/53631.html?from=jr_search&type=0";
			// The defaults bound withdrawals between 100 and 200000000.
			ResultInfo.getMoneyLimitDown=100;
			ResultInfo.getMoneyLimitTop=200000000;
			ResultInfo.getMoneyLimitError="提现资金不符合规则！";
			ResultInfo.getMoneyCountError="当月取现次数不能超过两次";
			ResultInfo.loginOutError="登陆信息丢失，请登陆!";
			ResultInfo.paramFormatError="参数格式有误，请检测!";
			ResultInfo.withdrawCountOutError="对不起,本月提现次数已经使用完成!";
			ResultInfo.cartEmptyError="没有选中购物项，或者购物车已经结算！";
			ResultInfo.integralOutError="抵扣积分不能大于用户可用积分!";
			ResultInfo.userIntegralOutError="对不起,您的可用积分不足提现!";
			ResultInfo.userMoneyOutError="对不起,您的可用金额不足提现!";
			ResultInfo.integralOutOrderMeonyError="抵扣积分金额不能大于等于订单金额!";
			ResultInfo.userNoDrpError="您不是代理商，无法查看二维码!";
			ResultInfo.APPLY_AGAIN="您的申请已经提交,请等待审核!";
			ResultInfo.APPLY_EXIST="您已经是微代理!";
			ResultInfo.APPLY_OPENID_IS_NULL="请关注公众号!";
			ResultInfo.APPLY_ORDER_IS_NULL="请完成一次订单后再次申请!";
			ResultInfo.repeatNameError="分销商用户名重复";
			ResultInfo.lostMemberInfo="用户信息丢失！";
			ResultInfo.initPorxySuccessPrifix="尊敬的";
			ResultInfo.initPorxySuccessSuffix="您好!\n恭喜您激活账户成功!";
			ResultInfo.initPorxyErrorByCodeError="对不起!\n您输入的激活码不正确，请重试!";
			ResultInfo.initPorxyErrorByUseInit="对不起!\n您输入的激活码不正确，请重试!";
			ResultInfo.initPorxyErrorByUseBuild="对不起！您的微信已经绑定了其他代理商信息！导致无法绑定!";
			ResultInfo.initPorxyErrorByCodeWrong="对不起!\n您输入的激活码不正确，请重试!";
			ResultInfo.subDefaultResponseText="感谢您关注我们，我们会为您提供最好的服务!";
			ResultInfo.messageDefaultResponseText="您好，有什么能帮到您的?";
			ResultInfo.messageIsNullResponseText="您好，有什么能帮到您的！";
			ResultInfo.imageMessageResponseText="哎哟 ~ 您发的图片我暂时不懂\n有什么能帮到您呢？";
			ResultInfo.locationMessageResponseText="哎哟 ~ 您发的地址我暂时不懂\n有什么能帮到您呢？";
			ResultInfo.linkMessageResponseText="哎哟 ~ 您发的链接我暂时不懂\n有什么能帮到您呢？";
			ResultInfo.videoMessageResponseText="哎哟 ~ 您发的语音我暂时不懂\n有什么能帮到您呢？";
			ResultInfo.tryCatchDefaultResponseText="对不起，暂时无法给您回复...";
			// The numbered placeholders {1} to {4} are kept as literal text here for later
			// substitution.
			ResultInfo.rebateOrderText="{1}购买了{2}订单，给{3}返利{4}元钱";
			ResultInfo.FOLLOW_REPLY_MESSAGE_TEXT="恭喜您，已获得购买冲奶机优惠100元资格!";
			// The default is false, matching the file-driven case where the key is absent.
			ResultInfo.FOLLOW_REPLY_MESSAGE_IS_IMAGE_TEXT=false;
			ResultInfo.INDEX_PAGE="http://h5.shop.example/shop/wechat/index";
			// This default ends with an orderId parameter that has no value, so an order id is
			// expected to be appended to it.
			ResultInfo.PAGE_SHIPMENT="http://h5.shop.example/shop/pay/goOrderInfo?orderId=";
			ResultInfo.TUIHUI_SHIPMENT="http://h5.shop.example/shop/wechat/agentWechat/reback";
			ResultInfo.ORDER_GUOQI="http://h5.shop.example/shop/pay/goOrderList";
		}
	
	}


}
