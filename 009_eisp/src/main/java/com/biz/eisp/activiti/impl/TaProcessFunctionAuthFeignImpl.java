/*
 * Spring component implementing TaProcessFunctionAuthFeign, with one lookup by id and one by
 * function id. Both return the inherited doBack() value, so neither reply reflects stored function
 * authorisation data.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessFunctionAuthFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程业务对象配置实现类
 */
@Component
public class TaProcessFunctionAuthFeignImpl extends BaseAbstract implements TaProcessFunctionAuthFeign {


	/*
	 * 获取业务对象的配置
	 * @see com.biz.eisp.activiti.TaProcessFunctionAuthFeign#getTaProcessFunctionAuthVo(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessFunctionAuthVo> getTaProcessFunctionAuthVo(String id) {
		
		// The id is never read, so every caller gets the same reply.
		return doBack();
	}

	
	/*
	 * 通过功能外码查找流程列表
	 * @see com.biz.eisp.activiti.TaProcessFunctionAuthFeign#findTaProcessListByFunctionId(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId) {
		
		// functionId is ignored, so no process list is filtered by it and an empty or null id
		// changes nothing.
		return doBack();
	}

	
}
