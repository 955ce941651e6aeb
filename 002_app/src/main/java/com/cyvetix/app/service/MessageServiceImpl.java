/*
 * Wraps MessageMapper for paged user and message listings and per-user messages. The paged calls
 * set the page's start record before querying. insertMessage stamps new messages unread (2), and
 * reading one by id stamps it read (1) and saves that. Token-based calls look up the user first
 * and return null or -1 when none is found.
 */
package com.cyvetix.app.service;

import com.cyvetix.app.core.entity.Message;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.core.serch.SerchParam;
import com.cyvetix.app.face.MessageService;
import com.cyvetix.wechat.core.entity.PageBean;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl extends BaseService implements MessageService{
	
	/**
	 * 查询用户信息(昵称)--分页
	 * @param page
	 * @return
	 */
	public List<User> selectUser(PageBean page){
		// The page's start record is set before the query uses the page; selectMessageRecoreds
		// does the same.
		page.initRecordBegin();
		return messageMapper.selectUser(page);
	}
	
	/**
	 * 查询用户总条数
	 * @param params
	 * @return
	 */
	public int selectUserCount(SerchParam params){
		return messageMapper.selectUserCount(params);
	}
	
	/**
	 * 更新报表信息方法
	 * @param message
	 * @return
	 */
	public int updateMessage(Message message){
		return messageMapper.updateMessage(message);
	}

	/**
	 * 插入报表信息方法
	 * @param message
	 * @return
	 */
	public int insertMessage(Message message){
		message.setCreate_date(new Date());
		message.setIs_read(Long.valueOf("2"));
		return messageMapper.insertMessage(message);
	}
	
	/**
	 * 查询报表信息总条数
	 * @param params
	 * @return
	 */
	public int selectMessageCount(SerchParam params){
		return messageMapper.selectMessageCount(params);
	}
	
	/**
	 * 查询报表信息--分页
	 * @param page
	 * @return
	 */
	public List<Message> selectMessageRecoreds(PageBean page){
		page.initRecordBegin();
		return messageMapper.selectMessageRecoreds(page);
	}

	/**
	 * 查找所有的系统消息
	 * @return
	 */
	public List<Message> selectSysMessageRecoreds(){
		return messageMapper.selectSysMessageRecoreds();
	}
	
	/**
	 * 根据Id查找用户的系统消息
	 * @param id
	 * @return
	 */
	public Message selectUserMessageByid(Long id){
		Message message = messageMapper.selectUserMessageByid(id);
		if(message == null)
			return null;
		// Each read overwrites read_date, so it holds the latest reading rather than the first.
		message.setRead_date(new Date());
		message.setIs_read(Long.valueOf("1"));
		messageMapper.updateMessage(message);
		return message;
	}
	
	/**
	 * 根据用户token查找所有消息
	 * @param token
	 * @return
	 */
	public List<Message> selectUserMessageRecoreds(String token){
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return null;
		}
		return messageMapper.selectUserMessageRecoreds(userInfo.getId());
	}
	
	/**
	 * 根据用户token查找所有消息,按已读未读剖分
	 * @param token
	 * @param isread 
	 * @return
	 */
	public int selectUserMessageByisread(String token, Long isread){
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return -1;
		}
		// isread takes the same values this class writes: 1 for read, 2 for unread.
		return messageMapper.selectUserMessageByisread(userInfo.getId(), isread);
	}
}
