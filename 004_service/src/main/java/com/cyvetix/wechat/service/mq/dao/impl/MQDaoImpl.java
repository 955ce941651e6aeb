/*
 * Implements MQDao by forwarding each of its six calls, with the argument unchanged, to the
 * injected MQMapper and returning the mapper's result as is. No method adds checks, conversion or
 * caching of its own, so the behavior of every call is set by the matching mapper statement.
 */
package com.cyvetix.wechat.service.mq.dao.impl;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.service.mapper.MQMapper;
import com.cyvetix.wechat.service.mq.dao.MQDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MQDaoImpl implements MQDao {

	/**
	 * This is the class's only state; Spring field injection fills it, so an instance built with
	 * new leaves it null and every method would throw NullPointerException.
	 */
	@Autowired
	private MQMapper mqMapper;
	
	@Override
	public List<MQMessage> selectWaitHandlerMessage() {
		return mqMapper.selectWaitHandlerMessage();
	}

	@Override
	public Integer updateBatchMessage(List<MQMessage> messageList) {
		return mqMapper.updateBatchMessage(messageList);
	}

	@Override
	public Integer insertOneMQMessage(MQMessage mqMessage) {
		return mqMapper.insertOneMQMessage(mqMessage);
	}

	@Override
	public Integer judgeMessageIsExist(MQMessage mqMessage) {
		return mqMapper.judgeMessageIsExist(mqMessage);
	}

	@Override
	public Integer updateMessageOne(MQMessage mqMessage) {
		return mqMapper.updateMessageOne(mqMessage);
	}

	@Override
	public Integer insertOneMQMessageContainError(MQMessage msg) {
		return mqMapper.insertOneMQMessageContainError(msg);
	}

}
