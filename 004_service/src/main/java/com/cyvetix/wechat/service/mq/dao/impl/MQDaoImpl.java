package com.cyvetix.wechat.service.mq.dao.impl;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.service.mapper.MQMapper;
import com.cyvetix.wechat.service.mq.dao.MQDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Thin delegate. Each method returns exactly what the matching MQMapper method returns, with no
 * checks, null handling or transaction added here.
 */
@Repository
public class MQDaoImpl implements MQDao {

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
	public Integer insertOneMQMessage(MQMessage nmqmsg) {
		return mqMapper.insertOneMQMessage(nmqmsg);
	}

	/**
	 * The Integer comes straight from the mapper. Callers decide which count means the messageId
	 * is already stored.
	 */
	@Override
	public Integer judgeMessageIsExist(MQMessage nmqmsg) {
		return mqMapper.judgeMessageIsExist(nmqmsg);
	}

	@Override
	public Integer updateMessageOne(MQMessage nmqmsg) {
		return mqMapper.updateMessageOne(nmqmsg);
	}

	@Override
	public Integer insertOneMQMessageContainError(MQMessage msg) {
		return mqMapper.insertOneMQMessageContainError(msg);
	}

}
