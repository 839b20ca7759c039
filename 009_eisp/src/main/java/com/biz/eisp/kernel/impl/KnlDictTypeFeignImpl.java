/*
 * Spring bean that fulfils the dictionary type Feign contract through the inherited doBack()
 * helper.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.kernel.KnlDictTypeFeign;

import org.springframework.stereotype.Component;

@Component
public class KnlDictTypeFeignImpl extends BaseAbstract implements KnlDictTypeFeign{

	/**
	 * Ignores id and returns doBack() directly; no entity is looked up here.
	 */
	@Override
	public AjaxJson<KnlDictTypeEntity> getKnlDictTypeEntity(String id) {
		
		return doBack();
	}

}
