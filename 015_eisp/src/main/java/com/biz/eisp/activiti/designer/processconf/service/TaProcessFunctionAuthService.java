/*
 * Manages links between functions and process configurations: paged search, save, delete, fetch by
 * id, and lookups by function id with or without an organisation code.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaProcessFunctionAuthService {
	
	/**
	 * Pages function-auth value objects, using the value object as the filter.
	 */
	PageInfo<TaProcessFunctionAuthVo> findTaProcessFunctionAuthVoList(TaProcessFunctionAuthVo taProcessFunctionAuthVo, Page page);
	
	void saveTaProcessFunctionAuth(TaProcessFunctionAuthVo taProcessFunctionAuthVo);
	
	void deleteTaProcessFunctionAuthVo(String id);
	
	TaProcessFunctionAuthVo getTaProcessFunctionAuthVo(String id);
	
	/**
	 * Lists the process entries linked to the given function id.
	 */
	List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId);
	
	/**
	 * Variant narrowed by a single orgCode string, whereas the DAO query takes a list of
	 * organisation value objects.
	 */
	List<TaProcessFunctionAuthVo> findTaProcessListByFunctionIdAndOrgCode(String functionId, String orgCode);
}
