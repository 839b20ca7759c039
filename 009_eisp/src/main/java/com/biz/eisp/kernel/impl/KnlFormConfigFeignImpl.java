/*
 * Spring component that implements the form configuration Feign interface; each of its three
 * lookups (by id, by function id and type, and by a sample entity) returns doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.kernel.KnlFormConfigFeign;

import org.springframework.stereotype.Component;

@Component
public class KnlFormConfigFeignImpl extends BaseAbstract implements KnlFormConfigFeign {

	@Override
	public AjaxJson<KnlFormConfigEntity> getKnlFormConfigEntity(String id) {
		return doBack();
	}

	/**
	 * Neither funcid nor funType is read, so enabled-config lookups are not filtered here.
	 */
	@Override
	public AjaxJson<FormTableVo> getEnableConfigByFuncid(String funcid,String funType) {
		return doBack();
	}

	/**
	 * formBase is passed in but never inspected.
	 */
	@Override
	public AjaxJson<KnlFormConfigEntity> getFormConfigByParam(
			KnlFormConfigEntity formBase) {
		return doBack();
	}

}
