package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.face.wechat.FirstJoinKeyService;
import com.cyvetix.wechat.face.wechat.ImageTextInfoService;
import com.cyvetix.wechat.face.wechat.KeyWordService;
import com.cyvetix.wechat.face.wechat.WeChatService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class WeChatServiceTest extends ShopContextTest {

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

	private String text(String from, String content) {
		return weChatService.processRequest(from, ACCOUNT, "text", "1700000000", content, null, null, null);
	}

	private String event(String from, String event, String ticket, String eventKey) {
		return weChatService.processRequest(from, ACCOUNT, "event", "1700000000", null, event, ticket, eventKey);
	}

	private static String textReply(String content) {
		return "<Content><![CDATA[" + content + "]]></Content>";
	}

	private String couponTitle(int ruleId) {
		long id = systemService.selectOneShopRuleById(ruleId).getRuleNum();
		return "<Title><![CDATA[" + imageTextInfoService.findImageTextInfoById(id).getTitle() + "]]></Title>";
	}

	private String subscribe(String openid) {
		return event(openid, "subscribe", null, null);
	}

	private int tempCodeId(String openid) {
		return temporaryQrcodeService.getTempQrcodeByOpenId(openid).getQrId();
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
		String reply = text(from, " " + word + " ");
		assertTrue(reply, reply.contains("<ToUserName><![CDATA[" + from + "]]></ToUserName>"));
		assertTrue(reply, reply.contains("<FromUserName><![CDATA[" + ACCOUNT + "]]></FromUserName>"));
		assertTrue(reply, reply.contains("<MsgType><![CDATA[text]]></MsgType>") && reply.contains(textReply("We open at 9.")));

		ImageTextInfo info = new ImageTextInfo();
		info.setTitle("Spring sale");
		info.setDigest("Ten off");
		info.setImageUrl("/sale.jpg");
		info.setClickOutUrl("http://h5.shop.example/sale");
		info.setImageTextType("1");
		imageTextInfoService.addImageTextInfo(info);
		KeyWord news = new KeyWord();
		news.setKeyWord(word + "-sale");
		news.setReType("2");
		news.setRefImageTextId(info.getImageTextNo());
		keyWordService.insert(news);
		reply = text(from, word + "-sale");
		assertTrue(reply, reply.startsWith("<xml>") && reply.contains("<MsgType><![CDATA[news]]></MsgType>"));
		assertTrue(reply, reply.contains("<CreateTime>1700000000</CreateTime>") && reply.contains("<ArticleCount>1</ArticleCount>"));
		assertTrue(reply, reply.contains("<item>\n      <Title><![CDATA[Spring sale]]></Title>"));
		assertTrue(reply, reply.contains("<Url><![CDATA[http://h5.shop.example/sale?openid=" + from + "]]></Url>"));

		assertTrue(text(from, "no such keyword " + word).contains("<MsgType><![CDATA[transfer_customer_service]]></MsgType>"));
		assertTrue(text(from, "/::) /:rose").contains("transfer_customer_service"));
		// An empty text gets the prompt, not a hand-over.
		assertTrue(text(from, "  ").contains(textReply(ResultInfo.messageIsNullResponseText)));
		assertTrue(weChatService.processRequest(from, ACCOUNT, "image", "1700000000", null, null, null, null)
				.contains("transfer_customer_service"));
	}

	@Test
	public void subscribeSavesTheFollowerGivesTheirCodeAndWelcomes() throws Exception {
		String openid = Followers.fresh("Li Lei", 1, "Hangzhou");
		String reply = subscribe(openid);
		assertTrue(reply, reply.contains(textReply(firstJoinKeyService.getBywxpublicNO(ACCOUNT).getReText())));
		Member m = homeService.selectMemberInfoByOpenId(openid);
		assertEquals("Li+Lei", m.getUserNickname());
		assertEquals(Integer.valueOf(1), m.getUserSex());
		assertEquals("China-Zhejiang-Hangzhou", m.getUserAddr());
		assertEquals(Integer.valueOf(2), m.getUserStatus());
		assertEquals(Integer.valueOf(1), m.getUserResType());
		TemporaryQrcode code = temporaryQrcodeService.getTempQrcodeByOpenId(openid);
		assertEquals(code.getQrUrl(), m.getUserQrcode());
		assertTrue(code.getQrUrl().startsWith("http://weixin.qq.com/q/"));
		assertEquals(String.valueOf(code.getQrId()), code.getQrValue());

		assertTrue(event(openid, "unsubscribe", null, null).contains(textReply("Success")));
		assertEquals(Integer.valueOf(0), homeService.selectMemberInfoByOpenId(openid).getUserStatus());
		// Following again keeps the member and the code.
		subscribe(openid);
		assertEquals(Integer.valueOf(2), homeService.selectMemberInfoByOpenId(openid).getUserStatus());
		assertEquals(code.getQrId(), temporaryQrcodeService.getTempQrcodeByOpenId(openid).getQrId());

		// Someone WeChat does not know as a follower gets the error text and is not saved.
		String stranger = "o-stranger-" + UUID.randomUUID();
		assertTrue(subscribe(stranger).contains(textReply(ResultInfo.tryCatchDefaultResponseText)));
		assertNull(homeService.selectMemberInfoByOpenId(stranger));
	}

	@Test
	public void aMembersCodeBindsNewFollowersOnceWithTheirChain() throws Exception {
		String r = Followers.fresh("Referrer", 2, "Ningbo");
		subscribe(r);
		Member referrer = homeService.selectMemberInfoByOpenId(r);

		String r2 = Followers.fresh("Second", 1, "Ningbo");
		String reply = event(r2, "subscribe", "ticket-of-r", "qrscene_" + tempCodeId(r));
		assertTrue(reply, reply.contains("<MsgType><![CDATA[news]]></MsgType>") && reply.contains(couponTitle(106)));
		Member second = homeService.selectMemberInfoByOpenId(r2);
		assertEquals(Integer.valueOf(2), second.getUserResType());
		assertEquals(Integer.valueOf(0), second.getUserIsFlag());
		WdRelation rel = wdRelationService.getWdRelationByOpenid(r2);
		assertEquals(referrer.getUserId(), rel.getWdFirst());
		assertEquals(Integer.valueOf(1), rel.getWdCount());

		String u = Followers.fresh("Third", 1, "Ningbo");
		event(u, "subscribe", "ticket-of-r2", "qrscene_" + tempCodeId(r2));
		rel = wdRelationService.getWdRelationByOpenid(u);
		assertEquals(second.getUserId(), rel.getWdFirst());
		assertEquals(referrer.getUserId(), rel.getWdSecond());
		assertEquals(Integer.valueOf(2), rel.getWdCount());
		// A bound member scanning another code is not bound again.
		assertTrue(event(u, "SCAN", "ticket-of-r", String.valueOf(tempCodeId(r))).contains(textReply(ResultInfo.subDefaultResponseText)));
		WdRelation filter = new WdRelation();
		filter.setOpenid(u);
		assertEquals(1, wdRelationService.getWdRelationByWd(filter).size());

		// A follower who came without a code is still new: their first scan binds them.
		String n = Followers.fresh("Late", 0, "Wenzhou");
		subscribe(n);
		assertTrue(event(n, "SCAN", "ticket-of-r", String.valueOf(tempCodeId(r))).contains(couponTitle(106)));
		assertEquals(referrer.getUserId(), wdRelationService.getWdRelationByOpenid(n).getWdFirst());
	}

	@Test
	public void placeOwnersActivateByCodeAndTheirCodeBindsToThePlace() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String code = "CODE" + UUID.randomUUID().toString().substring(0, 8);
		jdbc.update("INSERT INTO tb_place_info (name, init_code, role_name, has_qrcode, place_ids, template_id, create_date)"
				+ " VALUES ('Corner shop', ?, 'Community', 1, 7, 3, NOW())", code);
		int placeId = jdbc.queryForObject("SELECT id FROM tb_place_info WHERE init_code = ?", Integer.class, code);
		String owner = "o-owner-" + UUID.randomUUID();
		assertTrue(text(owner, code).contains(textReply(ResultInfo.initPorxySuccessPrifix + "Community" + ResultInfo.initPorxySuccessSuffix)));
		assertEquals(owner, jdbc.queryForObject("SELECT openid FROM tb_place_info WHERE id = ?", String.class, placeId));
		int qrcodeId = jdbc.queryForObject("SELECT qrcode_id FROM tb_qrcode WHERE qrcode_type = 2 AND qrcode_openid = ?", Integer.class, String.valueOf(placeId));
		Qrcode qrcode = qrcodeService.selectQrcodeByQrcodeId(qrcodeId);
		assertEquals("QR" + qrcodeId, qrcode.getQrcodeValue());
		assertTrue(qrcode.getQrcodeUrl().startsWith("http://weixin.qq.com/q/"));

		assertTrue(text("o-other-" + UUID.randomUUID(), code).contains(textReply(ResultInfo.initPorxyErrorByUseInit)));
		assertTrue(text(owner, "CODE-no-such-code").contains(textReply(ResultInfo.initPorxyErrorByCodeError)));
		String second = "CODE" + UUID.randomUUID().toString().substring(0, 8);
		jdbc.update("INSERT INTO tb_place_info (name, init_code, has_qrcode) VALUES ('Second shop', ?, 0)", second);
		assertTrue(text(owner, second).contains(textReply(ResultInfo.initPorxyErrorByUseBuild)));

		String v = Followers.fresh("Visitor", 2, "Hangzhou");
		String reply = event(v, "subscribe", "ticket-of-place", "qrscene_QR" + qrcodeId);
		assertTrue(reply, reply.contains(couponTitle(107)));
		Member visitor = homeService.selectMemberInfoByOpenId(v);
		assertEquals(Integer.valueOf(3), visitor.getUserResType());
		assertEquals(Integer.valueOf(7), visitor.getUserDealers());
		assertEquals(Integer.valueOf(3), visitor.getTemplateId());
		qrcode = qrcodeService.selectQrcodeByQrcodeId(qrcodeId);
		assertEquals(Integer.valueOf(1), qrcode.getQrcodeScannNum());
		assertEquals(Integer.valueOf(1), qrcode.getQrcodeSubNum());
	}

	@Test
	public void insertWdrelationMovesTheChainOneLevelDownOncePerParent() {
		Member[] m = new Member[5];
		for (int i = 0; i < m.length; i++) {
			m[i] = new Member();
			m[i].setUserOpenid("o-chain-" + i + "-" + UUID.randomUUID());
			m[i].setUserStatus(2);
			homeService.insertMemberInfo(m[i]);
		}
		for (int i = 1; i < m.length; i++) {
			assertTrue(weChatService.insertWdrelation(m[i - 1], m[i]));
		}
		WdRelation last = wdRelationService.getWdRelationByOpenid(m[4].getUserOpenid());
		assertEquals(m[3].getUserId(), last.getWdFirst());
		assertEquals(m[2].getUserId(), last.getWdSecond());
		assertEquals(m[1].getUserId(), last.getWdThird());
		assertEquals(m[0].getUserId(), last.getWdFourth());
		assertEquals(Integer.valueOf(4), last.getWdCount());
		assertFalse(weChatService.insertWdrelation(m[3], m[4]));
		assertFalse(weChatService.insertWdrelation(null, m[4]));
		assertFalse(weChatService.insertWdrelation(m[0], new Member()));
	}
}
