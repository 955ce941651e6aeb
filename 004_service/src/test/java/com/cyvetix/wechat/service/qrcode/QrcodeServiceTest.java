package com.cyvetix.wechat.service.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Date;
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

	private String member() {
		Member m = new Member();
		m.setUserOpenid("o-qr-" + UUID.randomUUID());
		m.setUserStatus(2);
		homeService.insertMemberInfo(m);
		return m.getUserOpenid();
	}

	private String memberCode(String openid) {
		return homeService.selectMemberInfoByOpenId(openid).getUserQrcode();
	}

	@Test
	public void aMemberGetsOnePermanentCodeAndASpareOneIsUsedFirst() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String a = member();
		QrcodeResult got = qrcodeService.applyQrcodeUrl(a, 1);
		assertTrue(got.getQroceUrl(), got.isSuccess());
		assertTrue(got.getQroceUrl().startsWith("http://weixin.qq.com/q/"));
		assertEquals(got.getQroceUrl(), memberCode(a));
		assertEquals(got.getQroceUrl(), qrcodeService.selectQrcodeUrlByReplaceUser(a));
		QrcodeResult again = qrcodeService.applyQrcodeUrl(a, 2);
		assertFalse(again.isSuccess());
		assertEquals("此用户存在二维码，请勿重复生成!", again.getQroceUrl());

		// Released, the code is spare: the next member gets a spare code and no new one is made.
		assertEquals(Integer.valueOf(1), qrcodeService.updateQRcodeStatusByUserOpenid(a));
		assertNull(qrcodeService.selectQrcodeUrlByReplaceUser(a));
		int codes = jdbc.queryForObject("SELECT COUNT(*) FROM tb_qrcode", Integer.class);
		String b = member();
		QrcodeResult spare = qrcodeService.applyQrcodeUrl(b, null);
		assertTrue(spare.isSuccess());
		assertEquals(codes, (int) jdbc.queryForObject("SELECT COUNT(*) FROM tb_qrcode", Integer.class));
		assertEquals(spare.getQroceUrl(), qrcodeService.selectQrcodeUrlByReplaceUser(b));
		assertEquals(spare.getQroceUrl(), memberCode(b));

		assertEquals("openid 不能为空!", qrcodeService.applyQrcodeUrl(null, 1).getQroceUrl());
		assertEquals("类型错误，类型只能为1或者2。", qrcodeService.applyQrcodeUrl(b, 3).getQroceUrl());
		QrcodeResult stranger = qrcodeService.applyQrcodeUrl("o-nobody-" + UUID.randomUUID(), 1);
		assertFalse(stranger.isSuccess());
		assertEquals("此用户不存在!", stranger.getQroceUrl());
	}

	@Test
	public void aPlaceCodeCountsScansAndSubscribes() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		int placeId = 100000 + (int) (System.nanoTime() % 800000);
		QrcodeResult got = qrcodeService.applyPlaceQrcodeUrl(placeId);
		assertTrue(got.isSuccess());
		int id = jdbc.queryForObject("SELECT MAX(qrcode_id) FROM tb_qrcode WHERE qrcode_type = 2 AND qrcode_openid = ?", Integer.class,
				String.valueOf(placeId));
		Qrcode code = qrcodeService.selectQrcodeByQrcodeId(id);
		assertEquals("QR" + id, code.getQrcodeValue());
		assertEquals(got.getQroceUrl(), code.getQrcodeUrl());
		assertEquals(Integer.valueOf(1), code.getQrcodeStatus());

		Qrcode count = new Qrcode();
		count.setQrcodeId(id);
		count.setQrcodeScannNum(1);
		count.setQrcodeSubNum(0);
		qrcodeService.updateQRcodeScannNumAndSubNum(count);
		count.setQrcodeSubNum(1);
		assertEquals(Integer.valueOf(1), qrcodeService.updateQRcodeScannNumAndSubNum(count));
		code = qrcodeService.selectQrcodeByQrcodeId(id);
		assertEquals(Integer.valueOf(2), code.getQrcodeScannNum());
		assertEquals(Integer.valueOf(1), code.getQrcodeSubNum());
		// A code in use cannot be claimed for someone else.
		count.setQrcodeReplaceOpenid("o-thief");
		count.setQrcodeStatus(1);
		assertEquals(Integer.valueOf(0), qrcodeService.updateQRcodeUserAndStatusById(count));
	}

	@Test
	public void aMembersThirtyDayCodeIsKeptUntilItEndsThenRenewed() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String openid = member();
		QrcodeResult got = temporaryQrcodeService.applyTempQrcode(openid);
		assertTrue(got.isSuccess());
		TemporaryQrcode code = temporaryQrcodeService.getTempQrcodeByOpenId(openid);
		assertEquals(got.getQroceUrl(), code.getQrUrl());
		assertEquals(String.valueOf(code.getQrId()), code.getQrValue());
		long thirtyDays = 30L * 24 * 3600 * 1000 - 5 * 60 * 1000;
		assertTrue(Math.abs(code.getQrEndDate().getTime() - System.currentTimeMillis() - thirtyDays) < 120000);
		assertEquals(got.getQroceUrl(), memberCode(openid));
		assertEquals(got.getQroceUrl(), temporaryQrcodeService.applyTempQrcode(openid).getQroceUrl());

		jdbc.update("UPDATE tb_temporary_qrcode SET qr_end_date = ? WHERE qr_openid = ?", new Date(System.currentTimeMillis() - 1000), openid);
		QrcodeResult renewed = temporaryQrcodeService.getTempQrcodeUrlByOpenid(openid);
		assertTrue(renewed.isSuccess());
		assertNotEquals(got.getQroceUrl(), renewed.getQroceUrl());
		assertEquals(code.getQrId(), temporaryQrcodeService.getTempQrcodeById(code.getQrId()).getQrId());
		assertEquals(renewed.getQroceUrl(), temporaryQrcodeService.getTempQrcodeById(code.getQrId()).getQrUrl());
		assertEquals(renewed.getQroceUrl(), memberCode(openid));

		TemporaryQrcode own = new TemporaryQrcode();
		own.setQrOpenid("o-temp-" + UUID.randomUUID());
		assertEquals(Integer.valueOf(1), temporaryQrcodeService.insertTempQrcode(own));
		own.setQrUrl("http://weixin.qq.com/q/by-hand");
		own.setQrEndDate(new Date(System.currentTimeMillis() + 60000));
		assertEquals(Integer.valueOf(1), temporaryQrcodeService.updateTempQrcodeURLByOpenid(own));
		assertEquals("http://weixin.qq.com/q/by-hand", temporaryQrcodeService.getTempQrcodeById(own.getQrId()).getQrUrl());

		assertEquals("openid 不能为空!", temporaryQrcodeService.applyTempQrcode("").getQroceUrl());
		QrcodeResult stranger = temporaryQrcodeService.applyTempQrcode("o-nobody-" + UUID.randomUUID());
		assertFalse(stranger.isSuccess());
		assertEquals("此用户不存在!", stranger.getQroceUrl());
	}
}
