package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.mdm.config.bean.JoinTableConfig;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicJoinTableService;

import java.util.ArrayList;
import java.util.List;

/**
 * Default joins of a dynamic query: none, the columns all come from the main table. A business
 * that needs joins sets its own DynamicJoinTableService on DynamicConfigUtil.
 */
public class DefaultDynamicJoinTableServiceImpl implements DynamicJoinTableService {

	@Override
	public List<JoinTableConfig> findJoinTableList(List<TmMdmTableConfigEntity> tableConfigs) {
		// A new list on each call, so a caller may add joins to it.
		return new ArrayList<>();
	}
}
