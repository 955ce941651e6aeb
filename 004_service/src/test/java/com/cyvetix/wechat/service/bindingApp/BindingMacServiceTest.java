/*
 * Checks device bindings kept by MAC address and openid: counting per MAC, reading by id, filtered
 * listing, rebinding and unbinding.
 */
package com.cyvetix.wechat.service.bindingApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;
import com.cyvetix.wechat.face.bindingapp.BindingMacService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class BindingMacServiceTest extends ShopContextTest {

	@Autowired
	private BindingMacService bindingMacService;

	/**
	 * Inserts one binding and returns it with the id the insert fills in; each insert must report
	 * one row.
	 */
	private BindingMac bind(String mac, String openid) {
		BindingMac b = new BindingMac();
		b.setBindingMac(mac);
		b.setBindingOpenid(openid);
		assertEquals(1, bindingMacService.insert(b));
		return b;
	}

	@Test
	public void devicesAreBoundListedCountedRebountAndUnbound() {
		// The nanoTime suffix gives a MAC no earlier run has bound.
		String mac = "AA:" + System.nanoTime();
		assertEquals(0, bindingMacService.testExist(mac));
		BindingMac first = bind(mac, "u1-" + mac);
		bind(mac, "u2-" + mac);
		bind("BB:" + mac, "u1-" + mac);
		// Two bindings share this MAC; "BB:" + mac is a different address and is not counted.
		assertEquals(2, bindingMacService.testExist(mac));

		BindingMac read = bindingMacService.getOneById(first.getBindingId());
		assertEquals(mac, read.getBindingMac());
		assertEquals("u1-" + mac, read.getBindingOpenid());

		BindingMacInfo byMac = new BindingMacInfo();
		byMac.setBindingMac(mac);
		assertEquals(2, bindingMacService.getAllCount(byMac));
		List<BindingMacInfo> rows = bindingMacService.selectAll(byMac);
		assertEquals(2, rows.size());
		// The later binding comes first.
		assertEquals("u2-" + mac, rows.get(0).getBindingOpenid());
		BindingMacInfo byUser = new BindingMacInfo();
		byUser.setBindingOpenid("u1-" + mac);
		// Filtering by openid alone counts its bindings across both MACs.
		assertEquals(2, bindingMacService.getAllCount(byUser));
		byUser.setBindingMac(mac);
		// With MAC and openid both set, the filters combine and match one row.
		assertEquals(1, bindingMacService.selectAll(byUser).size());

		read.setBindingOpenid("u3-" + mac);
		assertEquals(1, bindingMacService.update(read));
		assertEquals("u3-" + mac, bindingMacService.getOneById(first.getBindingId()).getBindingOpenid());

		assertEquals(1, bindingMacService.deleteBindingById(first.getBindingId()));
		assertEquals(1, bindingMacService.getAllCount(byMac));
		assertNull(bindingMacService.getOneById(first.getBindingId()));
		// Unbinding an id already removed affects no rows.
		assertEquals(0, bindingMacService.deleteBindingById(first.getBindingId()));
	}
}
