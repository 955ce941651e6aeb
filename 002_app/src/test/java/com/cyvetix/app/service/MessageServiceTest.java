/*
 * Tests MessageService: creating messages, the read flag (2 unread, 1 read), opening a message,
 * counting by flag, keyword and flag filters, paging newest first, and listing users by nickname.
 * Messages are created through send, then read back through both token-based and id-based calls.
 */
package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.core.entity.Message;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.core.serch.SerchParam;
import com.cyvetix.app.face.MessageService;
import com.cyvetix.wechat.core.entity.PageBean;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MessageServiceTest extends AppContextTest {

	@Autowired
	private MessageService messageService;

	/**
	 * Inserts one message and checks that one row was written. The same object is returned because
	 * the insert sets its id and is_read flag, which callers then compare against.
	 */
	private Message send(Long userId, String title) {
		Message message = new Message();
		message.setUser_id(userId);
		message.setTitle(title);
		message.setContent("content of " + title);
		assertEquals(1, messageService.insertMessage(message));
		return message;
	}

	@Test
	public void messagesAreSentReadAndCounted() {
		User user = newUser();
		String token = user.getToken();
		Message first = send(user.getId(), "Welcome");
		Message second = send(user.getId(), "Clean the machine");
		assertEquals(Long.valueOf(2), first.getIs_read());

		assertEquals(2, messageService.selectUserMessageRecoreds(token).size());
		// Both new messages count as unread (flag 2).
		assertEquals(2, messageService.selectUserMessageByisread(token, 2L));
		// Reading by id has a side effect: it marks the message read and stamps read_date, so the
		// counts move from two unread to one unread and one read.
		Message opened = messageService.selectUserMessageByid(first.getId());
		assertEquals(Long.valueOf(1), opened.getIs_read());
		assertNotNull(opened.getRead_date());
		assertEquals(1, messageService.selectUserMessageByisread(token, 2L));
		assertEquals(1, messageService.selectUserMessageByisread(token, 1L));

		second.setTitle("Descale the machine");
		assertEquals(1, messageService.updateMessage(second));
		SerchParam params = new SerchParam();
		params.setUser_id(user.getId());
		params.setKeyword("Descale");
		assertEquals(1, messageService.selectMessageCount(params));
		// The keyword is cleared first so that only the read flag filters the second count.
		params.setKeyword(null);
		params.setIs_read(1L);
		assertEquals(1, messageService.selectMessageCount(params));

		// With two messages, page size 1 and page 2, the newest-first order puts the second
		// message on page 1 and the first message here.
		PageBean page = new PageBean();
		page.setPageSize(1);
		page.setPageNumber(2);
		params.setIs_read(null);
		page.setCondition(params);
		List<Message> secondPage = messageService.selectMessageRecoreds(page);
		assertEquals(1, secondPage.size());
		assertEquals(first.getId(), secondPage.get(0).getId()); // newest first
		assertTrue(messageService.selectSysMessageRecoreds().stream().anyMatch(m -> m.getId().equals(second.getId())));
	}

	@Test
	public void usersAreListedByNickname() {
		// Three users get nicknames ending 0, 1 and 2. Page 2 of size 2 holds only the third, and
		// users come back without a password.
		String nick = "Nick" + unique();
		for (int i = 0; i < 3; i++) {
			User user = newUser();
			user.setDisplay_name(nick + i);
			userService.updateUserInfo(user, user.getToken());
		}
		SerchParam params = new SerchParam();
		params.setKeyword(nick);
		assertEquals(3, messageService.selectUserCount(params));
		PageBean page = new PageBean();
		page.setPageSize(2);
		page.setPageNumber(2);
		page.setCondition(params);
		List<User> users = messageService.selectUser(page);
		assertEquals(1, users.size());
		assertEquals(nick + 2, users.get(0).getDisplay_name());
		assertNull(users.get(0).getPassword());
	}

	@Test
	public void badTokensAndUnknownIdsGiveNothing() {
		// A bad token gives a null list and a count of -1; an unknown id gives null.
		assertNull(messageService.selectUserMessageRecoreds("bad-token"));
		assertEquals(-1, messageService.selectUserMessageByisread("bad-token", 2L));
		assertNull(messageService.selectUserMessageByid(-1L));
	}
}
