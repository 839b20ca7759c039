/*
 * Spring component that implements the dictionary data Feign interface; its three methods (single
 * lookup, full list, and key-value map by type code) all return the inherited doBack() result.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.kernel.KnlDictDataFeign;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class KnlDictDataFeignImpl extends BaseAbstract implements KnlDictDataFeign {

	@Override
	public AjaxJson<KnlDictDataEntity> getDictDataById(String id) {
		return this.doBack();
	}

	@Override
	public AjaxJson<KnlDictDataEntity> getKnlDictDataList() {
		return this.doBack();
	}

	/**
	 * dtypeCode is unused, so callers get the doBack() reply whatever codes they pass.
	 */
	@Override
	public AjaxJson<Map<String, Map<String, String>>> loadDictTypeKVByCodes(String dtypeCode) {
		return this.doBack();
	}

}
