/*
 * Spring component implementing TaProcessFeign, with a process lookup by id and two lookups by
 * process key list. All three return the inherited doBack() value, so none of them reads process
 * definitions or filters on deployment state.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程实现类
 */
@Component
public class TaProcessFeignImpl extends BaseAbstract implements TaProcessFeign {


	/*
	 * 该流程的视图配置信息
	 * @see com.biz.eisp.activiti.TaProcessFeign#getProcessById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessVo> getProcessById(String id) {
		
		// id is unused, so no view configuration is loaded.
		return doBack();
	}

	
	/*
	 * 通过流程的唯一标识，获取流程信息
	 * @see com.biz.eisp.activiti.TaProcessFeign#getTaProcessEntityByProcessKey(java.util.List)
	 */
	@Override
	public AjaxJson<TaProcessEntity> getTaProcessEntityByProcessKey(List<String> processKey) {
		
		// The processKey list is not read; null, empty and populated lists all produce the same
		// reply.
		return doBack();
	}

	/**
	 * 根据流程key获取已发布流程
	 */
	@Override
	public AjaxJson<TaProcessEntity> getDeployedByProcessKey(List<String> processKey) {
		// As with the plain key lookup, the list is ignored, so no check on whether a process is
		// deployed takes place.
		return doBack();
	}


}
