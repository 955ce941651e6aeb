/*
 * Repository bean implementing BindingMacDao by forwarding each method one to one to the injected
 * BindingMacMapper, so the full call path is service, then this class, then the mapper. No
 * argument checks happen here.
 */
package com.cyvetix.wechat.service.bindingApp.dao.impl;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;
import com.cyvetix.wechat.service.bindingApp.dao.BindingMacDao;
import com.cyvetix.wechat.service.mapper.BindingMacMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BindingMacDaoImpl implements BindingMacDao {

	/**
	 * Injected by Spring; ids, uuids and filter objects, including a null Integer passed to
	 * deleteBindingById, reach the mapper unchanged.
	 */
	@Autowired
	private BindingMacMapper bindingMacMapper;
	
	@Override
	public BindingMac getOneById(int bindingId) {
		return bindingMacMapper.getOneById(bindingId);
	}

	@Override
	public int insert(BindingMac bindingMac) {
		return bindingMacMapper.insert(bindingMac);
	}

	@Override
	public int update(BindingMac bindingMac) {
		return bindingMacMapper.update(bindingMac);
	}

	@Override
	public List<BindingMacInfo> selectAll(BindingMacInfo bindingMacInfo) {
		return bindingMacMapper.selectAll(bindingMacInfo);
	}

	@Override
	public int getAllCount(BindingMacInfo bindingMacInfo) {
		return bindingMacMapper.getAllCount(bindingMacInfo);
	}

	@Override
	public int testExist(String uuid) {
		return bindingMacMapper.testExist(uuid);
	}

	@Override
	public int deleteBindingById(Integer bindingId) {
		return bindingMacMapper.deleteBindingById(bindingId);
	}

}
