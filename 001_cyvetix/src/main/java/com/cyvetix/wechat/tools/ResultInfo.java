package com.cyvetix.wechat.tools;

/**
 * Shared texts, codes and limits. loadResultUtil fills the fields below from
 * ResultInfo.properties when it is constructed (or load() is called); until then they are null,
 * 0 or false. The last five fields are not in that file and keep the values given here.
 */
public class ResultInfo {

	// ---- filled by loadResultUtil.load() ----
	public static String SUCCESSINFO;
	public static String ERRORINFO;
	public static String SUCCESSCODE;
	public static String ERRORCODE;
	public static String ISSHOW;
	public static String CARTDESC;
	public static String CART_URL;
	/** Smallest amount a withdrawal may have. */
	public static int getMoneyLimitDown;
	/** Largest amount a withdrawal may have. */
	public static int getMoneyLimitTop;
	public static String getMoneyLimitError;
	public static String getMoneyCountError;
	public static String loginOutError;
	public static String paramFormatError;
	public static String withdrawCountOutError;
	public static String cartEmptyError;
	public static String integralOutError;
	public static String userIntegralOutError;
	public static String userMoneyOutError;
	public static String integralOutOrderMeonyError;
	public static String userNoDrpError;
	public static String APPLY_AGAIN;
	public static String APPLY_EXIST;
	public static String APPLY_OPENID_IS_NULL;
	public static String APPLY_ORDER_IS_NULL;
	public static String repeatNameError;
	public static String lostMemberInfo;
	public static String initPorxySuccessPrifix;
	public static String initPorxySuccessSuffix;
	public static String initPorxyErrorByCodeError;
	public static String initPorxyErrorByUseInit;
	public static String initPorxyErrorByUseBuild;
	public static String initPorxyErrorByCodeWrong;
	public static String subDefaultResponseText;
	public static String messageDefaultResponseText;
	public static String messageIsNullResponseText;
	public static String imageMessageResponseText;
	public static String locationMessageResponseText;
	public static String linkMessageResponseText;
	public static String videoMessageResponseText;
	public static String tryCatchDefaultResponseText;
	/** Template with the placeholders {1} to {4}: buyer, order id, rebate target, amount. */
	public static String rebateOrderText;
	/** Read from the key follow_reply_message_text. */
	public static String FOLLOW_REPLY_MESSAGE_TEXT;
	/** Read from the key follow_reply_message_is_image_text; true only for the text "true". */
	public static boolean FOLLOW_REPLY_MESSAGE_IS_IMAGE_TEXT;
	public static String INDEX_PAGE;
	public static String PAGE_SHIPMENT;
	public static String TUIHUI_SHIPMENT;
	public static String ORDER_GUOQI;
	public static String rewards_template_id;
	public static String Income_template_id;
	public static String Shipment_template_id;
	public static String Order_template_id;

	// ---- not loaded from the properties file ----

	/** Start of the withdrawal range message: GT + lower limit + LT + upper limit. */
	public static String getMoneyconditionGT = "The amount to withdraw must be at least ";
	/** Middle of the withdrawal range message, see getMoneyconditionGT. */
	public static String getMoneyconditionLT = " and at most ";

	/** Page linked from a dealer's (DRP) rebate notice. */
	public static String DRP_INDEX_PAGE = "http://h5.shop.example/shop/wechat/drp/index";

	/**
	 * Data of the withdrawal (income) template message. Callers replace, with replaceFirst,
	 * firstValueCyvetix, accountValueCyvetix, timeValueCyvetix, typeValueCyvetix and
	 * remarkValueCyvetix.
	 */
	public static String INCOMEREMINDTEMP = "{\"first\":{\"value\":\"firstValueCyvetix\"},"
			+ "\"keyword1\":{\"value\":\"accountValueCyvetix\"},"
			+ "\"keyword2\":{\"value\":\"timeValueCyvetix\"},"
			+ "\"keyword3\":{\"value\":\"typeValueCyvetix\"},"
			+ "\"remark\":{\"value\":\"remarkValueCyvetix\"}}";

	/**
	 * Data of the rebate (rewards) template message. Callers replace, with replaceFirst,
	 * firstValueCyvetix, orderValueCyvetix, moneyValueCyvetix and remarkValueCyvetix.
	 */
	public static String REWARDSREMINDTEMP = "{\"first\":{\"value\":\"firstValueCyvetix\"},"
			+ "\"keyword1\":{\"value\":\"orderValueCyvetix\"},"
			+ "\"keyword2\":{\"value\":\"moneyValueCyvetix\"},"
			+ "\"remark\":{\"value\":\"remarkValueCyvetix\"}}";
}
