package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.wx.Config;
import com.cyvetix.wechat.core.entity.wx.Token;
import com.cyvetix.wechat.face.wechat.ConfigService;
import com.cyvetix.wechat.face.wechat.TokenService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class ConfigServiceTest extends ShopContextTest {

	/** The account of wechat.properties, a fixed row of the schema and known to the WeChat stand-in. */
	private static final String APPID = "wx5c1e0a7b3d9f2468";

	@Autowired
	private ConfigService configService;
	@Autowired
	private TokenService tokenService;
	@Autowired
	private DataSource dataSource;

	private static String sha1(String text) throws Exception {
		byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
		return String.format("%040x", new BigInteger(1, d));
	}

	@Test
	public void selectConfigSignsThePageWithATicketItKeepsForItsLifetime() throws Exception {
		Config cfg = configService.getConfig(APPID);
		cfg.setTicket(null);
		configService.updateConfig(cfg);
		String url = "http://h5.shop.example/shop/wechat/index?from=" + UUID.randomUUID();
		long before = System.currentTimeMillis();
		JSONObject js = configService.selectConfig(APPID, url);
		String ticket = js.getString("ticket");
		assertEquals(APPID, js.getString("appId"));
		assertEquals(32, js.getString("nonceStr").length());
		assertTrue(Math.abs(Long.parseLong(js.getString("timestamp")) - before / 1000) <= 2);
		assertEquals(sha1("jsapi_ticket=" + ticket + "&noncestr=" + js.getString("nonceStr") + "&timestamp=" + js.getString("timestamp")
				+ "&url=" + url), js.getString("signature"));
		Config stored = configService.getConfig(APPID);
		assertEquals(ticket, stored.getTicket());
		assertTrue(stored.getCreateTime() >= before);

		assertEquals(ticket, configService.selectConfig(APPID, url).getString("ticket"));
		stored.setCreateTime(System.currentTimeMillis() - 7000 * 1000L);
		configService.updateConfig(stored);
		assertNotEquals(ticket, configService.selectConfig(APPID, url).getString("ticket"));
	}

	@Test
	public void aSharedPageRestartsItsCountersAndUnknownAccountsGetNothing() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String url = "http://h5.shop.example/shop/wechat/share?id=" + UUID.randomUUID();
		jdbc.update("INSERT INTO tb_wechat_share (share_url, share_url_hash, share_title, share_data_num, share_num) VALUES (?, ?, 'Milk week', 5, 9)",
				url, url.hashCode());
		JSONObject js = configService.selectConfig(APPID, url);
		assertEquals("Milk week", js.getJSONObject("share").getString("shareTitle"));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT share_data_num FROM tb_wechat_share WHERE share_url = ?", Integer.class, url));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT share_num FROM tb_wechat_share WHERE share_url = ?", Integer.class, url));

		assertNull(configService.getConfig("wx-no-such-account"));
		assertNull(configService.selectConfig("wx-no-such-account", url));
		// An account stored here but unknown to WeChat gets no token, so no config, and keeps no ticket.
		String stranger = "wx-" + UUID.randomUUID().toString().substring(0, 12);
		jdbc.update("INSERT INTO tb_config (appid, appsecret) VALUES (?, 'wrong')", stranger);
		assertNull(configService.selectConfig(stranger, url));
		assertNull(configService.getConfig(stranger).getTicket());
	}

	@Test
	public void tokensAreStoredPerApp() {
		Token token = tokenService.selectOne(APPID);
		String value = "token-" + UUID.randomUUID();
		token.setToken(value);
		assertEquals(Integer.valueOf(1), tokenService.updateToken(token));
		assertEquals(value, tokenService.selectOne(APPID).getToken());
		assertNull(tokenService.selectOne("wx-no-such-account"));
		token.setAppid("wx-no-such-account");
		assertEquals(Integer.valueOf(0), tokenService.updateToken(token));
	}
}
