package com.cyvetix.wechat.service.mq.dao;

import com.cyvetix.wechat.core.entity.mq.MQMessage;

import java.util.List;

/**
 * Storage for MQ messages. MQDaoImpl hands every call straight to MQMapper, so the query rules
 * live in the mapper.
 */
public interface MQDao {
	
	/**
	 * 查询出来等待处理的消息
	 * @return
	 */
	List<MQMessage> selectWaitHandlerMessage();
	
	/**
	 * 批量更新消息
	 * @param messageList
	 * @return
	 */
	Integer updateBatchMessage(List<MQMessage> messageList);

	
	/**
	 * 插入一条消息
	 * @param mqMessage
	 * @return
	 */
	Integer insertOneMQMessage(MQMessage mqMessage);
	
	/**
	 * 根据消息的messageId是否在数据库有新我，来判断是否已经处理过了
	 * @param mqMessage
	 * @return
	 */
	Integer judgeMessageIsExist(MQMessage mqMessage);

	/**
	 * 更新一条消息
	 * @param mqMessage
	 * @return
	 */
	Integer updateMessageOne(MQMessage mqMessage);
	
	/**
	 * 插入一条错误消息
	 * @param msg
	 * @return
	 */
	Integer insertOneMQMessageContainError(MQMessage msg);

}
