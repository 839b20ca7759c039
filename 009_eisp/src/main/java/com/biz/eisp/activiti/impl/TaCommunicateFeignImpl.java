/*
 * Spring component implementing TaCommunicateFeign; both lookups, the process view for a
 * communication and a single communication's content, return the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaCommunicateFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程沟通表Feign实现类
 */
@Component
public class TaCommunicateFeignImpl extends BaseAbstract implements TaCommunicateFeign{


	/**
	 * taskId is unused, so no TaProcessVo is assembled for the task.
	 */
	@Override
	public AjaxJson<TaProcessVo> getProcessVoAddCommunicateMain(String taskId) {
		
		return doBack();
	}


	/*
	 * 根据沟通id，取得沟通信息
	 * @see com.biz.eisp.activiti.TaCommunicateFeign#getCommunicateContentById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaCommunicateContentEntity> getCommunicateContentById(String taskId) {
		
		// The argument, named taskId here, is not read at all, so any id gets the same reply.
		return doBack();
	}


	

}
