/*
 * Stores MQ messages: reads those waiting for handling, updates their status one at a time or in
 * batches, offers two insert variants, and checks whether a message already exists.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.mq.MQMessage;

import java.util.List;

/**
 * mq信息
 */
public interface MQMapper {

    /**
     * 获取10条在消息处理表中,状态为未处理和初步处理的消息
     * @return 处理表 List<MQMessage>
     */
    List<MQMessage> selectWaitHandlerMessage();

    /**
     * 更新状态(处理/初步处理/未消费)
     * @param mqMessages 处理表
     * @return 0:修改失败 1:修改成功
     */
    Integer updateBatchMessage(List<MQMessage> mqMessages);

    Integer insertOneMQMessage(MQMessage mqMessage);

    Integer judgeMessageIsExist(MQMessage mqMessage);

    Integer updateMessageOne(MQMessage mqMessage);

    Integer insertOneMQMessageContainError(MQMessage mqMessage);

}
