/*
 * Checks banner upkeep and which banner images show now. Banners and images are made through
 * AdminBannerService, whose insert calls fill in the generated ids used afterwards. The first test
 * pages, reads, edits, adds images to and stops banners found by a unique name tag. The second
 * builds banners with various date windows, a stopped one and another type. It then checks which
 * images the show query returns for a type and for no type.
 */
package com.cyvetix.wechat.service.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.face.banner.AdminBannerService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdminBannerServiceTest extends ShopContextTest {

	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private AdminBannerService adminBannerService;

	/**
	 * Inserts a banner and returns it; the insert puts the new banner id on the same object.
	 */
	private ActionBanner banner(String name, int type, Date start, Date end) {
		ActionBanner b = new ActionBanner();
		b.setBannerName(name);
		b.setBannerType(type);
		b.setBannerStartDate(start);
		b.setBannerEndDate(end);
		assertTrue(adminBannerService.insertBanner(b));
		return b;
	}

	/**
	 * Adds one image to the banner, with paths built from its id, and returns the image id the
	 * insert puts on the object.
	 */
	private int image(ActionBanner banner) {
		ActionBannerImage img = new ActionBannerImage();
		img.setBannerId(banner.getBannerId());
		img.setBannerImageUrl("/b/" + banner.getBannerId() + ".jpg");
		img.setBannerImageCheckOutUrl("/go/" + banner.getBannerId());
		assertTrue(adminBannerService.insertBannerImg(img));
		return img.getBannerImageId();
	}

	/**
	 * Ids of the images shown now for a type, or for every type when it is null.
	 */
	private List<Integer> showing(Integer type) {
		return adminBannerService.selectNowBannerByType(type).stream().map(ActionBannerImage::getBannerImageId)
				.collect(Collectors.toList());
	}

	@Test
	public void bannersAreListedReadChangedGivenImagesAndStopped() {
		String tag = "spring" + System.nanoTime();
		ActionBanner first = banner(tag + "-a", 1, null, null);
		ActionBanner second = banner(tag + "-b", 1, null, null);
		ActionBanner third = banner(tag + "-c", 1, null, null);

		// The count takes the name tag but ignores page size and number, so it is 3.
		assertEquals(3, adminBannerService.selectBannerCountByPaper(tag, 2, 1));
		List<ActionBanner> page1 = adminBannerService.selectBannerListByPaper(tag, 2, 1);
		List<ActionBanner> page2 = adminBannerService.selectBannerListByPaper(tag, 2, 2);
		// Newest first: page 1 opens with the third banner, and page 2 holds only the first.
		assertEquals(third.getBannerId(), page1.get(0).getBannerId());
		assertEquals(2, page1.size());
		assertEquals(1, page2.size());
		assertEquals(first.getBannerId(), page2.get(0).getBannerId());

		ActionBanner read = adminBannerService.selectBannerById(second.getBannerId());
		assertEquals(tag + "-b", read.getBannerName());
		// A new banner starts with status 1.
		assertEquals(Integer.valueOf(1), read.getBannerStatus());
		read.setBannerDesc("two for one");
		assertTrue(adminBannerService.updateBannerById(read));
		assertEquals("two for one", adminBannerService.selectBannerById(second.getBannerId()).getBannerDesc());

		int img1 = image(second);
		int img2 = image(second);
		assertEquals(2, adminBannerService.selectBannerImgByBannerId(second.getBannerId()).size());
		assertTrue(adminBannerService.deleteBannerImgById(img1));
		List<ActionBannerImage> left = adminBannerService.selectBannerImgByBannerId(second.getBannerId());
		assertEquals(1, left.size());
		assertEquals(Integer.valueOf(img2), left.get(0).getBannerImageId());
		// Deleting the same image again finds no row and returns false.
		assertFalse(adminBannerService.deleteBannerImgById(img1));

		assertTrue(adminBannerService.stopBannerById(second.getBannerId()));
		assertEquals(Integer.valueOf(0), adminBannerService.selectBannerById(second.getBannerId()).getBannerStatus());
		// Stopping or reading an unknown id gives false and null.
		assertFalse(adminBannerService.stopBannerById(-1));
		assertNull(adminBannerService.selectBannerById(-1));
	}

	@Test
	public void onlyRunningBannersWithinTheirDatesAndOfTheTypeAreShowing() {
		Date now = new Date();
		// A type from the clock keeps this run's banners apart, e.g. a remainder of 4321 gives
		// type 5321 and the other type 5322.
		int type = (int) (System.nanoTime() % 1000000) + 1000;
		// Running from yesterday to tomorrow; null dates below leave a side open, and the expired
		// and future banners fall outside now.
		int running = image(banner("running", type, new Date(now.getTime() - DAY), new Date(now.getTime() + DAY)));
		int open = image(banner("open", type, null, null));
		int expired = image(banner("expired", type, new Date(now.getTime() - 2 * DAY), new Date(now.getTime() - DAY)));
		int future = image(banner("future", type, new Date(now.getTime() + DAY), null));
		ActionBanner stopped = banner("stopped", type, null, null);
		int stoppedImg = image(stopped);
		adminBannerService.stopBannerById(stopped.getBannerId());
		int otherType = image(banner("other", type + 1, null, null));

		// For this type only the open and running images show, open first.
		assertEquals(java.util.Arrays.asList(open, running), showing(type));
		// A null type shows every type's current images but still leaves out the expired, future
		// and stopped ones.
		List<Integer> all = showing(null);
		assertTrue(all.containsAll(java.util.Arrays.asList(running, open, otherType)));
		assertFalse(all.contains(expired) || all.contains(future) || all.contains(stoppedImg));
	}
}
