/*
 * Implements the function page configuration Feign interface as a Spring component without
 * extending BaseAbstract.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.kernel.KnlFunConfigPageFeign;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlFunConfigPageFeignImpl.java
 * @Description: 功能配置管理
 */
@Component
public class KnlFunConfigPageFeignImpl implements KnlFunConfigPageFeign {

	/**
	 * Returns null rather than an AjaxJson for any params string, so callers must check for null
	 * before reading the reply.
	 */
	@Override
	public AjaxJson<KnlFunConfigPageEntity> getMdmFunConfigPageByParamObj(String params) {
		return null;
	}

}
