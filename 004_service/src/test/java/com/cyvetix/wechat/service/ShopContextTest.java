package com.cyvetix.wechat.service;

import com.cyvetix.wechat.service.start.InitApp;

import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The shop provider's Spring context as InitApp builds it, against the ratfw_test database
 * (test jdbc.properties) with no registry and no ZooKeeper (surefire settings in the root pom).
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = InitApp.class)
public abstract class ShopContextTest {
}
