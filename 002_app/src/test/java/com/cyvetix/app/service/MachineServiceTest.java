/*
 * Tests MachineService in the application context of AppContextTest: binding a machine by its mac
 * to the token's user, placing it by the caller's IP, rebinding, status and location updates, and
 * device status reports sent as JSON. Each test makes fresh users and a unique mac, so runs do not
 * collide in the shared database. Return codes follow one pattern: 1 when a row changed, 0 when
 * the machine belongs to someone else, and -1 or null when the token is unusable.
 */
package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.core.entity.Machine;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.MachineService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MachineServiceTest extends AppContextTest {

	@Autowired
	private MachineService machineService;

	/**
	 * Builds an unsaved Machine with only its mac and name; setMachine fills in the id, owner and
	 * location.
	 */
	private static Machine machine(String mac, String name) {
		Machine machine = new Machine();
		machine.setMachine_mac(mac);
		machine.setMachine_name(name);
		return machine;
	}

	@Test
	public void machinesAreBoundWhereTheCallerIsAndManaged() {
		User user = newUser();
		String token = user.getToken();
		String mac = "mac" + unique();
		// behind a proxy: the first address counts
		Machine bound = machineService.setMachine(machine(mac, "Kitchen"), token, "223.5.5.5, 10.0.0.1");
		assertEquals("杭州", bound.getLocation());
		assertEquals(user.getId(), bound.getOwner());
		Long id = bound.getId();

		// binding it again changes the same binding
		assertEquals(id, machineService.setMachine(machine(mac, "Bedroom"), token, "114.114.114.114").getId());
		Machine read = machineService.searchMachineById(id, token);
		assertEquals("Bedroom", read.getMachine_name());
		assertEquals("南京", read.getLocation());

		// Both updates return the number of rows changed, 1 here because the token's user owns the
		// machine.
		assertEquals(1, machineService.updateMachineStatus(id, "online", token));
		assertEquals(1, machineService.updateMachineLocation(id, "上海", token));
		List<Machine> mine = machineService.searchMachineByOwner(user.getId(), token);
		assertEquals(1, mine.size());
		assertEquals("online", mine.get(0).getStatus_());
		assertEquals("上海", mine.get(0).getLocation());

		// the machines report 0 (online) or anything else (offline), as text or number
		machineService.updateStatus("{\"" + mac + "\":1}");
		// Reports are matched by mac, so a report changes the status that the id-based read
		// returns.
		assertEquals("offline", machineService.searchMachineById(id, token).getStatus_());
		machineService.updateStatus("{\"" + mac + "\":\"0\"}");
		assertEquals("online", machineService.searchMachineById(id, token).getStatus_());

		// The owner is looked up from the mac alone; once a second user binds the same mac, a new
		// row with a new id appears and the lookup answers with the newer owner.
		assertEquals(user.getId(), machineService.selectUserIDByDevId(mac));
		User next = newUser();
		Machine other = machineService.setMachine(machine(mac, "Grandma"), next.getToken(), "8.8.8.8");
		assertNotEquals(id, other.getId());
		assertEquals(next.getId(), machineService.selectUserIDByDevId(mac));
	}

	@Test
	public void othersMachinesAreNeitherChangedNorShown() {
		// A foreign token changes nothing and sees nothing, while the owner's row keeps its
		// location and its unset status.
		User user = newUser();
		Long id = machineService.setMachine(machine("mac" + unique(), "Kitchen"), user.getToken(), "223.5.5.5").getId();
		String other = newUser().getToken();
		assertEquals(0, machineService.updateMachineStatus(id, "online", other));
		assertEquals(0, machineService.updateMachineLocation(id, "上海", other));
		assertNull(machineService.searchMachineById(id, other));
		assertTrue(machineService.searchMachineByOwner(user.getId(), other).isEmpty());
		Machine mine = machineService.searchMachineById(id, user.getToken());
		assertNull(mine.getStatus_());
		assertEquals("杭州", mine.getLocation());
	}

	@Test
	public void badTokensAndUnknownPlacesGiveNothing() {
		// With a bad token every call gives -1 or null, and an unknown mac has no owner. A private
		// address still lets a valid user bind, but it yields no location.
		String mac = "mac" + unique();
		assertNull(machineService.setMachine(machine(mac, "x"), "bad-token", "223.5.5.5"));
		assertEquals(-1, machineService.updateMachineStatus(1L, "online", "bad-token"));
		assertEquals(-1, machineService.updateMachineLocation(1L, "x", "bad-token"));
		assertNull(machineService.searchMachineByOwner(1L, "bad-token"));
		assertNull(machineService.searchMachineById(1L, "bad-token"));
		assertNull(machineService.selectUserIDByDevId(mac));
		assertNull(machineService.setMachine(machine(mac, "x"), newUser().getToken(), "10.1.2.3").getLocation());
	}
}
