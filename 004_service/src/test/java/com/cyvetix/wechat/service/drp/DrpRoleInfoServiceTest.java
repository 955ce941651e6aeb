package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.face.drp.DrpRoleInfoService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DrpRoleInfoServiceTest extends DrpFixtures {

	@Autowired
	private DrpRoleInfoService roles;

	@Test
	public void rolesAreAddedPagedRenamedAndSwitchedOff() {
		String prefix = uid();
		PlaceRoleInfo first = role(prefix + "-station");
		PlaceRoleInfo second = role(prefix + "-agent");
		assertEquals(Integer.valueOf(1), roles.selectDrpRoleInfo(first).getRoleState());

		PlaceRoleInfo filter = new PlaceRoleInfo();
		filter.setRoleName(prefix);
		filter.getPage().setPageSize(1);
		assertEquals(2, roles.selectDrpRoleCount(filter));
		filter.getPage().setPageNumber(2);
		List<PlaceRoleInfo> pageTwo = roles.getDrpRoleList(filter);
		assertEquals(1, pageTwo.size());
		assertEquals(second.getRoleId(), pageTwo.get(0).getRoleId());

		second.setRoleName(prefix + "-representative");
		assertEquals(Integer.valueOf(1), roles.updateDrpRoleInfo(second));
		assertEquals(prefix + "-representative", roles.selectDrpRoleInfo(second).getRoleName());
		second.setRoleState(0);
		assertEquals(Integer.valueOf(1), roles.updateDrpRoleStatus(second));
		assertFalse(roles.getDrpRoleListByState().stream().anyMatch(r -> r.getRoleId().equals(second.getRoleId())));
		assertTrue(roles.getDrpRoleListByState().stream().anyMatch(r -> r.getRoleId().equals(first.getRoleId())));
		assertTrue(roles.getDrpRoleList2().stream().anyMatch(r -> r.getRoleId().equals(second.getRoleId())));
	}

	private PlaceRoleInfo role(String name) {
		PlaceRoleInfo role = new PlaceRoleInfo();
		role.setRoleName(name);
		assertEquals(Integer.valueOf(1), roles.addDrpRoleInfo(role));
		return role;
	}
}
