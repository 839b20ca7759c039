/*
 * Registers a bean for the dictionary attribute configuration Feign interface and answers its
 * lookup from BaseAbstract.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.kernel.KnlDictConfFeign;

import org.springframework.stereotype.Component;

@Component
public class KnlDictConfFeignImpl extends BaseAbstract implements KnlDictConfFeign {

	/**
	 * The id argument is ignored; the reply comes entirely from doBack().
	 */
	@Override
	public AjaxJson<KnlDictAttributeConfEntity> getConfById(String id) {
		return this.doBack();
	}

}
