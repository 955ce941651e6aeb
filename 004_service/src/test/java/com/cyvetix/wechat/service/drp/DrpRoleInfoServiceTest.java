/*
 * Checks the role service with two roles named from one uid() prefix: they are counted and paged,
 * one is renamed, and the same one is switched off with state 0.
 */
package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.face.drp.DrpRoleInfoService;
import com.cyvetix.wechat.service.DrpFixtures;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DrpRoleInfoServiceTest extends DrpFixtures {

	@Autowired
	private DrpRoleInfoService roles;

	@Test
	public void rolesAreAddedPagedRenamedAndSwitchedOff() {
		String prefix = uid();
		PlaceRoleInfo first = role(prefix + "-station"), second = role(prefix + "-agent");
		PlaceRoleInfo filter = new PlaceRoleInfo();
		filter.setRoleName(prefix);
		filter.getPage().setPageSize(1);
		// The count ignores the page size of 1 and reports both roles.
		assertEquals(2, roles.selectDrpRoleCount(filter));
		filter.getPage().setPageNumber(2);
		// Page two of size one holds the second role, so the list keeps the roles in the order
		// they were added.
		assertEquals(second.getRoleId(), roles.getDrpRoleList(filter).get(0).getRoleId());

		second.setRoleName(prefix + "-representative");
		assertEquals(Integer.valueOf(1), roles.updateDrpRoleInfo(second));
		assertEquals(prefix + "-representative", roles.selectDrpRoleInfo(second).getRoleName());
		second.setRoleState(0);
		assertEquals(Integer.valueOf(1), roles.updateDrpRoleStatus(second));
		// With state 0 the role drops out of getDrpRoleListByState while the active first role
		// stays, but getDrpRoleList2 still lists it.
		assertFalse(roles.getDrpRoleListByState().stream().anyMatch(r -> r.getRoleId().equals(second.getRoleId())));
		assertTrue(roles.getDrpRoleListByState().stream().anyMatch(r -> r.getRoleId().equals(first.getRoleId())));
		assertTrue(roles.getDrpRoleList2().stream().anyMatch(r -> r.getRoleId().equals(second.getRoleId())));
	}

	private PlaceRoleInfo role(String name) {
		PlaceRoleInfo role = new PlaceRoleInfo();
		role.setRoleName(name);
		// Exactly one row is written, and getRoleId is read from this same object afterwards.
		assertEquals(Integer.valueOf(1), roles.addDrpRoleInfo(role));
		return role;
	}
}
