/*
 * Drives the image-text services: single items stored per account, multi-items whose main item
 * carries an ordered list of sub-items, and a count of the other tables that point at an item.
 * Most tests make a fresh account name from a UUID so their rows are the only ones the paged
 * queries see. The multi-item test is the exception: it has to read back the fixed account that
 * addImageTextMore files under. The helper single adds one type "1" item and returns its id, and
 * item builds one JSON element of the array that addImageTextMore reads.
 */
package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.wx.*;
import com.cyvetix.wechat.face.wechat.*;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ImageTextServiceTest extends ShopContextTest {

	@Autowired
	private ImageTextInfoService imageTextInfoService;
	@Autowired
	private ImageTextMoreService imageTextMoreService;
	@Autowired
	private KeyWordService keyWordService;
	@Autowired
	private FirstJoinKeyService firstJoinKeyService;
	@Autowired
	private MenuKeySetService menuKeySetService;

	/**
	 * Returns the id the insert writes back into info, and derives the image URL from the title,
	 * so "first" gives "/first.jpg".
	 */
	private Long single(String account, String title) {
		ImageTextInfo info = new ImageTextInfo();
		info.setWxpublicNo(account);
		info.setTitle(title);
		info.setImageUrl("/" + title + ".jpg");
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		return info.getImageTextNo();
	}

	/**
	 * Builds one object with the keys title, cover, content, chain and sourceurl, where content is
	 * "Text of " plus the title, which the test reads back.
	 */
	private static String item(String title) {
		return "{\"title\":\"" + title + "\",\"cover\":\"/i.jpg\",\"content\":\"Text of " + title + "\",\"chain\":\"\",\"sourceurl\":\"\"}";
	}

	@Test
	public void singleItemsAreListedByPageEditedAndDeleted() throws Exception {
		String account = "gh_i" + UUID.randomUUID().toString().substring(0, 10);
		Long a = single(account, "first");
		single(account, "second");
		Long c = single(account, "third");
		// Page 2 of one item a page is the second newest.
		assertEquals("second", imageTextInfoService.findImageTextInfo(account, 2, 1).get(0).get("title"));
		// Page 1 at two a page starts with the newest item, so paging runs newest first.
		assertEquals("third", imageTextInfoService.findImageTextInfo(account, 1, 2).get(0).get("title"));
		// Three items at two a page give 2 when rounded up.
		assertEquals(2, imageTextInfoService.findImageTextInfoNo(account, 2));
		// Page 3 at one a page is the oldest item, a.
		Map<Object, Object> listed = imageTextInfoService.selectImageInfoList(account, 3, 1).get(0);
		// imageTextMD5 carries the id in encrypted form, and decryptObject with the "imageTextNo"
		// key turns it back.
		assertEquals(a.toString(), new AdminUtils().decryptObject((String) listed.get("imageTextMD5"), "imageTextNo"));
		assertEquals(3, imageTextInfoService.findImageTextInfoBywxPublicNo(account).size());

		ImageTextInfo edit = new ImageTextInfo();
		edit.setImageTextNo(c);
		edit.setTitle("third, renamed");
		// An edit that sets only the id and title changes one row and keeps the image URL, as the
		// next line checks.
		assertEquals(1, imageTextInfoService.updateImageTextInfo(edit));
		assertEquals("/third.jpg", imageTextInfoService.findImageTextInfoById(c).getImageUrl());
		// This list is newest first too, so the renamed third item comes first.
		assertEquals("third, renamed", imageTextInfoService.selectAllImageTextList(account).get(0).get("title"));
		assertEquals(1, imageTextInfoService.delImageTextInfo(c));
		assertNull(imageTextInfoService.findImageTextInfoById(c));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aMultiItemKeepsItsItemsAndTheEditorRemovesThemByTheListedIds() throws Exception {
		String tag = UUID.randomUUID().toString().substring(0, 8);
		// Element 0 becomes the main item and the rest become its sub-items, in order; the tag
		// keeps the main title unique across runs.
		imageTextInfoService.addImageTextMore("[" + item("main-" + tag) + "," + item("one") + "," + item("two") + "]");
		// addImageTextMore files multi-items under this account.
		Map<Object, Object> listed = imageTextInfoService.selectImageInfoList("YOUR_WX_PUBLIC_NO", 1, 1).get(0);
		assertEquals("main-" + tag, listed.get("title"));
		// The listed map keeps the raw id under "imagetextno" and the sub-items, in order, under
		// "subVoList".
		Long mainNo = (Long) listed.get("imagetextno");
		List<ImageTextMore> subs = (List<ImageTextMore>) listed.get("subVoList");
		assertEquals(Arrays.asList("one", "two"), Arrays.asList(subs.get(0).getTitle(), subs.get(1).getTitle()));
		assertEquals("Text of main-" + tag, imageTextInfoService.findImageTextMore(mainNo).get("content"));

		// The editor sends back the sub-item ids the list gave it.
		ImageTextInfo main = imageTextInfoService.findImageTextInfoById(mainNo);
		main.setTitle("main, renamed");
		ImageTextMore three = new ImageTextMore();
		three.setTitle("three");
		subs.get(1).setTitle("two, renamed");
		// The third argument names the sub-items to delete by their encrypted ids: "one" is
		// removed, "two" is kept and renamed, and "three", which has no id, is added.
		imageTextInfoService.doUpdateMore(main, Arrays.asList(subs.get(1), three), Arrays.asList(subs.get(0).getMoreImageTextMD5()));
		List<ImageTextMore> now = imageTextMoreService.findImageTextmore(mainNo);
		assertEquals(Arrays.asList("two, renamed", "three"), Arrays.asList(now.get(0).getTitle(), now.get(1).getTitle()));
		assertEquals("main, renamed", imageTextInfoService.findImageTextInfoById(mainNo).getTitle());

		ImageTextMore four = new ImageTextMore();
		// Tied to the main item only by id, with no title or content.
		four.setImageTextNo(mainNo);
		imageTextMoreService.addImageTextMore(four);
		four.setDigest("the fourth");
		imageTextMoreService.updateImageTextMore(four);
		// addImageTextMore wrote the new id back into four, and both update and get use it.
		assertEquals("the fourth", imageTextMoreService.getImageTextmore(four.getMoreImageTextNo()).getDigest());
		assertEquals(Integer.valueOf(3), imageTextMoreService.selectMoreImageTextCountByMainId(mainNo.intValue()));
		// Deleting four removes one row and deleting by the main id removes the other two, so the
		// counts add up to 3.
		assertEquals(3, imageTextMoreService.delImageTextMore(four.getMoreImageTextNo()) + imageTextMoreService.delImageTextMoreByImageNo(mainNo));
	}

	@Test
	public void theUseCountAddsWelcomesKeywordsAndMenuKeysThatSendIt() {
		String account = "gh_u" + UUID.randomUUID().toString().substring(0, 10);
		Long id = single(account, "used");
		// A new item is used by nothing yet.
		assertEquals(Integer.valueOf(0), imageTextInfoService.selectImageTextOtherTableCount(id.intValue()));
		// Both keywords point at the item, one with reType "1" and one with "2"; the type prefix
		// keeps the two keyword texts distinct.
		for (String type : new String[] {"1", "2"}) {
			KeyWord kw = new KeyWord();
			kw.setKeyWord(type + account);
			kw.setReType(type);
			kw.setRefImageTextId(id);
			keyWordService.insert(kw);
		}
		FirstJoinKey welcome = new FirstJoinKey();
		welcome.setWxpublicNo(account);
		// reMessageType "2" makes the welcome send the item, so it counts as a use.
		welcome.setReMessageType("2");
		welcome.setImageTextNo(id);
		firstJoinKeyService.addFirstJoinKey(welcome);
		MenuKeySet key = new MenuKeySet();
		key.setWxpublicNo(account);
		key.setReType("2");
		// MenuKeySet keeps the image-text id as a String, unlike the Long in KeyWord; this row,
		// the welcome and the type "2" keyword make up the 3.
		key.setRefImageTextId(id.toString());
		menuKeySetService.insert(key);
		// The text keyword that still names the image-text does not use it.
		assertEquals(Integer.valueOf(3), imageTextInfoService.selectImageTextOtherTableCount(id.intValue()));
	}
}
