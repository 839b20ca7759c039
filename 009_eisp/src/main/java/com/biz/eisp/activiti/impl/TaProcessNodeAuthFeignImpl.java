/*
 * Spring component implementing TaProcessNodeAuthFeign; getting a node's authorisation list by
 * task id returns the inherited doBack() result.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessNodeAuthFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程节点信息实现类
 */
@Component
public class TaProcessNodeAuthFeignImpl extends BaseAbstract implements TaProcessNodeAuthFeign {


	/*
	 * 得到节点的配置authList
	 * @see com.biz.eisp.activiti.TaProcessNodeAuthFeign#getNodeAuthByTaskId(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessNodeAuthVo> getNodeAuthByTaskId(String taskId) {
		
		// taskId is not read, so the reply holds no authorisations from the task's node.
		return doBack();
	}


}
