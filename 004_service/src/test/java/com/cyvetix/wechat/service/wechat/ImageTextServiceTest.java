package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.face.wechat.FirstJoinKeyService;
import com.cyvetix.wechat.face.wechat.ImageTextInfoService;
import com.cyvetix.wechat.face.wechat.ImageTextMoreService;
import com.cyvetix.wechat.face.wechat.KeyWordService;
import com.cyvetix.wechat.face.wechat.MenuKeySetService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ImageTextServiceTest extends ShopContextTest {

	/** The account addImageTextMore files multi-item image-texts under. */
	private static final String MULTI_ACCOUNT = "YOUR_WX_PUBLIC_NO";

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

	private ImageTextInfo single(String account, String title) {
		ImageTextInfo info = new ImageTextInfo();
		info.setWxpublicNo(account);
		info.setTitle(title);
		info.setDigest("About " + title);
		info.setImageUrl("/" + title + ".jpg");
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		return info;
	}

	private static String item(String title) {
		return "{\"title\":\"" + title + "\",\"cover\":\"/" + title + ".jpg\",\"content\":\"Text of " + title + "\",\"chain\":\"\",\"sourceurl\":\"\"}";
	}

	@Test
	public void singleItemsAreListedByPageEditedAndDeleted() throws Exception {
		String account = "gh_i" + UUID.randomUUID().toString().substring(0, 10);
		ImageTextInfo a = single(account, "first");
		single(account, "second");
		ImageTextInfo c = single(account, "third");
		// Page 2 of one item a page is the second newest.
		assertEquals("second", imageTextInfoService.findImageTextInfo(account, 2, 1).get(0).get("title"));
		List<Map<Object, Object>> firstPage = imageTextInfoService.findImageTextInfo(account, 1, 2);
		assertEquals(Arrays.asList("third", "second"), Arrays.asList(firstPage.get(0).get("title"), firstPage.get(1).get("title")));
		assertEquals(2, imageTextInfoService.findImageTextInfoNo(account, 2));
		Map<Object, Object> listed = imageTextInfoService.selectImageInfoList(account, 3, 1).get(0);
		assertEquals(a.getImageTextNo(), listed.get("imagetextno"));
		assertEquals(String.valueOf(a.getImageTextNo()), new AdminUtils().decryptObject((String) listed.get("imageTextMD5"), "imageTextNo"));
		assertEquals(3, imageTextInfoService.findImageTextInfoBywxPublicNo(account).size());
		assertEquals("", imageTextInfoService.selectAllImageTextList(account).get(0).get("subVoList"));

		ImageTextInfo edit = new ImageTextInfo();
		edit.setImageTextNo(c.getImageTextNo());
		edit.setTitle("third, renamed");
		assertEquals(1, imageTextInfoService.updateImageTextInfo(edit));
		ImageTextInfo read = imageTextInfoService.findImageTextInfoById(c.getImageTextNo());
		assertEquals("third, renamed", read.getTitle());
		assertEquals("/third.jpg", read.getImageUrl());
		assertEquals(1, imageTextInfoService.delImageTextInfo(c.getImageTextNo()));
		assertNull(imageTextInfoService.findImageTextInfoById(c.getImageTextNo()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aMultiItemKeepsItsItemsAndTheEditorRemovesThemByTheListedIds() throws Exception {
		String tag = UUID.randomUUID().toString().substring(0, 8);
		imageTextInfoService.addImageTextMore("[" + item("main-" + tag) + "," + item("one-" + tag) + "," + item("two-" + tag) + "]");
		Map<Object, Object> listed = imageTextInfoService.selectImageInfoList(MULTI_ACCOUNT, 1, 1).get(0);
		assertEquals("main-" + tag, listed.get("title"));
		assertEquals("2", listed.get("imagetexttype"));
		Long mainNo = (Long) listed.get("imagetextno");
		List<ImageTextMore> subs = (List<ImageTextMore>) listed.get("subVoList");
		assertEquals(Arrays.asList("one-" + tag, "two-" + tag), Arrays.asList(subs.get(0).getTitle(), subs.get(1).getTitle()));

		Map<Object, Object> shown = imageTextInfoService.findImageTextMore(mainNo);
		assertEquals("Text of main-" + tag, shown.get("content"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), shown.get("createtime"));
		assertEquals(String.valueOf(mainNo), new AdminUtils().decryptObject((String) shown.get("imagetextno"), "mainImageTextNO"));

		// The editor sends back the sub-item ids the list gave it.
		ImageTextInfo main = imageTextInfoService.findImageTextInfoById(mainNo);
		main.setTitle("main, renamed");
		ImageTextMore two = subs.get(1);
		two.setTitle("two, renamed");
		ImageTextMore three = new ImageTextMore();
		three.setTitle("three-" + tag);
		imageTextInfoService.doUpdateMore(main, Arrays.asList(two, three), Collections.singletonList(subs.get(0).getMoreImageTextMD5()));
		List<ImageTextMore> now = imageTextMoreService.findImageTextmore(mainNo);
		assertEquals(Arrays.asList("two, renamed", "three-" + tag), Arrays.asList(now.get(0).getTitle(), now.get(1).getTitle()));
		assertEquals("main, renamed", imageTextInfoService.findImageTextInfoById(mainNo).getTitle());

		ImageTextMore four = new ImageTextMore();
		four.setImageTextNo(mainNo);
		four.setTitle("four");
		assertEquals(1, imageTextMoreService.addImageTextMore(four));
		four.setDigest("the fourth");
		assertEquals(1, imageTextMoreService.updateImageTextMore(four));
		assertEquals("the fourth", imageTextMoreService.getImageTextmore(four.getMoreImageTextNo()).getDigest());
		assertEquals(Integer.valueOf(3), imageTextMoreService.selectMoreImageTextCountByMainId(mainNo.intValue()));
		assertEquals(1, imageTextMoreService.delImageTextMore(four.getMoreImageTextNo()));
		assertEquals(2, imageTextMoreService.delImageTextMoreByImageNo(mainNo));
		assertEquals(Integer.valueOf(0), imageTextMoreService.selectMoreImageTextCountByMainId(mainNo.intValue()));
	}

	@Test
	public void theUseCountAddsWelcomesKeywordsAndMenuKeysThatSendIt() {
		String account = "gh_u" + UUID.randomUUID().toString().substring(0, 10);
		ImageTextInfo info = single(account, "used");
		Integer id = info.getImageTextNo().intValue();
		assertEquals(Integer.valueOf(0), imageTextInfoService.selectImageTextOtherTableCount(id));
		KeyWord kw = new KeyWord();
		kw.setKeyWord("used-" + account);
		kw.setReType("2");
		kw.setRefImageTextId(info.getImageTextNo());
		keyWordService.insert(kw);
		KeyWord textOnly = new KeyWord();
		textOnly.setKeyWord("text-" + account);
		textOnly.setReType("1");
		textOnly.setRefImageTextId(info.getImageTextNo());
		keyWordService.insert(textOnly);
		FirstJoinKey welcome = new FirstJoinKey();
		welcome.setWxpublicNo(account);
		welcome.setReMessageType("2");
		welcome.setImageTextNo(info.getImageTextNo());
		firstJoinKeyService.addFirstJoinKey(welcome);
		MenuKeySet key = new MenuKeySet();
		key.setWxpublicNo(account);
		key.setKeyWord("5");
		key.setReType("2");
		key.setRefImageTextId(String.valueOf(id));
		menuKeySetService.insert(key);
		assertEquals(Integer.valueOf(3), imageTextInfoService.selectImageTextOtherTableCount(id));
	}
}
