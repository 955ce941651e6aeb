/*
 * Service over stored MQ messages: it reads messages waiting to be handled, updates them in
 * batches, inserts new ones, and dispatches one message to its handler. Dispatch looks up a Spring
 * bean by the name the message carries and reflectively calls the named method that takes an
 * MQMessage. It then records the outcome status and error text on the message, marks it as sent,
 * and persists it through insertOneMQMessageContainError.
 */
package com.cyvetix.wechat.service.mq;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.face.mq.MQSerivce;
import com.cyvetix.wechat.service.mq.dao.MQDao;
import com.cyvetix.zk.SpringContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MQSerivceImpl implements MQSerivce {
	
	@Autowired
	private MQDao mQDao;
	
	
	
	
	public List<MQMessage> selectWaitHandlerMessage() {
		return mQDao.selectWaitHandlerMessage();
	}

	public boolean test(MQMessage message) {
		System.out.println(message);
		message.getServiceToMessage();
		 return true;
	}

	public Integer updateBatchMessage(List<MQMessage> messages) {
		return mQDao.updateBatchMessage(messages);
	}

	public boolean insertMQMessage(MQMessage message) {
		boolean flag = false ;
		if(!flag){
			// Reports success when the insert affects at least one row.
			return mQDao.insertOneMQMessage(message) >= 1;
		}else{
			return flag;
		}
	}

	// Invokes the handler bean's method by name; status 1 = success, 2 = error
	public boolean updateMessageOne(MQMessage mqMessage) {
		try {
			// Both the bean name and the method name come from the message itself.
			Object object = SpringContextHolder.getBean(mqMessage.getServiceHandlerObjectName());
			Class classes = object.getClass();
			// getMethod finds only public methods with exactly this signature. A missing handler
			// throws NoSuchMethodException, which the catch below records as a failure.
			Method method = classes.getMethod(mqMessage.getServiceHandlerMethodName(), MQMessage.class);
			if(method == null){
				mqMessage.setServiceErrorMessage("Method is not defined:"+mqMessage.getServiceHandlerMethodName());
				mqMessage.setServiceStatus(2);
			}
			Object resultObject = method.invoke(object, mqMessage);
			// A null return also fails this test, because instanceof is false for null.
			if (!(resultObject instanceof Boolean)){
				mqMessage.setServiceStatus(2);
				 mqMessage.setServiceErrorMessage(mqMessage.getServiceHandlerObjectName()+"."+mqMessage.getServiceHandlerMethodName()+"()Return value is not type Boolean");
			 }
			else if(!(Boolean) resultObject){
				mqMessage.setServiceErrorMessage("invoke Method Error");
				mqMessage.setServiceStatus(2);
			 }
			else {
				 mqMessage.setServiceStatus(1);
			}
		} catch (Exception e) {
			// Exceptions thrown inside the handler arrive wrapped in InvocationTargetException.
			// The cause's message is therefore stored rather than the wrapper's.
			mqMessage.setServiceErrorMessage((e instanceof InvocationTargetException ? e.getCause() : e).getMessage());
			mqMessage.setServiceStatus(2);
		}finally{
			// Runs on every path, so a failed dispatch is still marked as sent.
			mqMessage.setServiceIsSend(1);
		}
		// This runs after the finally block, so its row count decides the return value. A handler
		// failure still returns true when the row is written.
		return mQDao.insertOneMQMessageContainError(mqMessage) >= 1;
	}

	public Integer insertOneMQMessageContainError(MQMessage message) {
		return mQDao.insertOneMQMessageContainError(message);
	}
}
