/*
 * Contract for exchanging order data with Efast, driven by MQMessage arguments. The add, exchange,
 * send and return calls report booleans and declare Exception. The two read calls hand back a
 * net.sf.json JSONObject.
 */
package com.cyvetix.wechat.face.mq;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import net.sf.json.JSONObject;

public interface EfastOrderService {

	boolean selectEfastSendOrderInfo(MQMessage mqMessage);

	JSONObject selectEfastSendOrderList() throws Exception;

	boolean addOrderInfoToEfast(MQMessage mqMessage) throws Exception;

	boolean exchangeOrderInfoToEfast(MQMessage mqMessage) throws Exception;

	boolean sendOrderInfoToEfast(MQMessage mqMessage) throws Exception;

	boolean selectEfastReturnOrderInfo(MQMessage mqMessage) throws Exception;

	boolean returnOrderInfoToEfast(MQMessage mqMessage) throws Exception;

	JSONObject getEfastOrderInfo(MQMessage mqMessage);

	String getExpressCode(String code);
}
