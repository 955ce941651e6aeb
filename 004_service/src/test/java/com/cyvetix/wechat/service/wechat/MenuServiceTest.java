package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.MenuInfo;
import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.face.wechat.ImageTextInfoService;
import com.cyvetix.wechat.face.wechat.MenuInfoService;
import com.cyvetix.wechat.face.wechat.MenuKeySetService;
import com.cyvetix.wechat.face.wechat.WeChatService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MenuServiceTest extends ShopContextTest {

	/** The account saveMenu keeps the menu under. */
	private static final String MENU_ACCOUNT = "gh_0123456789ab";

	@Autowired
	private MenuInfoService menuInfoService;
	@Autowired
	private MenuKeySetService menuKeySetService;
	@Autowired
	private ImageTextInfoService imageTextInfoService;
	@Autowired
	private WeChatService weChatService;

	private static String node(int id, int pid, String name, int type, String url, String content) {
		return "{id:" + id + ",pid:" + pid + ",name:'" + name + "',url:'" + url + "',content:'" + content + "',type:" + type + ",open:true}";
	}

	private String click(String key) {
		return weChatService.processRequest("o-menu", "gh_63843ac1ca52", "event", "1700000000", null, "CLICK", null, key);
	}

	@Test
	public void saveMenuStoresTheTreeAndWhatItsClicksAnswer() {
		ImageTextInfo info = new ImageTextInfo();
		info.setTitle("Milk machines " + UUID.randomUUID());
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		int a = (int) (System.nanoTime() % 100000) * 10 + 100;
		int b = a + 1;
		String hours = "Open 9 to 5, " + a;
		String tree = node(0, 0, "Menu", 0, "", "") + "," + node(a, 0, "Shop", 0, "", "") + "," + node(b, 0, "Me", 0, "", "")
				+ "," + node(a + 2, a, "Hours", 1, "http://stale.example", hours) + "," + node(a + 3, a, "News", 2, "", String.valueOf(info.getImageTextNo()))
				+ "," + node(a + 4, b, "Orders", 3, "http://h5.shop.example/shop/pay/goOrderList", "");
		assertEquals(1, menuInfoService.saveMenu(tree, (a + 3) + "$" + info.getImageTextNo()));

		MenuInfo hoursRow = menuInfoService.selectByMenuIdAndPubNo(String.valueOf(a + 2), MENU_ACCOUNT);
		assertEquals("Hours", hoursRow.getMenuName());
		assertEquals(Long.valueOf(a), hoursRow.getParentMenuId());
		assertEquals(Long.valueOf(1), hoursRow.getOrderNo());
		assertEquals("", hoursRow.getUrl());
		MenuInfo newsRow = menuInfoService.selectByMenuIdAndPubNo(String.valueOf(a + 3), MENU_ACCOUNT);
		assertEquals(Long.valueOf(2), newsRow.getOrderNo());
		assertEquals(String.valueOf(info.getImageTextNo()), newsRow.getVchar3());
		MenuInfo ordersRow = menuInfoService.selectByMenuIdAndPubNo(String.valueOf(a + 4), MENU_ACCOUNT);
		assertEquals(Long.valueOf(6), ordersRow.getOrderNo());
		assertEquals("http://h5.shop.example/shop/pay/goOrderList", ordersRow.getUrl());
		assertTrue(menuInfoService.selectOne(MENU_ACCOUNT).getVchar1().contains("pid:0,open:true"));

		assertEquals("1", menuKeySetService.selectByPubNoAndKeyWord(MENU_ACCOUNT, String.valueOf(a + 2)).getReType());
		assertTrue(click(String.valueOf(a + 2)).contains("<Content><![CDATA[" + hours + "]]></Content>"));
		assertTrue(click(String.valueOf(a + 3)).contains("<Title><![CDATA[" + info.getTitle() + "]]></Title>"));
		assertTrue(click("no-such-key").contains("<Content><![CDATA[" + ResultInfo.subDefaultResponseText + "]]></Content>"));

		// Saving a changed tree replaces the replies.
		assertEquals(1, menuInfoService.saveMenu(tree.replace(hours, "Open 8 to 6"), ""));
		assertTrue(click(String.valueOf(a + 2)).contains("<Content><![CDATA[Open 8 to 6]]></Content>"));
		assertEquals(Long.valueOf(1), menuInfoService.selectByMenuIdAndPubNo(String.valueOf(a + 2), MENU_ACCOUNT).getOrderNo());
		// A tree that cannot be read, or one with a fourth top menu, is refused.
		assertEquals(0, menuInfoService.saveMenu("not a tree", ""));
		assertEquals(0, menuInfoService.saveMenu(tree + "," + node(a + 5, 0, "Third", 0, "", "") + "," + node(a + 6, 0, "Fourth", 0, "", ""), ""));
	}

	@Test
	public void menuRowsAndKeysAreKeptPerAccount() {
		String account = "gh_t" + UUID.randomUUID().toString().substring(0, 10);
		MenuInfo menu = new MenuInfo();
		menu.setMenuId(1);
		menu.setMenuName("Shop");
		menu.setMenuType("0");
		menu.setWxpublicNo(account);
		menu.setOpTime(new Date());
		assertEquals(1, menuInfoService.insert(menu));
		menu.setMenuName("Store");
		assertEquals(1, menuInfoService.update(menu));
		assertEquals("Store", menuInfoService.selectOne(account).getMenuName());
		assertEquals("Store", menuInfoService.selectByMenuIdAndPubNo("1", account).getMenuName());
		assertNull(menuInfoService.selectByMenuIdAndPubNo("2", account));

		MenuKeySet key = new MenuKeySet();
		key.setMenuId(1L);
		key.setKeyWord("1");
		key.setReType("1");
		key.setRefText("Hello");
		key.setWxpublicNo(account);
		assertEquals(1, menuKeySetService.insert(key));
		key.setRefText("Hello again");
		assertEquals(1, menuKeySetService.update(key));
		assertEquals("Hello again", menuKeySetService.selectByPubNoAndKeyWord(account, "1").getRefText());
		assertNull(menuKeySetService.selectByPubNoAndKeyWord(MENU_ACCOUNT + "-other", "1"));

		assertEquals(1, menuInfoService.deleteByPubNo(account));
		assertEquals(1, menuKeySetService.deleteByPubNo(account));
		assertNull(menuInfoService.selectOne(account));
		assertNull(menuKeySetService.selectByPubNoAndKeyWord(account, "1"));
	}
}
