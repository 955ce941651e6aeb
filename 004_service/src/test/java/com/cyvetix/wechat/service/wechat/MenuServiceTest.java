/*
 * Saves a custom menu tree through MenuInfoService.saveMenu, then checks both the stored rows and
 * what WeChatService answers when a menu item is clicked. The tree is a JSON-like string of nodes,
 * each with id, pid, type, url and content. The second saveMenu argument joins a menu id and an
 * image-text id with "$". A tree that cannot be read, or one with too many top menus, returns 0
 * and leaves the last saved replies in place.
 */
package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.MenuInfo;
import com.cyvetix.wechat.face.wechat.*;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MenuServiceTest extends ShopContextTest {

	/** The account saveMenu keeps the menu under. */
	private static final String MENU_ACCOUNT = "gh_0123456789ab";

	@Autowired
	private MenuInfoService menuInfoService;
	@Autowired
	private ImageTextInfoService imageTextInfoService;
	@Autowired
	private WeChatService weChatService;

	/**
	 * Starts with a comma so that nodes can be appended after the root node; the name is "M" plus
	 * the id.
	 */
	private static String node(int id, int pid, int type, String url, String content) {
		return ",{id:" + id + ",pid:" + pid + ",name:'M" + id + "',url:'" + url + "',content:'" + content + "',type:" + type + ",open:true}";
	}

	/**
	 * Sends a CLICK event whose event key is the menu id.
	 */
	private String click(int key) {
		return weChatService.processRequest("o-menu", "gh_63843ac1ca52", "event", "1700000000", null, "CLICK", null, "" + key);
	}

	private MenuInfo row(int id) {
		return menuInfoService.selectByMenuIdAndPubNo("" + id, MENU_ACCOUNT);
	}

	@Test
	public void saveMenuStoresTheTreeAndWhatItsClicksAnswer() {
		ImageTextInfo info = new ImageTextInfo();
		info.setTitle("Milk machines " + UUID.randomUUID());
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		// Takes a base id from the clock, a multiple of 10 that is at least 100, so that ids a to
		// a+6 differ between runs; a nanoTime ending in 12345 gives 123550.
		int a = (int) (System.nanoTime() % 100000) * 10 + 100;
		String hours = "Open 9 to 5, " + a;
		String tree = "{id:0,pid:0,name:'Menu',url:'',content:'',type:0}" + node(a, 0, 0, "", "") + node(a + 1, 0, 0, "", "")
				+ node(a + 2, a, 1, "http://stale.example", hours) + node(a + 3, a, 2, "", "" + info.getImageTextNo())
				+ node(a + 4, a + 1, 3, "http://h5.shop.example/orders", "");
		// Top menus a and a+1. Under a there is a type 1 text item a+2 and a type 2 image-text
		// item a+3; under a+1 there is a type 3 link item a+4.
		assertEquals(1, menuInfoService.saveMenu(tree, (a + 3) + "$" + info.getImageTextNo()));
		assertEquals(Long.valueOf(a), row(a + 2).getParentMenuId());
		// The text item is stored with no url even though the tree sent one.
		assertEquals("", row(a + 2).getUrl());
		assertEquals(Long.valueOf(2), row(a + 3).getOrderNo());
		// The image-text item keeps the image-text id in vchar3.
		assertEquals("" + info.getImageTextNo(), row(a + 3).getVchar3());
		assertEquals(Long.valueOf(6), row(a + 4).getOrderNo());
		assertEquals("http://h5.shop.example/orders", row(a + 4).getUrl());

		// Clicking the text item answers with its content, and clicking the image-text item
		// answers with the item's title.
		assertTrue(click(a + 2).contains("<Content><![CDATA[" + hours + "]]></Content>"));
		assertTrue(click(a + 3).contains("<Title><![CDATA[" + info.getTitle() + "]]></Title>"));
		// An id with no menu row gets the default text reply.
		assertTrue(click(a + 9).contains("<Content><![CDATA[" + ResultInfo.subDefaultResponseText + "]]></Content>"));
		// Saving a changed tree replaces the replies.
		assertEquals(1, menuInfoService.saveMenu(tree.replace(hours, "Open 8 to 6"), ""));
		assertTrue(click(a + 2).contains("<Content><![CDATA[Open 8 to 6]]></Content>"));
		// A tree that cannot be read, or one with a fourth top menu, is refused and changes nothing.
		assertEquals(0, menuInfoService.saveMenu("not a tree", ""));
		// Adding a+5 and a+6 at pid 0 makes four top menus, which is refused.
		assertEquals(0, menuInfoService.saveMenu(tree + node(a + 5, 0, 0, "", "") + node(a + 6, 0, 0, "", ""), ""));
		// The reply still comes from the second save.
		assertTrue(click(a + 2).contains("<Content><![CDATA[Open 8 to 6]]></Content>"));
	}
}
