/*
 * Turns each config row that has both a column name and a VO property into a select entry on the
 * main table alias "t". A column user_name with property userName therefore selects as t.user_name
 * as userName.
 */
package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.config.bean.SelectColumnConfig;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicSelectColumnService;

import java.util.ArrayList;
import java.util.List;

/**
 * Default select list of a dynamic query: every configured column of the main table, selected
 * as its VO property.
 */
public class DefaultDynamicSelectColumnServiceImpl implements DynamicSelectColumnService {

	@Override
	public List<SelectColumnConfig> findSelectColumnList(List<TmMdmTableConfigEntity> tableConfigs) {
		List<SelectColumnConfig> columns = new ArrayList<>();
		if (tableConfigs == null) {
			return columns;
		}
		for (TmMdmTableConfigEntity config : tableConfigs) {
			String property = DynamicConfigSupport.property(config);
			// A row that lacks either part is dropped, because a select entry needs both the
			// column and the name to select it as.
			if (StringUtil.isEmpty(config.getColumnName()) || StringUtil.isEmpty(property)) {
				continue;
			}
			SelectColumnConfig column = new SelectColumnConfig();
			column.setAlias(DynamicConfigSupport.MAIN_ALIAS);
			column.setColumnName(config.getColumnName());
			column.setPropertyName(property);
			columns.add(column);
		}
		return columns;
	}
}
