/*
 * Spring component implementing TaProcessBusinessObjConfigFeign; looking up a tab configuration by
 * id returns the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessBusinessObjConfigFeign;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 页签接口实现类
 */
@Component
public class TaProcessBusinessObjConfigFeignImpl extends BaseAbstract implements TaProcessBusinessObjConfigFeign{

	/*
	 * 获取子页签信息
	 * @see com.biz.eisp.activiti.TaProcessBusinessObjConfigFeign#getConfigById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessBusinessObjConfigEntity> getConfigById(String id) {
		
		// The id is not used, so no configuration is looked up and any input gives the same reply.
		return doBack();
	}

	
}
