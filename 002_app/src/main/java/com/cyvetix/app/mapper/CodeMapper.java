package com.cyvetix.app.mapper;

import com.cyvetix.app.core.entity.CodeValid;

public interface CodeMapper {
	
	/**
	 * 保存CodeValid
	 * @param codeValid
	 * @return
	 */
	public int save(CodeValid codeValid);

	
	/**
	 * 查询CodeValid
	 * @param codePhome
	 * @return
	 */
	public CodeValid getLast(String codePhome);
	
	
	/**
	 * 验证成功后，更新CodeValid
	 * @param codeId
	 * @return
	 */
	public int update(Long codeId);
}
