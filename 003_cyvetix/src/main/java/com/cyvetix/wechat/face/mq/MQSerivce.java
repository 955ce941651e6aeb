/*
 * Contract for stored MQMessage rows: fetch those waiting, insert one, update one or a batch, and
 * insert one carrying an error.
 */
package com.cyvetix.wechat.face.mq;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import java.util.List;

public interface MQSerivce {

	List<MQMessage> selectWaitHandlerMessage();

	boolean test(MQMessage message);

	Integer updateBatchMessage(List<MQMessage> messages);

	boolean insertMQMessage(MQMessage message);

	boolean updateMessageOne(MQMessage mqMessage);

	Integer insertOneMQMessageContainError(MQMessage message);
}
