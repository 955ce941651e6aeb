/*
 * Tests UserService: registration, password login (a User on success, a ResponseJson error
 * otherwise), third-party login and phone binding, profile edits, password change and reset,
 * settings, IP lookup, Tuya credentials, and refusal of unusable tokens. Most calls take a token
 * issued at registration or login.
 */
package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.core.dto.RemoteIpInfoDTO;
import com.cyvetix.app.core.dto.UserDTO;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.tool.util.WebJsonTokenUtil;
import com.cyvetix.wechat.tools.ResponseJson;

import java.util.List;

import org.junit.Test;

public class UserServiceTest extends AppContextTest {

	@Test
	public void usersRegisterLogInAndAreFound() {
		String name = "u" + unique();
		String phone = newPhone();
		// Registration stores the phone, sets status USER_SAVE_TEL and issues a token.
		User user = userService.register(name, "secret", phone);
		assertEquals(phone, user.getUserTel());
		assertEquals(ImberryConfig.USER_SAVE_TEL, user.getStatus_());
		assertNotNull(user.getToken());

		// login returns Object; on success it is a User carrying the same token the stored user
		// has.
		User logged = (User) userService.login(name, "secret");
		assertEquals(user.getId(), logged.getId());
		User found = userService.findById(user.getId());
		assertEquals(logged.getToken(), found.getToken());
		assertEquals(phone, userService.selectUserByUsername(name).getUserTel());

		String openId = "wx" + unique();
		// A first third-party login creates a user with status USER_NOW_INIT and TUYA_DEFAULT_PASS
		// as password; the same openId later returns that user, even with a null avatar.
		User third = userService.thirdPartLogin("wechat", openId, "access", "Nick", "http://pic/a.png");
		assertEquals(ImberryConfig.USER_NOW_INIT, third.getStatus_());
		assertEquals(ImberryConfig.TUYA_DEFAULT_PASS, third.getPassword());
		assertEquals("Nick", userService.findById(third.getId()).getDisplay_name());
		User again = userService.thirdPartLogin("wechat", openId, "access", "Nick", null);
		assertEquals(third.getId(), again.getId());

		String thirdPhone = newPhone();
		// Binding a phone by openId sets the number and moves the status to USER_SAVE_TEL.
		userService.thirdPartBindingPhone(openId, thirdPhone);
		User bound = userService.findById(third.getId());
		assertEquals(thirdPhone, bound.getUserTel());
		assertEquals(ImberryConfig.USER_SAVE_TEL, bound.getStatus_());

		// getAll takes an offset and a limit: a huge limit includes the new user, and offset 1
		// with limit 1 gives exactly one row.
		List<User> page = userService.getAll(0, 1000000);
		assertTrue(page.stream().anyMatch(u -> u.getId().equals(user.getId())));
		assertEquals(1, userService.getAll(1, 1).size());
	}

	@Test
	public void aProfileIsKept() {
		User user = newUser();
		String token = user.getToken();
		// Only some fields are set here; the others, such as the phone, keep their stored values.
		User change = new User();
		change.setDisplay_name("Anna");
		change.setBaby_nickname("Bo");
		change.setBaby_gender("girl");
		User saved = userService.updateUserInfo(change, token);
		assertEquals("Anna", saved.getDisplay_name());
		assertEquals("Bo", saved.getBaby_nickname());
		assertEquals(user.getUserTel(), saved.getUserTel());

		// Each call returns the new path, and the later picture replaces the earlier one.
		assertEquals("p/1.png", userService.updateDisplayPicture(token, "p/1.png"));
		assertEquals("p/2.png", userService.updateDisplayPicture(token, "p/2.png"));
		assertEquals("p/2.png", userService.selectUserAvator(user.getId()));
		assertEquals("p/2.png", userService.findById(user.getId()).getDisplay_picture());

		String phone = newPhone();
		assertEquals(phone, userService.changePhone(phone, token).getUserTel());
		assertEquals(phone, userService.findById(user.getId()).getUserTel());

		// Returns 1 when the old password matches; users from newUser have password "pw".
		assertEquals(1, userService.changePassword(token, "pw", "pw2"));
		assertTrue(userService.login(user.getUsername(), "pw2") instanceof User);
		// A reset needs only the username, not the old password.
		assertEquals(1, userService.resetPassWord(user.getUsername(), "pw3"));
		assertTrue(userService.login(user.getUsername(), "pw3") instanceof User);
	}

	@Test
	public void settingsLocationAndTuya() {
		assertEquals("http://cdn.cyvetix.example/app/start/default.png", userService.getStartPage());
		assertEquals("1.0.0", userService.getApkVersion());

		// ret 1 means the address was found.
		RemoteIpInfoDTO place = userService.getLocation("223.5.5.5");
		assertEquals(Integer.valueOf(1), place.getRet());
		assertEquals("杭州", place.getCity());
		assertEquals("浙江", place.getProvince());

		User user = newUser();
		User ask = new User();
		ask.setToken(user.getToken());
		// Only the token of the passed User is read; the answer carries the username and the
		// default Tuya password.
		UserDTO tuya = userService.tuyaConnect(ask);
		assertEquals(user.getUsername(), tuya.getUsername());
		assertEquals(ImberryConfig.TUYA_DEFAULT_PASS, tuya.getPassword());
	}

	@Test
	public void unknownUsersWrongPasswordsAndBadTokensAreRefused() {
		User user = newUser();
		// A taken username gives null.
		assertNull(userService.register(user.getUsername(), "x", newPhone()));
		// Errors come back as ResponseJson: 404 for an unknown user, 403 for a wrong password.
		assertEquals(404, ((ResponseJson) userService.login("nobody" + unique(), "pw")).getReturnCode());
		assertEquals(403, ((ResponseJson) userService.login(user.getUsername(), "wrong")).getReturnCode());
		// A wrong old password gives 0 and leaves "pw" in force.
		assertEquals(0, userService.changePassword(user.getToken(), "wrong", "new"));
		assertTrue(userService.login(user.getUsername(), "pw") instanceof User);
		assertEquals(0, userService.resetPassWord("nobody" + unique(), "new"));
		assertNull(userService.thirdPartBindingPhone("nobody" + unique(), newPhone()));

		// altered, well signed but no user's, not a token
		String token0 = user.getToken();
		// Replaces the first character of the signature, after the last '.', with A, or with B if
		// it already is A, so it always differs.
		int sig = token0.lastIndexOf('.') + 1;
		String altered = token0.substring(0, sig) + (token0.charAt(sig) == 'A' ? 'B' : 'A') + token0.substring(sig + 1);
		// A token properly signed with SECRET_KEY but naming userId "0", which no user has.
		String unknown = WebJsonTokenUtil.generateToken(WebJsonTokenUtil.getEncode(ImberryConfig.SECRET_KEY))
				.userId("0").build();
		// Each form of bad token, null included, gives null or -1.
		for (String token : new String[] { altered, unknown, "not-a-token", null }) {
			assertNull(userService.updateUserInfo(new User(), token));
			assertNull(userService.updateDisplayPicture(token, "p.png"));
			assertNull(userService.changePhone(newPhone(), token));
			assertEquals(-1, userService.changePassword(token, "pw", "x"));
			User ask = new User();
			ask.setToken(token);
			assertNull(userService.tuyaConnect(ask));
		}
		// A failed lookup gives ret -1 and no city.
		assertEquals(Integer.valueOf(-1), userService.getLocation("10.1.2.3").getRet());
		assertNull(userService.getLocation("10.1.2.3").getCity());
	}
}
