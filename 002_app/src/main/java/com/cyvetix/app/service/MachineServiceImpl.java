/*
 * Binds, updates and lists a user's machines. Each token-guarded call first resolves the user from
 * the token and stops with null or -1 when that fails. setMachine also resolves the client IP to a
 * city and inserts or updates the binding. updateStatus applies a JSON map of machine MAC keys to
 * online or offline.
 */
package com.cyvetix.app.service;

import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.core.entity.Machine;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.MachineService;
import com.cyvetix.app.tool.util.HttpUtility;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.ParseException;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MachineServiceImpl extends BaseService implements MachineService{
	
	private Logger logger  = LoggerFactory.getLogger(UserServiceImpl.class);  

	@Override
	@Transactional
	public Machine setMachine(Machine machine, String token, String ip) {
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return null;
		}
		
		// 判断代理IP
		if(ip.indexOf(",") != -1) {
			ip = ip.split(",")[0];
		}
		logger.info("IP为:" + ip);
		// 获取设备的ip对应的地区信息
		String location = null;
		// Any lookup or parse failure is printed and leaves the location null, and the machine is
		// still saved.
		try {
			String res = HttpUtility.httpsGet(MessageFormat.format(ImberryConfig.SINA_IP_URL, ip));	
			location = new JSONObject(res).getString("city");
		} catch (ParseException | IOException | JSONException e) { 
			e.printStackTrace();
		}
		machine.setLocation(location);
		machine.setOwner(userInfo.getId());
		// Gets the id of the row binding this MAC to this user, or null; null leads to an insert,
		// an id to an update of that row.
		Long machineId = machineMapper.isDevUserPairExist(machine.getMachine_mac(), userInfo.getId());
		machine.setCreated_on(new Date());
		// 如果未绑定过，则是新用户绑定该设备
		if (machineId == null){
			machineMapper.insertMachine(machine);
		}else{
			machine.setId(machineId);
			machineMapper.updateMachine(machine);
		}
		return machine;
	}

	@Override
	public int updateMachineStatus(Long machineId, String status, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return -1;
		}
		// Passing the owner id limits the change to the token user's machine. The mapper's row
		// count is returned.
		return machineMapper.updateMachineStatus(status, machineId, userInfo.getId());
	}
	
	@Override
	public int updateMachineLocation(Long machineId, String location, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return -1;
		}
		return machineMapper.updateMachineLocation(location, machineId, userInfo.getId());
	}

	@Override
	public List<Machine> searchMachineByOwner(Long owner, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return null;
		}
		// The owner argument is not used; the list is of the token's user.
		return machineMapper.selectMachineByOwner(userInfo.getId());
	}

	@Override
	public Machine searchMachineById(Long machineId, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null){
			return null;
		}
		return machineMapper.selectMachineById(machineId, userInfo.getId());
	}


	@Override
	@Transactional
	public void updateStatus(String status) {
		// If the JSON cannot be read, the empty map is kept and no status changes. Values may be
		// strings or numbers, so {"A":"0","B":1} sets A online and B offline.
		Map<String, Object> map = new HashMap<>();
		try {
			map = mapper.readValue(status, new HashMap<>().getClass());

		} catch (IOException e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
		for(Map.Entry<String, Object> entry : map.entrySet()) {
			if(entry.getValue() instanceof String) {
				machineMapper.updateStatusByMac(entry.getKey(), entry.getValue().equals("0") ? "online":"offline");
			} else {
				machineMapper.updateStatusByMac(entry.getKey(), (int)entry.getValue() == 0 ? "online":"offline");
			}

		}
		
	}
	
	@Override
	public Long selectUserIDByDevId(String devId) {
		// This lookup takes no token.
		return machineMapper.selectUserIDByDevId(devId);
	}
}
