/*
 * JUnit 4 checks for shared helpers: annotation-driven validators, result defaults when no
 * resources are visible, ZooKeeper property loading, Member.toString, concurrent BMI lookups,
 * Response JSON, address parsing, money totals, properties round trips and salted encryption. Some
 * tests touch global state. One swaps the thread context class loader and restores it. One sets a
 * system property that stays set. One empties a static map through reflection.
 */
package com.cyvetix.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.config.Response;
import com.cyvetix.app.tool.dto.AddressDTO;
import com.cyvetix.app.tool.util.JsonParseUtil;
import com.cyvetix.app.verify.ValidatorInterface;
import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.news.News;
import com.cyvetix.wechat.core.entity.questionnaire.BMIReference;
import com.cyvetix.wechat.tools.PropertiesUtils;
import com.cyvetix.wechat.tools.ResultInfo;
import com.cyvetix.wechat.tools.ToolsUtils;
import com.cyvetix.wechat.tools.ValidatorUtil;
import com.cyvetix.wechat.tools.ValidatorUtil2Map;
import com.cyvetix.wechat.tools.loadResultUtil;
import com.cyvetix.zk.ZookeeperFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SharedToolsTest {

	/**
	 * Builds a News with every field filled, so only the title differs between validator cases and
	 * any failure comes from the title.
	 */
	private static News news(String title) {
		News news = new News();
		news.setNewsTitle(title);
		news.setNewsContexts("body");
		news.setNewsDesc("desc");
		news.setNewsAuthor("amy");
		news.setNewsImage("a.png");
		news.setNewsSource("site");
		news.setNewsSourceUrl("http://h5.shop.example/n/1");
		return news;
	}

	@Test
	public void validatorUtilChecksEachAnnotatedField() {
		ValidatorUtil validator = new ValidatorUtil();
		assertTrue(validator.validatorObject(news("Spring sale")));
		assertFalse(validator.validatorObject(news("has space")));
		// A null object yields false instead of an exception.
		assertFalse(validator.validatorObject(null));
	}

	@Test
	public void validatorUtil2MapNamesTheBrokenField() {
		ValidatorUtil2Map validator = new ValidatorUtil2Map();
		// Results come back as a Map: result holds the string true or false, and message holds a
		// list of failure texts, each starting with the field name.
		assertEquals("true", validator.validatorObject(news("Spring sale")).get("result"));
		Map result = validator.validatorObject(news("short"));
		assertEquals("false", result.get("result"));
		assertEquals(1, ((List) result.get("message")).size());
		assertTrue(((List) result.get("message")).get(0).toString().startsWith("newsTitle"));
	}

	/**
	 * Gives two annotated fields, so the length rule and the equals-other-field rule can each be
	 * failed on its own.
	 */
	public static class Form {
		/**
		 * The length must fall within 2 to 8; abc, of length 3, passes in the second case below.
		 */
		@ValidatorInterface(fieldLengthScope = {2, 8})
		private String name;
		/**
		 * again must equal the value of name.
		 */
		@ValidatorInterface(equalsOtherField = "name")
		private String again;
		Form(String name, String again) { this.name = name; this.again = again; }
		public String getName() { return name; }
		public String getAgain() { return again; }
	}

	@Test
	public void validatorUtil2MapKeepsItsMessagesForNullValues() {
		ValidatorUtil2Map validator = new ValidatorUtil2Map();
		// a null value under a length rule, then a null value under an equals rule
		Map result = validator.validatorObject(new Form(null, "abc"));
		// With a null name, the first message names the name field, so a null value is reported
		// rather than skipped or thrown on.
		assertEquals("false", result.get("result"));
		assertTrue(((List) result.get("message")).get(0).toString().startsWith("name"));
		result = validator.validatorObject(new Form("abc", null));
		assertEquals("false", result.get("result"));
		// Exactly one message: name abc meets the length rule, and only the null again fails its
		// equals rule.
		assertEquals(1, ((List) result.get("message")).size());
		assertTrue(((List) result.get("message")).get(0).toString().startsWith("again"));
	}

	@Test
	public void resultInfoFallsBackToItsDefaultsWithoutTheFile() throws Exception {
		// Saves the current loader so the finally block can put it back for later tests.
		ClassLoader before = Thread.currentThread().getContextClassLoader();
		// A URLClassLoader with no URLs and a null parent delegates only to the bootstrap loader,
		// so no application resource can be found through the context loader.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[0], null));
		try {
			// load must not throw when its resource cannot be found.
			loadResultUtil.load();
		} finally {
			Thread.currentThread().setContextClassLoader(before);
		}
		// These are the values ResultInfo keeps when nothing has been loaded.
		assertEquals("200", ResultInfo.SUCCESSCODE);
		assertEquals(100, ResultInfo.getMoneyLimitDown);
	}

	@Test
	public void zookeeperFactoryLoadsPropertiesAfterStartup() throws Exception {
		// Set before ZookeeperFactory is referenced here; the property stays set for the rest of
		// the JVM.
		System.setProperty("zk.start", "false");
		// A temporary file, removed at JVM exit, holds one host entry.
		File file = File.createTempFile("zkhost", ".properties");
		file.deleteOnExit();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write("zookeeper.host=10.0.0.5\n");
		}
		// loadProperties takes a file: URL string, and the test reads the key back from what it
		// returns.
		assertEquals("10.0.0.5", ZookeeperFactory.loadProperties("file:" + file.getPath()).getProperty("zookeeper.host"));
	}

	@Test
	public void memberToStringLeavesOutThePassword() {
		Member member = new Member();
		member.setUserName("anna");
		member.setUserPwd("secret-pw");
		// Showing that the name appears proves toString prints fields at all, so the missing
		// password is a real omission.
		assertTrue(member.toString().contains("anna"));
		assertFalse(member.toString().contains("secret-pw"));
	}

	@Test
	public void bmiFirstLookupsFromTwoThreadsBothFindTheRow() throws Exception {
		// Reflection reaches the private static bmi map so each round can start empty.
		Field table = BMIReference.class.getDeclaredField("bmi");
		table.setAccessible(true);
		AtomicInteger misses = new AtomicInteger();
		// Fifty rounds of four threads each raise the chance that first lookups overlap.
		for (int round = 0; round < 50; round++) {
			((Map) table.get(null)).clear(); // back to the state before the first lookup
			// The latch holds every thread until the main thread releases them all together.
			CountDownLatch start = new CountDownLatch(1);
			Thread[] threads = new Thread[4];
			for (int i = 0; i < threads.length; i++) {
				threads[i] = new Thread(() -> {
					try {
						start.await();
					} catch (InterruptedException e) {
						// An interrupted thread gives up without counting a miss.
						return;
					}
					// Every thread asks with the same arguments, so each should find the same row;
					// a null counts as a miss.
					if (BMIReference.getBMI(60, 2) == null) {
						misses.incrementAndGet();
					}
				});
				threads[i].start();
			}
			start.countDown();
			// Joining every thread before the next round keeps one round's lookups from
			// overlapping the next round's clear.
			for (Thread thread : threads) {
				thread.join();
			}
		}
		// No thread in any of the 50 rounds may miss the row.
		assertEquals(0, misses.get());
	}

	@Test
	public void responseRendersItsHeaderAsJson() {
		// NOT_FOUND supplies only the header; the string x becomes the data field.
		String json = new Response(Response.NOT_FOUND.getHeader(), "x").toString();
		// The whole string is compared, so key order, the header fields and the absence of spaces
		// all matter.
		assertEquals("{\"header\":{\"status\":4010,\"message\":\"not_found\",\"result_count\":0},\"data\":\"x\"}", json);
	}

	@Test
	public void jsonParseUtilReadsAnAddressList() {
		List<AddressDTO> list = JsonParseUtil.parseAddressList(
				"[{\"province\":\"Zhejiang\",\"city\":\"Hangzhou\"},{\"city\":\"Ningbo\"}]");
		// The second object lacks province yet still parses, so missing keys are allowed.
		assertEquals(2, list.size());
		assertEquals("Hangzhou", list.get(0).getCity());
		assertEquals("Ningbo", list.get(1).getCity());
		// Text that is not JSON gives null rather than an exception.
		assertNull(JsonParseUtil.parseAddressList("not json"));
	}

	@Test
	public void toolsUtilsTotalsFollowTheirBands() {
		// inside the band: rate then the fixed part, flagged
		Map<String, Object> low = ToolsUtils.getSumtotal(0, 100d, 0.5, 10d, 50d);
		// 35 equals 50 times 0.5 plus the 10.
		assertEquals(35d, (Double) low.get("sumTotal"), 1e-9);
		assertEquals("Y", low.get("flag"));
		// above the band once scaled: rate only
		Map<String, Object> high = ToolsUtils.getSumtotal(0, 100d, 0.9, 10d, 200d);
		// 180 is 200 times 0.9 with the 10 not added, and no flag entry is present.
		assertEquals(180d, (Double) high.get("sumTotal"), 1e-9);
		assertNull(high.get("flag"));
		// staged, looping: every full second threshold takes pos1 off
		assertEquals(230d, (Double) ToolsUtils.getSumtotal100(1, 50d, 1d, 0d, 250d, 100d, 10d, "y").get("sumTotal"), 1e-9);
		// 0.125 becomes 0.12, not 0.13, so the two-place result does not round half up.
		assertEquals(0.12, ToolsUtils.Double2point(0.125), 1e-9);
	}

	@Test
	public void propertiesUtilsReadsBackWhatItWrote() throws Exception {
		File file = File.createTempFile("settings", ".properties");
		file.deleteOnExit();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write("kept=1\n");
		}
		// writeProperties adds a key to an existing file named by its path.
		PropertiesUtils.writeProperties(file.getPath(), "added", "two");
		// Each read opens a fresh stream because reading the properties consumes the one before.
		try (InputStream in = new FileInputStream(file)) {
			Map<String, String> all = PropertiesUtils.readProperties(in);
			// The key written beforehand survives, so writing adds to the file rather than
			// replacing it.
			assertEquals("1", all.get("kept"));
			assertEquals("two", all.get("added"));
		}
		try (InputStream in = new FileInputStream(file)) {
			// readValue fetches a single key from a stream.
			assertEquals("two", PropertiesUtils.readValue(in, "added"));
		}
	}

	@Test
	public void adminUtilsDecryptsWhatItEncrypts() throws Exception {
		AdminUtils utils = new AdminUtils();
		String secret = utils.encryptObject("admin123", "salt");
		// The ciphertext must not contain the plain text.
		assertFalse(secret.contains("admin123"));
		// The same input and salt give the same output, so the result can be compared directly.
		assertEquals(secret, utils.encryptObject("admin123", "salt"));
		assertEquals("admin123", utils.decryptObject(secret, "salt"));
		// A different salt yields null rather than wrong text or an exception.
		assertNull(utils.decryptObject(secret, "other"));
	}
}
