/*
 * Persistence contract for binding records, used by BindingMacServiceImpl and implemented by
 * BindingMacDaoImpl; selectAll and getAllCount both take the same BindingMacInfo filter object.
 */
package com.cyvetix.wechat.service.bindingApp.dao;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;

import java.util.List;

public interface BindingMacDao {
	public BindingMac getOneById(int bindingId);

	public int insert(BindingMac bindingMac);

	public int update(BindingMac bindingMac);

	public List<BindingMacInfo> selectAll(BindingMacInfo bindingMacInfo);
	
	public int getAllCount(BindingMacInfo bindingMacInfo);
	
	public int testExist(String uuid);
	
	public int deleteBindingById(Integer bindingId);
}
