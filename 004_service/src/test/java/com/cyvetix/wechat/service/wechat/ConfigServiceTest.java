/*
 * Exercises the WeChat JS-SDK page config that ConfigService.selectConfig builds, the share-page
 * row it touches on the way, and the per-app token rows in TokenService, inside the Spring context
 * ShopContextTest sets up and against a real database. The ticket test depends on call order: it
 * clears the stored ticket so selectConfig must fetch and store one, then moves the stored
 * createTime back to force a new one. The share test writes and reads its rows with JdbcTemplate
 * so it can see the counter changes that selectConfig makes.
 */
package com.cyvetix.wechat.service.wechat;

import static org.junit.Assert.*;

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

	/** The account of wechat.properties: a fixed row of the schema, known to the WeChat stand-in. */
	private static final String APPID = "wx5c1e0a7b3d9f2468";

	@Autowired
	private ConfigService configService;
	@Autowired
	private TokenService tokenService;
	@Autowired
	private DataSource dataSource;

	@Test
	public void selectConfigSignsThePageWithATicketItKeepsForItsLifetime() throws Exception {
		Config cfg = configService.getConfig(APPID);
		// Clearing the ticket and saving it makes the next selectConfig fetch a new one, so the
		// createTime check below measures a fresh write.
		cfg.setTicket(null);
		configService.updateConfig(cfg);
		// A random query string keeps the URL unique per run, and the URL is signed exactly as
		// passed, query included.
		String url = "http://h5.shop.example/shop/wechat/index?from=" + UUID.randomUUID();
		// Taken before the call, so the createTime stored in milliseconds must be at or after it.
		long before = System.currentTimeMillis();
		JSONObject js = configService.selectConfig(APPID, url);
		String ticket = js.getString("ticket");
		assertEquals(APPID, js.getString("appId"));
		// Rebuilds the JS-SDK string to sign, with the keys in alphabetical order joined by "&"
		// and the url left unchanged.
		String signed = "jsapi_ticket=" + ticket + "&noncestr=" + js.getString("nonceStr") + "&timestamp=" + js.getString("timestamp") + "&url=" + url;
		byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(signed.getBytes(StandardCharsets.UTF_8));
		// %040x left-pads the positive BigInteger to 40 lowercase hex digits, so a digest that
		// starts with a zero byte still matches; a first byte of 0x0a gives "0a…", not "a…".
		assertEquals(String.format("%040x", new BigInteger(1, sha1)), js.getString("signature"));
		Config stored = configService.getConfig(APPID);
		assertEquals(ticket, stored.getTicket());
		assertTrue(stored.getCreateTime() >= before);

		// A second call within the ticket's lifetime returns the same ticket.
		assertEquals(ticket, configService.selectConfig(APPID, url).getString("ticket"));
		// Moving createTime 7000 seconds into the past makes the stored ticket count as expired,
		// so the next call has to return a different one.
		stored.setCreateTime(System.currentTimeMillis() - 7000 * 1000L);
		configService.updateConfig(stored);
		assertNotEquals(ticket, configService.selectConfig(APPID, url).getString("ticket"));
	}

	@Test
	public void aSharedPageRestartsItsCountersAndUnknownAccountsGetNothing() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String url = "http://h5.shop.example/shop/wechat/share?id=" + UUID.randomUUID();
		// share_url_hash holds Java's String.hashCode of the url next to the url itself, and the
		// counters start at 5 and 9 so the change to 1 and 0 checked below is visible.
		jdbc.update("INSERT INTO tb_wechat_share (share_url, share_url_hash, share_title, share_data_num, share_num) VALUES (?, ?, 'Milk week', 5, 9)",
				url, url.hashCode());
		assertEquals("Milk week", configService.selectConfig(APPID, url).getJSONObject("share").getString("shareTitle"));
		assertEquals("1 0", jdbc.queryForObject("SELECT CONCAT(share_data_num, ' ', share_num) FROM tb_wechat_share WHERE share_url = ?", String.class, url));

		// An appid with no config row gives null rather than an exception.
		assertNull(configService.selectConfig("wx-no-such-account", url));
		// An account stored here but unknown to WeChat gets no token, so no config, and keeps no ticket.
		String stranger = "wx-" + UUID.randomUUID().toString().substring(0, 12);
		jdbc.update("INSERT INTO tb_config (appid, appsecret) VALUES (?, 'wrong')", stranger);
		assertNull(configService.selectConfig(stranger, url));
		// getConfig still finds the row, but its ticket stays null.
		assertNull(configService.getConfig(stranger).getTicket());
	}

	@Test
	public void tokensAreStoredPerApp() {
		// Reads the existing row for APPID, changes only the token, and expects exactly one row
		// updated.
		Token token = tokenService.selectOne(APPID);
		token.setToken("token-" + UUID.randomUUID());
		assertEquals(Integer.valueOf(1), tokenService.updateToken(token));
		assertEquals(token.getToken(), tokenService.selectOne(APPID).getToken());
		// An unknown appid reads as null.
		assertNull(tokenService.selectOne("wx-no-such-account"));
	}
}
