/*
 * Spring component implementing TaProcessNodeFeign, with a node lookup by process id and one by
 * node id. Both return the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessNodeFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程节点信息实现类
 */
@Component
public class TaProcessNodeFeignImpl extends BaseAbstract implements TaProcessNodeFeign{

	
	/*
	 * 根据流程id，查询所有相关的流程节点信息
	 * @see com.biz.eisp.activiti.TaProcessNodeFeign#getNodeByProcessId(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessNodeVo> getNodeByProcessId(String id) {
		
		// The process id is ignored, so nodes of the process are not collected.
		return doBack();
	}

	
	/*
	 * 根据节点id，取得节点信息
	 * @see com.biz.eisp.activiti.TaProcessNodeFeign#getNodeById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessNodeVo> getNodeById(String id) {
		
		// The node id is not used; any id, including null, gets the same reply.
		return doBack();
	}

	

}
