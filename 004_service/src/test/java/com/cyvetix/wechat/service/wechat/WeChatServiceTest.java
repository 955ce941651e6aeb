/*
 * Runs whole WeChat message flows through WeChatService.processRequest and reads the effects back
 * through the member, QR code, referral and place services, or straight from the tables. Replies
 * are XML strings, so the tests look for fragments such as a Content CDATA block. Each follower is
 * first registered with WeChat over HTTP so that subscribe can fetch their profile. A code sent
 * with a subscribe or scan decides who refers the new member, and each referral pushes the
 * parent's chain down one level. Coupon replies are recognised by the image-text id that a shop
 * rule holds.
 */
package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.face.wechat.*;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.tools.ResultInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class WeChatServiceTest extends ShopContextTest {

	/**
	 * Every request in these tests is addressed to this account, whose stored welcome the
	 * subscribe test reads.
	 */
	private static final String ACCOUNT = "gh_63843ac1ca52";

	@Autowired
	private WeChatService weChatService;
	@Autowired
	private KeyWordService keyWordService;
	@Autowired
	private ImageTextInfoService imageTextInfoService;
	@Autowired
	private FirstJoinKeyService firstJoinKeyService;
	@Autowired
	private HomeService homeService;
	@Autowired
	private TemporaryQrcodeService temporaryQrcodeService;
	@Autowired
	private QrcodeService qrcodeService;
	@Autowired
	private WdRelationService wdRelationService;
	@Autowired
	private SystemService systemService;
	@Autowired
	private DataSource dataSource;

	/** A fresh openid that the WeChat stand-in (stubs/wechat_api.py) now holds as a follower. */
	static String follower(String nickname, int sex, String city) throws Exception {
		// "o" followed by 27 hex digits from a UUID with its dashes removed, 28 characters in all.
		String openid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
		HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:18083/stub/followers").openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		try (OutputStream out = con.getOutputStream()) {
			// The profile fields that subscribe later copies into the member: nickname, sex, and
			// country, province and city.
			out.write(String.format("{\"openid\":\"%s\",\"nickname\":\"%s\",\"sex\":%d,\"city\":\"%s\",\"province\":\"Zhejiang\",\"country\":\"China\"}",
					openid, nickname, sex, city).getBytes(StandardCharsets.UTF_8));
		}
		// Any status other than 200 fails the test here, before the openid is used.
		assertEquals(200, con.getResponseCode());
		return openid;
	}

	private String text(String from, String content) {
		return weChatService.processRequest(from, ACCOUNT, "text", "1700000000", content, null, null, null);
	}

	private String event(String from, String event, String eventKey) {
		// Only when there is an event key is the literal "ticket" passed as the ticket argument,
		// as for a scan or a subscribe with a code.
		return weChatService.processRequest(from, ACCOUNT, "event", "1700000000", null, event, eventKey == null ? null : "ticket", eventKey);
	}

	private static String content(String text) {
		return "<Content><![CDATA[" + text + "]]></Content>";
	}

	/**
	 * The shop rule's ruleNum holds the id of the image-text sent as the coupon, and the expected
	 * Title fragment is built from that item.
	 */
	private String couponTitle(int ruleId) {
		long id = systemService.selectOneShopRuleById(ruleId).getRuleNum();
		return "<Title><![CDATA[" + imageTextInfoService.findImageTextInfoById(id).getTitle() + "]]></Title>";
	}

	/**
	 * The follower's temporary QR id, created at subscribe, is the scene value that others scan.
	 */
	private String code(String openid) {
		return String.valueOf(temporaryQrcodeService.getTempQrcodeByOpenId(openid).getQrId());
	}

	@Test
	public void textIsAnsweredByKeywordOrSentToCustomerService() {
		String from = "o-text-" + UUID.randomUUID();
		String word = "hours-" + UUID.randomUUID().toString().substring(0, 8);
		KeyWord kw = new KeyWord();
		kw.setKeyWord(word);
		kw.setReType("1");
		kw.setRefText("We open at 9.");
		keyWordService.insert(kw);
		// The surrounding spaces are removed before the lookup.
		String reply = text(from, " " + word + " ");
		assertTrue(reply, reply.contains("<ToUserName><![CDATA[" + from + "]]></ToUserName>") && reply.contains("<FromUserName><![CDATA[" + ACCOUNT));
		assertTrue(reply, reply.contains("<MsgType><![CDATA[text]]></MsgType>") && reply.contains(content("We open at 9.")));

		ImageTextInfo info = new ImageTextInfo();
		info.setTitle("Spring sale");
		info.setClickOutUrl("http://h5.shop.example/sale");
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		kw.setKeyWord(word + "-sale");
		kw.setReType("2");
		// Inserting the same object again, with a new word and type 2, adds a second keyword that
		// points at the item.
		kw.setRefImageTextId(info.getImageTextNo());
		keyWordService.insert(kw);
		reply = text(from, word + "-sale");
		assertTrue(reply, reply.contains("<MsgType><![CDATA[news]]></MsgType>") && reply.contains("<item>\n      <Title><![CDATA[Spring sale]]></Title>"));
		// The item's click URL gets the sender's openid added as a query parameter.
		assertTrue(reply, reply.contains("<Url><![CDATA[http://h5.shop.example/sale?openid=" + from + "]]></Url>"));

		// An unknown word, or text made only of emoji codes, is handed to customer service.
		assertTrue(text(from, "no such keyword " + word).contains("<MsgType><![CDATA[transfer_customer_service]]></MsgType>"));
		assertTrue(text(from, "/::) /:rose").contains("transfer_customer_service"));
		// An empty text gets the prompt, not a hand-over.
		assertTrue(text(from, "  ").contains(content(ResultInfo.messageIsNullResponseText)));
	}

	@Test
	public void subscribeSavesTheFollowerGivesTheirCodeAndWelcomes() throws Exception {
		String openid = follower("Li Lei", 1, "Hangzhou");
		// A plain subscribe answers with the account's stored welcome text.
		assertTrue(event(openid, "subscribe", null).contains(content(firstJoinKeyService.getBywxpublicNO(ACCOUNT).getReText())));
		Member m = homeService.selectMemberInfoByOpenId(openid);
		// The nickname comes back with its space as "+", the address as country-province-city, and
		// the status as 2 for a new follower.
		assertEquals("Li+Lei 1 China-Zhejiang-Hangzhou 2", m.getUserNickname() + " " + m.getUserSex() + " " + m.getUserAddr() + " " + m.getUserStatus());
		TemporaryQrcode code = temporaryQrcodeService.getTempQrcodeByOpenId(openid);
		// The member's QR url is the url of their temporary code.
		assertEquals(code.getQrUrl(), m.getUserQrcode());
		assertTrue(code.getQrUrl().startsWith("http://weixin.qq.com/q/"));

		assertTrue(event(openid, "unsubscribe", null).contains(content("Success")));
		// Unsubscribe answers "Success" and sets the status to 0.
		assertEquals(Integer.valueOf(0), homeService.selectMemberInfoByOpenId(openid).getUserStatus());

		// Someone WeChat does not hold as a follower gets the error text and is not saved.
		String stranger = "o-stranger-" + UUID.randomUUID();
		assertTrue(event(stranger, "subscribe", null).contains(content(ResultInfo.tryCatchDefaultResponseText)));
		assertNull(homeService.selectMemberInfoByOpenId(stranger));
	}

	@Test
	public void aMembersCodeBindsNewFollowersOnceWithTheirChain() throws Exception {
		String r = follower("Referrer", 2, "Ningbo");
		event(r, "subscribe", null);
		Member referrer = homeService.selectMemberInfoByOpenId(r);
		String r2 = follower("Second", 1, "Ningbo");
		// The "qrscene_" prefix marks a subscribe from a code; the rest is the referrer's QR id.
		String reply = event(r2, "subscribe", "qrscene_" + code(r));
		assertTrue(reply, reply.contains("<MsgType><![CDATA[news]]></MsgType>") && reply.contains(couponTitle(106)));
		Member second = homeService.selectMemberInfoByOpenId(r2);
		// userResType 2 marks a member who came through another member's code.
		assertEquals(Integer.valueOf(2), second.getUserResType());
		assertEquals(referrer.getUserId(), wdRelationService.getWdRelationByOpenid(r2).getWdFirst());

		String u = follower("Third", 1, "Ningbo");
		// Third comes through Second, so Second is the first level, Referrer the second, and the
		// count is 2.
		event(u, "subscribe", "qrscene_" + code(r2));
		WdRelation rel = wdRelationService.getWdRelationByOpenid(u);
		assertEquals(second.getUserId(), rel.getWdFirst());
		assertEquals(referrer.getUserId(), rel.getWdSecond());
		assertEquals(Integer.valueOf(2), rel.getWdCount());
		// A bound member scanning another code is not bound again.
		assertTrue(event(u, "SCAN", code(r)).contains(content(ResultInfo.subDefaultResponseText)));
		WdRelation filter = new WdRelation();
		filter.setOpenid(u);
		// Only one relation row exists for u after the scan.
		assertEquals(1, wdRelationService.getWdRelationByWd(filter).size());

		// A follower who came without a code is still new: their first scan binds them.
		String n = follower("Late", 0, "Wenzhou");
		event(n, "subscribe", null);
		// A SCAN event carries the bare id, without the qrscene_ prefix.
		assertTrue(event(n, "SCAN", code(r)).contains(couponTitle(106)));
		assertEquals(referrer.getUserId(), wdRelationService.getWdRelationByOpenid(n).getWdFirst());

		// A member's permanent code (type 1) binds a new follower under that member too.
		Member d = new Member();
		d.setUserOpenid("o-member-" + UUID.randomUUID());
		homeService.insertMemberInfo(d);
		// Type 1 asks for a permanent code, and its value is then read from tb_qrcode by the
		// member's openid.
		assertTrue(qrcodeService.applyQrcodeUrl(d.getUserOpenid(), 1).isSuccess());
		String value = new JdbcTemplate(dataSource).queryForObject("SELECT qrcode_value FROM tb_qrcode WHERE qrcode_type = 1 AND qrcode_status = 1 AND qrcode_replace_openid = ?", String.class, d.getUserOpenid());
		String h = follower("Harbour", 1, "Ningbo");
		assertTrue(event(h, "subscribe", "qrscene_" + value).contains(couponTitle(106)));
		assertEquals(Integer.valueOf(2), homeService.selectMemberInfoByOpenId(h).getUserResType());
		assertEquals(d.getUserId(), wdRelationService.getWdRelationByOpenid(h).getWdFirst());
	}

	@Test
	public void placeOwnersActivateByCodeAndTheirCodeBindsToThePlace() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String code = "CODE" + UUID.randomUUID().toString().substring(0, 8);
		// The place starts with status 0 and has_qrcode 1, and the init code is what the owner
		// sends as text to claim it.
		jdbc.update("INSERT INTO tb_place_info (name, init_code, role_name, has_qrcode, place_ids, template_id, status) VALUES ('Shop', ?, 'Community', 1, 7, 3, 0)", code);
		int placeId = jdbc.queryForObject("SELECT id FROM tb_place_info WHERE init_code = ?", Integer.class, code);
		String owner = "o-owner-" + UUID.randomUUID();
		// The answer puts the place's role name between the success prefix and suffix.
		assertTrue(text(owner, code).contains(content(ResultInfo.initPorxySuccessPrifix + "Community" + ResultInfo.initPorxySuccessSuffix)));
		assertEquals(owner, jdbc.queryForObject("SELECT openid FROM tb_place_info WHERE id = ?", String.class, placeId));
		// Activation creates a type 2 code whose qrcode_openid holds the place id as text.
		String qrcode = jdbc.queryForObject("SELECT qrcode_value FROM tb_qrcode WHERE qrcode_type = 2 AND qrcode_openid = ?", String.class, "" + placeId);

		// A code someone else already used, an unknown code, and a second place for an owner who
		// already has one each get their own error text.
		assertTrue(text("o-other-" + UUID.randomUUID(), code).contains(content(ResultInfo.initPorxyErrorByUseInit)));
		assertTrue(text(owner, "CODE-no-such-code").contains(content(ResultInfo.initPorxyErrorByCodeError)));
		String second = "CODE" + UUID.randomUUID().toString().substring(0, 8);
		jdbc.update("INSERT INTO tb_place_info (name, init_code, has_qrcode) VALUES ('Second shop', ?, 0)", second);
		assertTrue(text(owner, second).contains(content(ResultInfo.initPorxyErrorByUseBuild)));

		String v = follower("Visitor", 2, "Hangzhou");
		assertTrue(event(v, "subscribe", "qrscene_" + qrcode).contains(couponTitle(107)));
		Member visitor = homeService.selectMemberInfoByOpenId(v);
		// The visitor gets res type 3, dealers 7 from place_ids and template 3, all taken from the
		// place.
		assertEquals("3 7 3", visitor.getUserResType() + " " + visitor.getUserDealers() + " " + visitor.getTemplateId());
		// The scan counter and the subscribe counter on the place's code each rise to 1.
		assertEquals("1 1", jdbc.queryForObject("SELECT CONCAT(qrcode_scann_num, ' ', qrcode_sub_num) FROM tb_qrcode WHERE qrcode_value = ?", String.class, qrcode));
	}

	@Test
	public void insertWdrelationMovesTheChainOneLevelDownOncePerParent() {
		// Builds a chain of five members, each bound under the one before it.
		Member[] m = new Member[5];
		for (int i = 0; i < m.length; i++) {
			m[i] = new Member();
			m[i].setUserOpenid("o-chain-" + UUID.randomUUID());
			homeService.insertMemberInfo(m[i]);
			// The first member has no parent, so insertWdrelation is called only for i > 0, and
			// each call must return true.
			assertTrue(i == 0 || weChatService.insertWdrelation(m[i - 1], m[i]));
		}
		WdRelation w = wdRelationService.getWdRelationByOpenid(m[4].getUserOpenid());
		// The last member's row lists its four ancestors, nearest first, with a count of 4.
		assertEquals(m[3].getUserId() + " " + m[2].getUserId() + " " + m[1].getUserId() + " " + m[0].getUserId() + " 4",
				w.getWdFirst() + " " + w.getWdSecond() + " " + w.getWdThird() + " " + w.getWdFourth() + " " + w.getWdCount());
		// Binding an already bound member again, or binding under a null parent, returns false.
		assertFalse(weChatService.insertWdrelation(m[3], m[4]));
		assertFalse(weChatService.insertWdrelation(null, m[4]));
	}
}
