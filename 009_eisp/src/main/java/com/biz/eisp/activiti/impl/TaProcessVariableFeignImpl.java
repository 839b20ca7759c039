/*
 * Spring component named as the fallback of the TaProcessVariableFeign client; with a fallback
 * active, a failed GET to the remote getVariableById endpoint is answered here instead.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessVariableFeign;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程变量接口实现类
 */
@Component
public class TaProcessVariableFeignImpl extends BaseAbstract implements TaProcessVariableFeign{


	/*
	 * 查看流程变量信息
	 * @see com.biz.eisp.activiti.TaProcessVariableFeign#getVariableById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessVariableVo> getVariableById(String id) {
		
		// id is not read, so the reply holds no variable from the remote service and is the same
		// for every id.
		return doBack();
	}

	
	

}
