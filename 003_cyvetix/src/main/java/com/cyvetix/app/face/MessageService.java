/*
 * Creates, updates, counts and lists messages and users. A PageBean carries a SerchParam as
 * condition for the paged lists; the count methods take the SerchParam directly. Token-based calls
 * work on the caller's own messages.
 */
package com.cyvetix.app.face;

import com.cyvetix.app.core.entity.Message;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.core.serch.SerchParam;
import com.cyvetix.wechat.core.entity.PageBean;
import java.util.List;

public interface MessageService {

	List<User> selectUser(PageBean page);

	int selectUserCount(SerchParam params);

	int updateMessage(Message message);

	int insertMessage(Message message);

	int selectMessageCount(SerchParam params);

	List<Message> selectMessageRecoreds(PageBean page);

	List<Message> selectSysMessageRecoreds();

	/**
	 * Also marks the message read and sets read_date.
	 */
	Message selectUserMessageByid(Long id);

	List<Message> selectUserMessageRecoreds(String token);

	int selectUserMessageByisread(String token, Long isread);
}
