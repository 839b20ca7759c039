/*
 * Spring component implementing TaListenerFeign; fetching a listener by id returns the inherited
 * doBack() result instead of a stored listener.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaListenerFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程监听器实现类
 */
@Component
public class TaListenerFeignImpl extends BaseAbstract implements TaListenerFeign {

	/*
	 * 根据监听器id，获取监听器详情
	 * @see com.biz.eisp.activiti.TaListenerFeign#getTaListener(java.lang.String)
	 */
	@Override
	public AjaxJson<TaListenerEntity> getTaListener(String id) {
		
		// id is never read, so every id, including null, yields the same reply.
		return doBack();
	}

	

}
