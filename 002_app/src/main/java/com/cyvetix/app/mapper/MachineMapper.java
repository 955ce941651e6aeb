package com.cyvetix.app.mapper;

import com.cyvetix.app.core.entity.Machine;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MachineMapper {
	/**
	 * insert a record of machine
	 * @param machine
	 */
	public void insertMachine(Machine machine);
	
	/**
	 * update a record of machine
	 * @param machine
	 */
	public void updateMachine(Machine machine);
	
	/**
	 * 更新机器运行状态
	 * @param status
	 * @param id
	 * @param owner
	 */
	public int updateMachineStatus(@Param("status") String status, @Param("id") Long id, @Param("owner") Long owner);
	
	/**
	 * 更新机器位置
	 * @param location
	 * @param id
	 * @param owner
	 */
	public int updateMachineLocation(@Param("location") String location, @Param("id") Long id, @Param("owner") Long owner);
	
	/**
	 * seach all of the machines when given the owner 
	 * @param owner
	 * @return
	 */
	public List<Machine> selectMachineByOwner(Long owner);
	
	/**
	 * search a machine when given a machine id and its owner
	 * @param id
	 * @param owner
	 * @return
	 */
	public Machine selectMachineById(@Param("id") Long id, @Param("owner") Long owner);
	
	/**
	 * 只检查设备是否被绑定 
	 * @param machineMac
	 * @param userId
	 * @return
	 */
	public Long isDevUserPairExist(@Param("machineMac") String machineMac, @Param("userId") Long userId);
	
	/**
	 * 根据设备标识更新机器状态
	 * @param machineMac
	 * @param status
	 */
	public void updateStatusByMac(@Param("machineMac") String machineMac, @Param("status") String status);
	
	/**
	 * 根据设备号查找绑定该设备账号的最新用户id
	 * @param machineMac
	 * @return
	 */
	public Long selectUserIDByDevId(String machineMac);
}
