/*
 * Spring component implementing ActTargetConfigFeign; its single lookup of a target configuration
 * by bpmKey queries nothing and hands back whatever the inherited doBack() yields.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程指标目标配置Feign实现类
 */
@Component
public class ActTargetConfigFeignImpl extends BaseAbstract implements ActTargetConfigFeign{

	
	/*
	 * 通过bpmKey查询流程指标配置
	 * @see com.biz.eisp.activiti.ActTargetConfigFeign#getTargetConfigByBpmkey(java.lang.String)
	 */
	@Override
	public AjaxJson<ActTargetConfigEntity> getTargetConfigByBpmkey(String bpmKey) {
		// bpmKey is never read, so a null, empty or unknown key gets the same reply as a valid
		// one.
		return doBack();
	}

}
