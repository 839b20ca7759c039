package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicDataGridColumnService;

import java.util.ArrayList;
import java.util.List;

/**
 * Default grid columns of a configured table: one column per config row, hidden unless it is
 * configured as shown; in a tree grid the first shown column carries the tree.
 */
public class DefaultDynamicDataGridColumnServiceImpl implements DynamicDataGridColumnService {

	@Override
	public List<DataGridColumn> findDataGridColumnList(List<TmMdmTableConfigEntity> tableConfigs, boolean treegrid) {
		List<DataGridColumn> columns = new ArrayList<>();
		if (tableConfigs == null) {
			return columns;
		}
		boolean treeSet = false;
		for (TmMdmTableConfigEntity config : tableConfigs) {
			String property = DynamicConfigSupport.property(config);
			if (property == null) {
				continue;
			}
			DataGridColumn column = new DataGridColumn();
			column.setField(property);
			column.setTitle(config.getFieldDesc());
			column.setHidden(!DynamicConfigSupport.isYes(config.getShowStatus()));
			column.setQuery(DynamicConfigSupport.isYes(config.getQueryStatus()));
			column.setColumnOrder(config.getColumnOrder());
			column.setDictionary(config.getDictCode());
			column.setMethodname(property + "Formatter");
			if (treegrid && !treeSet && !column.isHidden()) {
				column.setTreefield(property);
				treeSet = true;
			}
			columns.add(column);
		}
		return columns;
	}
}
