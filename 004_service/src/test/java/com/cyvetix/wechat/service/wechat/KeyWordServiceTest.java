package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;
import com.cyvetix.wechat.face.wechat.FirstJoinKeyService;
import com.cyvetix.wechat.face.wechat.KeyWordService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class KeyWordServiceTest extends ShopContextTest {

	@Autowired
	private KeyWordService keyWordService;
	@Autowired
	private FirstJoinKeyService firstJoinKeyService;

	private KeyWord add(String account, String word, String text) {
		KeyWord kw = new KeyWord();
		kw.setWxpublicNo(account);
		kw.setKeyWord(word);
		kw.setReType("1");
		kw.setRefText(text);
		keyWordService.insert(kw);
		return kw;
	}

	private static PagingDTO page(String account, int pageNo, int size) {
		PagingDTO p = new PagingDTO();
		p.setWxPublicNo(account);
		p.setPageNo(pageNo);
		p.setSelectNum(size);
		return p;
	}

	@Test
	public void keywordsAreListedByPageAddedEditedAndDeleted() throws Exception {
		String account = "gh_k" + UUID.randomUUID().toString().substring(0, 10);
		String tag = UUID.randomUUID().toString().substring(0, 8);
		KeyWord k1 = add(account, "price-" + tag + "-1", "Milk powder is 199");
		KeyWord k2 = add(account, "price-" + tag + "-2", "Machines are 999");
		KeyWord k3 = add(account, "hours-" + tag, "We open at 9");

		List<KeyWord> first = keyWordService.selectKeyList(account, null, 1, 2);
		assertEquals(Arrays.asList(k3.getKeyServiceNo(), k2.getKeyServiceNo()),
				Arrays.asList(first.get(0).getKeyServiceNo(), first.get(1).getKeyServiceNo()));
		assertEquals(String.valueOf(k3.getKeyServiceNo()), new AdminUtils().decryptObject(first.get(0).getKeyServiceNoMd5(), "keyWordNo"));
		assertEquals(k1.getKeyServiceNo(), keyWordService.selectKeyList(account, null, 2, 2).get(0).getKeyServiceNo());
		assertEquals(2, keyWordService.selectKeyList(account, "price-" + tag, 1, 5).size());
		assertEquals(Integer.valueOf(2), keyWordService.selectKeyListCount(account, null, 2));
		assertEquals(Integer.valueOf(2), keyWordService.selectKeyListCount(account, "price-" + tag, 1));
		assertEquals(2, keyWordService.getPageNum(account, 2));

		// A page past the last one reads the last page, one below the first reads the first.
		PagingDTO past = page(account, 9, 2);
		List<KeyWord> last = keyWordService.getBypubNoAndPageNo(past);
		assertEquals(2, past.getPageNo());
		assertEquals(1, last.size());
		assertEquals(k1.getKeyServiceNo(), last.get(0).getKeyServiceNo());
		assertEquals(k3.getKeyServiceNo(), keyWordService.getBypubNoAndPageNo(page(account, 0, 2)).get(0).getKeyServiceNo());

		k2.setRefText("Machines are 899");
		keyWordService.updateByPrimaryKey(k2);
		assertEquals("Machines are 899", keyWordService.getById(k2.getKeyServiceNo()).getRefText());
		assertEquals(k3.getKeyServiceNo(), keyWordService.getByKeyWord("hours-" + tag).getKeyServiceNo());

		assertEquals(Integer.valueOf(1), keyWordService.deleteKeyWordById(k1.getKeyServiceNo()));
		assertEquals(Integer.valueOf(2), keyWordService.batchDelKeyWordById(
				Arrays.asList(k2.getKeyServiceNo().intValue(), k3.getKeyServiceNo().intValue())));
		assertNull(keyWordService.getById(k2.getKeyServiceNo()));
		assertEquals(Integer.valueOf(0), keyWordService.selectKeyListCount(account, null, 2));
		assertTrue(keyWordService.getBypubNoAndPageNo(page(account, 1, 2)).isEmpty());
	}

	@Test
	public void theWelcomeIsKeptPerAccount() {
		String account = "gh_w" + UUID.randomUUID().toString().substring(0, 10);
		assertNull(firstJoinKeyService.getBywxpublicNO(account));
		FirstJoinKey welcome = new FirstJoinKey();
		welcome.setWxpublicNo(account);
		welcome.setReMessageType("1");
		welcome.setReText("Welcome to the shop");
		assertEquals(1, firstJoinKeyService.addFirstJoinKey(welcome));
		assertEquals("Welcome to the shop", firstJoinKeyService.getBywxpublicNO(account).getReText());
		welcome.setReMessageType("2");
		welcome.setImageTextNo(1L);
		assertEquals(1, firstJoinKeyService.updatebyFirstJoinKey(welcome));
		FirstJoinKey read = firstJoinKeyService.getBywxpublicNO(account);
		assertEquals("2", read.getReMessageType());
		assertEquals(Long.valueOf(1), read.getImageTextNo());
	}
}
