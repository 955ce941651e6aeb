/*
 * Starts the service as a non-web Spring Boot application, loading beans from InitApp and an
 * imported XML file. After the StartZK step, it queries the product type service once. It then
 * blocks the main thread on a one-count latch bean so the process stays up.
 */
package com.cyvetix.wechat.service.start;

import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.zk.StartZK;

import java.util.concurrent.CountDownLatch;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.support.AbstractApplicationContext;

@ImportResource(value = {"classpath:cyvetix-wechat-service-spring.xml"})
@SpringBootApplication
public class InitApp  {
	
	// With a count of 1, a single countDown on this bean releases the waiting main thread.
	@Bean
	public CountDownLatch closeLatch() {
		return new CountDownLatch(1);
	}
	
	public static void main( String[] args ) throws Exception
    {
		// web(false) keeps Spring Boot from starting an embedded server, so the latch wait below
		// is what holds main open.
		AbstractApplicationContext ctx = (AbstractApplicationContext) new SpringApplicationBuilder().sources(InitApp.class).web(false).run(args);
        final CountDownLatch closeLatch = ctx.getBean(CountDownLatch.class);
        // The context is up: register this host under /cyvetix/host_info and watch its node.
        new StartZK();
        try{
        	// A failure here is printed and swallowed, so a broken product type lookup does not
        	// stop startup.
        	ProductTypeService ptService = ctx.getBean(ProductTypeService.class);
        	System.out.println("-----:"+ptService.getAll());
        }catch (Exception e){
        	e.printStackTrace();
        }
        // keep the non-web application alive until the latch is released
        closeLatch.await();
    }
}
