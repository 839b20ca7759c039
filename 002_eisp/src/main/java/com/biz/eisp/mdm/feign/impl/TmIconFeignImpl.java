/*
 * Gives TmIconFeign a fallback that returns the inherited doBack() result for any list of icon
 * IDs.
 */
package com.biz.eisp.mdm.feign.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.mdm.entity.TmIconEntity;
import com.biz.eisp.mdm.feign.TmIconFeign;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean so Feign can find it as the fallback.
 */
@Component
public class TmIconFeignImpl  extends BaseAbstract implements TmIconFeign{
	@Override
	public AjaxJson<TmIconEntity> findIconByIds(List<String> ids) {
		return doBack();
	}
}
