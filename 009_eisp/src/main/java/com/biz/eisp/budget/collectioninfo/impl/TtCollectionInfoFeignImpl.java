/*
 * Fallback bean for TtCollectionInfoFeign: if OpenFeign falls back on getEntity, the id is ignored
 * and BaseAbstract's doBack() result is returned.
 */
package com.biz.eisp.budget.collectioninfo.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.collectioninfo.TtCollectionInfoFeign;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;

import org.springframework.stereotype.Component;

@Component
public class TtCollectionInfoFeignImpl extends BaseAbstract implements TtCollectionInfoFeign {
	
	@Override
	public AjaxJson<TtCollectionInfoEntity> getEntity(String id) {
        return doBack();
    }
}
