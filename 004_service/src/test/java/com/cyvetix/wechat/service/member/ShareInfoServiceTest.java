/*
 * Stores three shares of one member, two of type 1 and one of type 2. It checks that addShareInfo
 * returns increasing ids and that a share reads back by id with its fields. It also checks that
 * the lookup by openid and type gives the newest matching share, or null when none matches.
 */
package com.cyvetix.wechat.service.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.member.ShareInfo;
import com.cyvetix.wechat.face.member.ShareInfoService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ShareInfoServiceTest extends MemberFixture {

	@Autowired
	private ShareInfoService shareInfoService;

	/**
	 * Returns the id that addShareInfo gives back; the image URL is built from the message so both
	 * can be checked against one value.
	 */
	private int share(String openid, int type, String message) {
		ShareInfo share = new ShareInfo();
		share.setShareUserOpenid(openid);
		share.setShareUserType(type);
		share.setShareMessage(message);
		share.setShareImgUrl("http://img/" + message);
		return shareInfoService.addShareInfo(share);
	}

	@Test
	public void aShareIsStoredAndTheLatestOfAMemberAndTypeFound() {
		String openid = fresh("share");
		int first = share(openid, 1, "first");
		int second = share(openid, 1, "second");
		int other = share(openid, 2, "place");
		// Increasing ids are what make second the latest type 1 share in the lookup below.
		assertTrue(first > 0 && second > first && other > second);

		ShareInfo read = shareInfoService.getShareInfoById(first);
		assertEquals("first", read.getShareMessage());
		assertEquals("http://img/first", read.getShareImgUrl());
		assertEquals(openid, read.getShareUserOpenid());

		ShareInfo query = new ShareInfo();
		query.setShareUserOpenid(openid);
		query.setShareUserType(1);
		// Of the two type 1 shares, the lookup returns the later one.
		assertEquals(Integer.valueOf(second), shareInfoService.getShareInfoByOpenidAndType(query).getShareId());
		query.setShareUserType(3);
		// Type 3 was never stored for this member, so nothing matches.
		assertNull(shareInfoService.getShareInfoByOpenidAndType(query));
	}
}
