/*
 * Declares storage operations for device bindings: fetching one by id, inserting, updating and
 * deleting, filtered listing and counting, and an existence test by uuid.
 */
package com.cyvetix.wechat.face.bindingapp;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;
import java.util.List;

public interface BindingMacService {

	BindingMac getOneById(int bindingId);

	int insert(BindingMac bindingMac);

	int update(BindingMac bindingMac);

	List<BindingMacInfo> selectAll(BindingMacInfo bindingMacInfo);

	int getAllCount(BindingMacInfo bindingMacInfo);

	/**
	 * Returns an int rather than a boolean, so callers must decide which values mean the uuid
	 * exists.
	 */
	int testExist(String uuid);

	int deleteBindingById(Integer bindingId);
}
