package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.bindingApp.BindingMac;
import com.cyvetix.wechat.core.entity.bindingApp.BindingMacInfo;

import java.util.List;

/**
 * Binding records keyed by mac. testExist returns a primitive int count, so callers compare it
 * with 0 instead of checking for null.
 */
public interface BindingMacMapper {
	/**
	 * 获取
	 * @return
	 */
	public BindingMac getOneById(int id);

	/**
	 * 新增
	 * @return
	 */
	public int insert(BindingMac bindingMac);
	
	/**
	 * 更新
	 * @return
	 */
	public int update(BindingMac bindingMac);
	
	/**
	 * 查询所有记录
	 * @param bindingMac
	 * @return
	 */
	public List<BindingMacInfo> selectAll(BindingMacInfo bindingMac);
	
	/**
	 * 获取某插座的绑定记录数
	 * @param bindingMac
	 * @return
	 */
	public int getAllCount(BindingMacInfo bindingMac);
	
	/**
	 * 检验该记录是否存在
	 * @param mac
	 * @return
	 */
	public int testExist(String mac);
	
	/**
	 * 删除某记录
	 * @param id
	 * @return
	 */
	public int deleteBindingById(Integer id);
}
