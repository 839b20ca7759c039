/*
 * Spring component implementing TaProcessOrgPageFeign, with a lookup by id and two bpmKey
 * resolutions, one by page and organisation type and one adding organisation codes. All three
 * return the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 
 * 流程组织实现类
 */
@Component
public class TaProcessOrgPageFeignImpl extends BaseAbstract implements TaProcessOrgPageFeign {


	/*
	 * 获取流程组织信息
	 * @see com.biz.eisp.activiti.TaProcessOrgPageFeign#getProcessOrgPageById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaProcessOrgPageVo> getProcessOrgPageById(String id) {
		
		// The id is unused, so no organisation page is loaded.
		return doBack();
	}


	@Override
	public AjaxJson<String> getBpmKey(String processPage, List<String> processOrgType) {
		
		// processPage and the processOrgType list are not read, so no bpmKey is derived from them.
		return doBack();
	}


	@Override
	public AjaxJson<String> getBpmKeyByOrg(String processPage, List<String> processOrgType,
			List<String> processOrgCode) {
		
		// None of the three arguments is read; an empty or null code list changes nothing.
		return doBack();
	}

	
}
