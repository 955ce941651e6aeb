package com.cyvetix.app;

import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.UserService;
import com.cyvetix.app.start.InitApp;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The app provider's Spring context as InitApp builds it, against the cyvetix_app_test database
 * (test jdbc.properties) and the stand-ins of stubs/, with no registry (surefire settings).
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = InitApp.class)
public abstract class AppContextTest {

	private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

	@Autowired
	protected UserService userService;

	@Autowired
	protected JdbcTemplate jdbc;

	/** a value no earlier run used: 9 to 10 digits */
	protected static String unique() {
		return String.valueOf(SEQ.incrementAndGet());
	}

	/** a Chinese mobile number no earlier run used */
	protected static String newPhone() {
		return "13" + String.format("%09d", SEQ.incrementAndGet() % 1000000000L);
	}

	/** a registered user with its token, password "pw" */
	protected User newUser() {
		return userService.register("u" + unique(), "pw", newPhone());
	}
}
