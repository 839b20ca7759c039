/*
 * Declares the service for process permission settings: a paged search, save, delete, and loading
 * one entry by id, plus looking up the processes linked to a function id, with or without an org
 * code.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 *@desc 流程权限配置service
 *
 */
public interface TaProcessFunctionAuthService extends BaseService{

	public List<TaProcessFunctionAuthVo> findTaProcessFunctionAuthVoList(TaProcessFunctionAuthVo vo ,Page page);
	
	/**
	 * Save and delete report their outcome through the returned ValidForm, and neither declares a
	 * checked exception.
	 */
	ValidForm saveTaProcessFunctionAuth(TaProcessFunctionAuthVo vo);
	
	ValidForm deleteTaProcessFunctionAuthVo(String id);

	public TaProcessFunctionAuthVo getTaProcessFunctionAuthVo(String id);
	
	/**
	 * One-argument form without orgCode. The DAO declares only the two-argument query.
	 */
	public List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId);
	
	public List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId,String orgCode);
}
