/*
 * Starts the application as a non-web Spring Boot context that also loads the XML service
 * configuration. The main thread then fetches the latch and UserService beans and blocks on the
 * latch to keep the process running.
 */
package com.cyvetix.app.start;

import com.cyvetix.app.face.UserService;

import java.util.concurrent.CountDownLatch;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.support.AbstractApplicationContext;

@ImportResource({ "classpath:cyvetix-app-service-spring.xml" })
@SpringBootApplication
public class InitApp {

    @Bean
    public CountDownLatch closeLatch() {
	// A count of one means a single countDown call releases the waiting main thread.
	return new CountDownLatch(1);
    }

    public static void main(String[] args) throws Exception {
	final AbstractApplicationContext application = (AbstractApplicationContext) new SpringApplicationBuilder()
		.sources(InitApp.class)
		.web(false)
		.run(args);
	CountDownLatch closeLatch = application.getBean(CountDownLatch.class);
	UserService userService  = application.getBean(UserService.class);
	// Main blocks here until some holder of the latch bean counts it down, after which main
	// returns.
	closeLatch.await();
    }

}
