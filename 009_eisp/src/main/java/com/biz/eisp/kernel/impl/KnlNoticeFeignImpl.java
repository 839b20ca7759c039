/*
 * Registered with @Service rather than @Component, this class fulfils the notice Feign interface
 * with two queries, both answered by BaseAbstract's doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlNoticeFeign;
import com.biz.eisp.notice.entity.KnlNoticeEntity;

import java.util.Map;

import org.springframework.stereotype.Service;

/**  
 * @Title: KnlNoticeFeignImpl.java
 */
@Service
public class KnlNoticeFeignImpl extends BaseAbstract implements KnlNoticeFeign {

	/**
	 * The paging map is ignored, so no page or filter values shape the result.
	 */
	@Override
	public AjaxJson<KnlNoticeEntity> getKnlNoticeByPage(Map<String, Object> params) {
		return this.doBack();
	}

	/**
	 * params is not parsed; the reply is whatever doBack() yields.
	 */
	@Override
	public AjaxJson<KnlNoticeEntity> getKnlNoticeByParamObj(String params) {
		return this.doBack();
	}

}
