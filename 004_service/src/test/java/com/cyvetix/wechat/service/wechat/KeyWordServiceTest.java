/*
 * Checks keyword storage per account: newest-first paging, counting by text prefix, pageNo
 * clamping through PagingDTO, edits, and single and batch deletes, plus the single welcome reply
 * that FirstJoinKeyService keeps for each account. Account names and keyword texts carry UUID
 * parts so that only rows from this run match.
 */
package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.wx.*;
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

	/**
	 * Inserts a text-reply keyword (reType "1") and returns the id the insert writes back.
	 */
	private Long add(String account, String word) {
		KeyWord kw = new KeyWord();
		kw.setWxpublicNo(account);
		kw.setKeyWord(word);
		kw.setReType("1");
		kw.setRefText("About " + word);
		keyWordService.insert(kw);
		return kw.getKeyServiceNo();
	}

	/**
	 * Asks for a page at two rows a page; the service can rewrite pageNo in p, so callers read it
	 * back from there.
	 */
	private List<KeyWord> page(PagingDTO p, String account, int pageNo) {
		p.setWxPublicNo(account);
		p.setPageNo(pageNo);
		p.setSelectNum(2);
		return keyWordService.getBypubNoAndPageNo(p);
	}

	@Test
	public void keywordsAreListedByPageAddedEditedAndDeleted() throws Exception {
		String account = "gh_k" + UUID.randomUUID().toString().substring(0, 10);
		String tag = UUID.randomUUID().toString().substring(0, 8);
		Long k1 = add(account, "price-" + tag + "-1");
		Long k2 = add(account, "price-" + tag + "-2");
		Long k3 = add(account, "hours-" + tag);

		// With a null filter, page 1 holds the two newest keywords, k3 then k2.
		List<KeyWord> first = keyWordService.selectKeyList(account, null, 1, 2);
		assertEquals(Arrays.asList(k3, k2), Arrays.asList(first.get(0).getKeyServiceNo(), first.get(1).getKeyServiceNo()));
		// The Md5 field decrypts with the "keyWordNo" key back to the plain id.
		assertEquals(k3.toString(), new AdminUtils().decryptObject(first.get(0).getKeyServiceNoMd5(), "keyWordNo"));
		// Page 2 holds only the oldest keyword, k1.
		assertEquals(k1, keyWordService.selectKeyList(account, null, 2, 2).get(0).getKeyServiceNo());
		// The "price-" prefix matches k1 and k2 but not the hours keyword.
		assertEquals(Integer.valueOf(2), keyWordService.selectKeyListCount(account, "price-" + tag, 1));
		// Three keywords at two a page give 2 pages.
		assertEquals(2, keyWordService.getPageNum(account, 2));

		// A page past the last one reads the last page, one below the first reads the first.
		PagingDTO past = new PagingDTO();
		assertEquals(Arrays.asList(k1), Arrays.asList(page(past, account, 9).get(0).getKeyServiceNo()));
		// The clamped page number is written back into the DTO.
		assertEquals(2, past.getPageNo());
		assertEquals(k3, page(new PagingDTO(), account, 0).get(0).getKeyServiceNo());

		// Looks up by the exact keyword text, which the tag makes unique.
		KeyWord edit = keyWordService.getByKeyWord("hours-" + tag);
		edit.setRefText("We open at 9");
		keyWordService.updateByPrimaryKey(edit);
		assertEquals("We open at 9", keyWordService.getById(k3).getRefText());

		assertEquals(Integer.valueOf(1), keyWordService.deleteKeyWordById(k1));
		// The batch takes Integer ids, so the Long ids are narrowed, and it reports 2 rows
		// removed.
		assertEquals(Integer.valueOf(2), keyWordService.batchDelKeyWordById(Arrays.asList(k2.intValue(), k3.intValue())));
		assertNull(keyWordService.getById(k2));
		// Once every keyword is gone, page 1 is an empty list, not null.
		assertTrue(page(new PagingDTO(), account, 1).isEmpty());
	}

	@Test
	public void theWelcomeIsKeptPerAccount() {
		String account = "gh_w" + UUID.randomUUID().toString().substring(0, 10);
		// A new account has no welcome yet.
		assertNull(firstJoinKeyService.getBywxpublicNO(account));
		FirstJoinKey welcome = new FirstJoinKey();
		welcome.setWxpublicNo(account);
		welcome.setReMessageType("1");
		welcome.setReText("Welcome to the shop");
		assertEquals(1, firstJoinKeyService.addFirstJoinKey(welcome));
		assertEquals("Welcome to the shop", firstJoinKeyService.getBywxpublicNO(account).getReText());
		// Switching the same welcome to type "2" with image-text 1 updates one row.
		welcome.setReMessageType("2");
		welcome.setImageTextNo(1L);
		assertEquals(1, firstJoinKeyService.updatebyFirstJoinKey(welcome));
		assertEquals(Long.valueOf(1), firstJoinKeyService.getBywxpublicNO(account).getImageTextNo());
	}
}
