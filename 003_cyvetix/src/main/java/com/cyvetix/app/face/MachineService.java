/*
 * Binds machines by mac to the user a token names, places them by caller IP, and updates status
 * and location only for their owner. updateStatus takes the devices' JSON report keyed by mac.
 */
package com.cyvetix.app.face;

import com.cyvetix.app.core.entity.Machine;
import java.util.List;

public interface MachineService {

	Machine setMachine(Machine machine, String token, String ip);

	int updateMachineStatus(Long machineId, String status, String token);

	int updateMachineLocation(Long machineId, String location, String token);

	List<Machine> searchMachineByOwner(Long owner, String token);

	Machine searchMachineById(Long machineId, String token);

	/**
	 * The argument is a JSON object mapping each mac to a status, 0 for online.
	 */
	void updateStatus(String status);

	Long selectUserIDByDevId(String devId);
}
