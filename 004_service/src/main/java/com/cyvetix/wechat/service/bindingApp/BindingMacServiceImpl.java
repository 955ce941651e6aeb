/*
 * Spring service for binding records that passes every call straight to the injected BindingMacDao
 * and adds no logic of its own. Results, including the int counts from insert, update, delete and
 * testExist, come back exactly as the DAO reports them.
 */
package com.cyvetix.wechat.service.bindingApp;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;
import com.cyvetix.wechat.face.bindingapp.BindingMacService;
import com.cyvetix.wechat.service.bindingApp.dao.BindingMacDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BindingMacServiceImpl implements BindingMacService {

	/**
	 * Filled by Spring field injection, so the service works only when obtained from the
	 * container, not when built with new.
	 */
	@Autowired
	private BindingMacDao bindingMacDao;
	
	@Override
	public BindingMac getOneById(int bindingId) {
		return bindingMacDao.getOneById(bindingId);
	}

	@Override
	public int insert(BindingMac bindingMac) {
		return bindingMacDao.insert(bindingMac);
	}

	@Override
	public int update(BindingMac bindingMac) {
		return bindingMacDao.update(bindingMac);
	}

	@Override
	public List<BindingMacInfo> selectAll(BindingMacInfo bindingMacInfo) {
		return bindingMacDao.selectAll(bindingMacInfo);
	}

	@Override
	public int getAllCount(BindingMacInfo bindingMacInfo) {
		return bindingMacDao.getAllCount(bindingMacInfo);
	}

	/**
	 * The count is returned as is and is not turned into a yes or no, so callers decide how to
	 * read it.
	 */
	@Override
	public int testExist(String uuid) {
		return bindingMacDao.testExist(uuid);
	}

	@Override
	public int deleteBindingById(Integer bindingId) {
		return bindingMacDao.deleteBindingById(bindingId);
	}

}
