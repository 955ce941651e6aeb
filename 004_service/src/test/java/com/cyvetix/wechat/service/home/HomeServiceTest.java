/*
 * Tests the home service on member rows keyed by openid and on store rows that addStore writes
 * into tb_place_info. One test follows a member from insert through profile, source, QR code and
 * store binding to being switched off. The other tests show that a repeated insert keeps the first
 * member, unknown keys find nothing, a store binds only once and only at status 0, and running
 * banners of both types show their images.
 */
package com.cyvetix.wechat.service.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.banner.AdminBannerService;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.service.ShopContextTest;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class HomeServiceTest extends ShopContextTest {

	@Autowired
	private HomeService homeService;
	@Autowired
	private AdminBannerService adminBannerService;
	@Autowired
	private DataSource dataSource;

	private Member member(String openid, String nickname) {
		Member m = new Member();
		m.setUserOpenid(openid);
		m.setUserNickname(nickname);
		// The integral of 30 is read back through selectUserIntegralByOpenid.
		m.setUserIntegral(30);
		return m;
	}

	/** A store row as issue 8's admin would write it; returns its id. */
	private int addStore(String code, int status) {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO tb_place_info (name, init_code, status) VALUES (?, ?, ?)", "store " + code, code, status);
		// The row is looked up by its init code, so each call needs a code no other row has;
		// callers build one from System.nanoTime.
		return jdbc.queryForObject("SELECT id FROM tb_place_info WHERE init_code = ?", Integer.class, code);
	}

	@Test
	public void aMembersHomeReadsAndChangesTheMemberAndBindsAStore() {
		String openid = "home-" + System.nanoTime();
		assertEquals(Integer.valueOf(1), homeService.insertMemberInfo(member(openid, "Ann")));
		Member read = homeService.selectMemberInfoByOpenId(openid);
		assertEquals("Ann", read.getUserNickname());
		// A new member starts at status 1; updateMemberStatusByOpenId at the end sets it to 0.
		assertEquals(Integer.valueOf(1), read.getUserStatus());
		assertEquals(Integer.valueOf(30), homeService.selectUserIntegralByOpenid(openid));

		Member change = new Member();
		change.setUserOpenid(openid);
		change.setUserNickname("Anna");
		change.setUserHead("/head.png");
		// Each update returns 1 for the one row, and the re-read below shows every change kept.
		assertEquals(Integer.valueOf(1), homeService.updateWechatMemberInfoByByOpenid(change));
		change.setUserResType(2);
		change.setUserResInfo("qrcode scene 7");
		assertEquals(Integer.valueOf(1), homeService.updateUserResAndTypeByOpenid(change));
		change.setUserQrcode("http://qr/" + openid);
		assertEquals(Integer.valueOf(1), homeService.updateMemberQrcodeByOpenid(change));
		assertEquals("http://qr/" + openid, homeService.selectMemberQrcodeUrlByOpenid(openid).getUserQrcode());
		read = homeService.selectMemberInfoByOpenId(openid);
		assertEquals("Anna", read.getUserNickname());
		assertEquals("/head.png", read.getUserHead());
		assertEquals(Integer.valueOf(2), read.getUserResType());
		assertEquals("qrcode scene 7", read.getUserResInfo());

		String code = "c" + System.nanoTime();
		int storeId = addStore(code, 0);
		PlaceInfo store = homeService.selectOnePlaceInfoByCode(code);
		assertEquals(storeId, store.getId());
		store.setOpenid(openid);
		assertEquals(Integer.valueOf(1), homeService.updateOpenidById(store));
		assertEquals(openid, homeService.selectOnePlaceInfoByCode(code).getOpenid());
		// Once bound, the store leads back to the member through the openid written on it.
		assertEquals(openid, homeService.selectUserInfoByPlaceId(storeId).getUserOpenid());

		assertEquals(Integer.valueOf(1), homeService.updateMemberStatusByOpenId(openid));
		assertEquals(Integer.valueOf(0), homeService.selectMemberInfoByOpenId(openid).getUserStatus());
	}

	@Test
	public void aSecondInsertKeepsTheFirstMemberAndUnknownOpenidsFindNothing() {
		String openid = "dup-" + System.nanoTime();
		assertEquals(Integer.valueOf(1), homeService.insertMemberInfo(member(openid, "first")));
		// The repeated insert still reports 1, but the row count stays at one and the nickname
		// stays first, so it neither adds a row nor overwrites.
		assertEquals(Integer.valueOf(1), homeService.insertMemberInfo(member(openid, "second")));
		assertEquals("first", homeService.selectMemberInfoByOpenId(openid).getUserNickname());
		assertEquals(Integer.valueOf(1), new JdbcTemplate(dataSource)
				.queryForObject("SELECT COUNT(*) FROM tb_member WHERE user_openid = ?", Integer.class, openid));

		String unknown = "nobody-" + System.nanoTime();
		// Unknown keys give null from each lookup and 0 from the status update.
		assertNull(homeService.selectMemberInfoByOpenId(unknown));
		assertNull(homeService.selectUserIntegralByOpenid(unknown));
		assertNull(homeService.selectMemberQrcodeUrlByOpenid(unknown));
		assertEquals(Integer.valueOf(0), homeService.updateMemberStatusByOpenId(unknown));
		assertNull(homeService.selectOnePlaceInfoByCode(unknown));
		assertNull(homeService.selectUserInfoByPlaceId(-1));
	}

	@Test
	public void aStoreIsBoundOnlyOnceAndOnlyWhileItsStatusIsZero() {
		String code = "b" + System.nanoTime();
		int free = addStore(code, 0);
		PlaceInfo store = new PlaceInfo();
		store.setId(free);
		store.setOpenid("first-" + code);
		assertEquals(Integer.valueOf(1), homeService.updateOpenidById(store));
		store.setOpenid("second-" + code);
		// Binding a store that already has an openid changes nothing and keeps the first openid.
		assertEquals(Integer.valueOf(0), homeService.updateOpenidById(store));
		assertEquals("first-" + code, homeService.selectOnePlaceInfoByCode(code).getOpenid());

		PlaceInfo active = new PlaceInfo();
		active.setId(addStore(code + "a", 1));
		active.setOpenid("any-" + code);
		// A store at status 1 refuses binding even though it has no openid.
		assertEquals(Integer.valueOf(0), homeService.updateOpenidById(active));
		assertNull(homeService.selectOnePlaceInfoByCode(code + "a").getOpenid());
	}

	@Test
	public void theHomeShowsTheImagesOfRunningBannersOfEveryType() {
		int[] ids = new int[2];
		// One banner of each type 1 and 2, each with one image. The inserts fill in the banner and
		// image ids read here.
		for (int type = 1; type <= 2; type++) {
			ActionBanner banner = new ActionBanner();
			banner.setBannerName("home-" + type);
			banner.setBannerType(type);
			adminBannerService.insertBanner(banner);
			ActionBannerImage img = new ActionBannerImage();
			img.setBannerId(banner.getBannerId());
			img.setBannerImageUrl("/home/" + banner.getBannerId());
			adminBannerService.insertBannerImg(img);
			ids[type - 1] = img.getBannerImageId();
		}
		// The home list holds the images of both new banners; containsAll lets other running
		// banners appear as well.
		assertTrue(homeService.selectNowBannerByType().stream().map(ActionBannerImage::getBannerImageId)
				.collect(java.util.stream.Collectors.toList()).containsAll(java.util.Arrays.asList(ids[0], ids[1])));
	}
}
