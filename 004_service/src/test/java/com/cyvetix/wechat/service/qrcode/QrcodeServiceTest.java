/*
 * Tests three kinds of code from the QR code services: permanent member codes, place codes, and
 * 30-day temporary codes. The services copy member codes onto the member row, read here through
 * HomeService. Members get random openids, so each test starts from a member without a code. A
 * released permanent code is reused before a new row is made, and a temporary code is returned
 * again until its end date passes, then renewed on the same row.
 */
package com.cyvetix.wechat.service.qrcode;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.*;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class QrcodeServiceTest extends ShopContextTest {

	@Autowired
	private QrcodeService qrcodeService;
	@Autowired
	private TemporaryQrcodeService temporaryQrcodeService;
	@Autowired
	private HomeService homeService;
	@Autowired
	private DataSource dataSource;

	/**
	 * Inserts a bare member with a random openid and returns the openid.
	 */
	private String member() {
		Member m = new Member();
		m.setUserOpenid("o-qr-" + UUID.randomUUID());
		homeService.insertMemberInfo(m);
		return m.getUserOpenid();
	}

	/**
	 * Reads the code URL stored on the member row, which each apply call must keep in step with
	 * the code tables.
	 */
	private String memberCode(String openid) {
		return homeService.selectMemberInfoByOpenId(openid).getUserQrcode();
	}

	@Test
	public void aMemberGetsOnePermanentCodeAndASpareOneIsUsedFirst() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String a = member();
		QrcodeResult got = qrcodeService.applyQrcodeUrl(a, 1);
		assertTrue(got.getQroceUrl().startsWith("http://weixin.qq.com/q/") && got.isSuccess());
		assertEquals(got.getQroceUrl(), memberCode(a));
		assertEquals(got.getQroceUrl(), qrcodeService.selectQrcodeUrlByReplaceUser(a));
		// A second apply for the same member is refused, with the message in the URL field.
		assertEquals("此用户存在二维码，请勿重复生成!", qrcodeService.applyQrcodeUrl(a, 2).getQroceUrl());

		// Released, the code is spare: the next member gets a spare code and no new one is made.
		assertEquals(Integer.valueOf(1), qrcodeService.updateQRcodeStatusByUserOpenid(a));
		// After release, the code no longer maps to a.
		assertNull(qrcodeService.selectQrcodeUrlByReplaceUser(a));
		String count = "SELECT COUNT(*) FROM tb_qrcode";
		// Counting tb_qrcode rows before and after b's apply shows the released code was reused
		// and no new row was added.
		int codes = jdbc.queryForObject(count, Integer.class);
		String b = member();
		// A null type is accepted here, while type 3 is refused below.
		QrcodeResult spare = qrcodeService.applyQrcodeUrl(b, null);
		assertTrue(spare.isSuccess());
		assertEquals(codes, (int) jdbc.queryForObject(count, Integer.class));
		assertEquals(spare.getQroceUrl(), qrcodeService.selectQrcodeUrlByReplaceUser(b));
		assertEquals(spare.getQroceUrl(), memberCode(b));

		// A null openid, type 3 and an unknown member each get a message in place of a URL.
		assertEquals("openid 不能为空!", qrcodeService.applyQrcodeUrl(null, 1).getQroceUrl());
		assertEquals("类型错误，类型只能为1或者2。", qrcodeService.applyQrcodeUrl(b, 3).getQroceUrl());
		assertEquals("此用户不存在!", qrcodeService.applyQrcodeUrl("o-nobody-" + UUID.randomUUID(), 1).getQroceUrl());
	}

	@Test
	public void aPlaceCodeCountsScansAndSubscribes() {
		// A clock-derived place id, so earlier runs are unlikely to have used it.
		String placeId = "" + (100000 + System.nanoTime() % 800000);
		QrcodeResult got = qrcodeService.applyPlaceQrcodeUrl(Integer.valueOf(placeId));
		assertTrue(got.isSuccess());
		// The place code row stores the place id in qrcode_openid, and the highest row id is the
		// one just made.
		int id = new JdbcTemplate(dataSource).queryForObject("SELECT MAX(qrcode_id) FROM tb_qrcode WHERE qrcode_openid = ?", Integer.class, placeId);
		Qrcode code = qrcodeService.selectQrcodeByQrcodeId(id);
		// The code value is "QR" followed by the row id.
		assertEquals("QR" + id, code.getQrcodeValue());
		assertEquals(got.getQroceUrl(), code.getQrcodeUrl());

		// The update adds the given numbers to the stored counts: +1/+0, then +1/+1, gives 2 scans
		// and 1 subscribe.
		code.setQrcodeScannNum(1);
		code.setQrcodeSubNum(0);
		qrcodeService.updateQRcodeScannNumAndSubNum(code);
		code.setQrcodeSubNum(1);
		// The second update reports one row changed.
		assertEquals(Integer.valueOf(1), qrcodeService.updateQRcodeScannNumAndSubNum(code));
		code = qrcodeService.selectQrcodeByQrcodeId(id);
		assertEquals("2 1", code.getQrcodeScannNum() + " " + code.getQrcodeSubNum());
	}

	@Test
	public void aMembersThirtyDayCodeIsKeptUntilItEndsThenRenewed() {
		String openid = member();
		QrcodeResult got = temporaryQrcodeService.applyTempQrcode(openid);
		TemporaryQrcode code = temporaryQrcodeService.getTempQrcodeByOpenId(openid);
		assertEquals(got.getQroceUrl(), code.getQrUrl());
		assertEquals(got.getQroceUrl(), memberCode(openid));
		// The code's value is its own row id as text.
		assertEquals("" + code.getQrId(), code.getQrValue());
		// Expected end is now plus 30 days less 5 minutes, within a 2-minute tolerance.
		long ends = System.currentTimeMillis() + 30L * 24 * 3600 * 1000 - 5 * 60 * 1000;
		assertTrue(Math.abs(code.getQrEndDate().getTime() - ends) < 120000);
		// Asking again before the end returns the same URL.
		assertEquals(got.getQroceUrl(), temporaryQrcodeService.applyTempQrcode(openid).getQroceUrl());

		// Moving the end date one second into the past makes the next lookup renew the code.
		new JdbcTemplate(dataSource).update("UPDATE tb_temporary_qrcode SET qr_end_date = NOW() - INTERVAL 1 SECOND WHERE qr_openid = ?", openid);
		QrcodeResult renewed = temporaryQrcodeService.getTempQrcodeUrlByOpenid(openid);
		assertTrue(renewed.isSuccess());
		assertNotEquals(got.getQroceUrl(), renewed.getQroceUrl());
		// The renewed URL is written to the same row id and to the member.
		assertEquals(renewed.getQroceUrl(), temporaryQrcodeService.getTempQrcodeById(code.getQrId()).getQrUrl());
		assertEquals(renewed.getQroceUrl(), memberCode(openid));

		String unanswered = member(); // its first request stored the row, but WeChat gave no URL
		// A row with no URL and no end date: applying again fills it in and succeeds.
		new JdbcTemplate(dataSource).update("INSERT INTO tb_temporary_qrcode (qr_openid, qr_create_date) VALUES (?, NOW())", unanswered);
		QrcodeResult late = temporaryQrcodeService.applyTempQrcode(unanswered);
		assertTrue(late.isSuccess());
		assertEquals(late.getQroceUrl(), memberCode(unanswered));

		// An empty openid and an unknown member are refused with messages.
		assertEquals("openid 不能为空!", temporaryQrcodeService.applyTempQrcode("").getQroceUrl());
		assertEquals("此用户不存在!", temporaryQrcodeService.applyTempQrcode("o-nobody-" + UUID.randomUUID()).getQroceUrl());
	}
}
