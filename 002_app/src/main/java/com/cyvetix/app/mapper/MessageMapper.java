package com.cyvetix.app.mapper;

import com.cyvetix.app.core.entity.Message;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.core.serch.SerchParam;
import com.cyvetix.wechat.core.entity.PageBean;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MessageMapper {

	
	/**
	 * 查询用户信息(昵称)--分页
	 * @param page
	 * @return
	 */
	List<User> selectUser(PageBean page);
	

	
	/**
	 * 查询用户总条数
	 * @param params
	 * @return
	 */
	int selectUserCount(SerchParam params);
	

	
	/**
	 * 更新报表信息方法
	 * @param message
	 * @return
	 */
	int updateMessage(Message message);
	
	/**
	 * 插入报表信息方法
	 * @param message
	 * @return
	 */
	int insertMessage(Message message);
	
	/**
	 * 查询报表信息总条数
	 * @param params
	 * @return
	 */
	int selectMessageCount(SerchParam params);
	
	
	/**
	 * 查询报表信息--分页
	 * @param page
	 * @return
	 */
	List<Message> selectMessageRecoreds(PageBean page);
	
	/**
	 * 查找所有的系统消息
	 * @return
	 */
	List<Message> selectSysMessageRecoreds();
	
	/**
	 * 根据Id查找用户的系统消息
	 * @param id
	 * @return
	 */
	Message selectUserMessageByid(Long id);
	
	/**
	 * 根据用户Id查找所有消息
	 * @param userId
	 * @return
	 */
	List<Message> selectUserMessageRecoreds(Long userId);
	
	
	/**
	 * 根据用户Id查找所有消息,按已读未读剖分
	 * @param userId
	 * @param isread 
	 * @return
	 */
	int selectUserMessageByisread(@Param("userId") Long userId, @Param("isread") Long isread);
	
	
}
