/*
 * Spring component implementing TaHandCopyAndCirculationFeign; its one circulation message query
 * returns the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaHandCopyAndCirculationFeign;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 手动流转接口实现类
 * 
 *
 */
@Component
public class TaHandCopyAndCirculationFeignImpl extends BaseAbstract implements TaHandCopyAndCirculationFeign {

	@Override
	public AjaxJson<TaCopyCirculationVo> findCirculationMessage(TaCopyCirculationVo taCopyCirculationVo) {
		// The query object is ignored, so none of its fields filter or shape the reply.
		return doBack();
	}

}
