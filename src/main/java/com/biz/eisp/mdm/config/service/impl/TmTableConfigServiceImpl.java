package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.TmTableConfigService;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.system.service.impl.InitListenerServiceImpl;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Column config of the master-data tables (TM_MDM_TABLE_CONFIG), read by DynamicConfigUtil through
 * the bean name tmTableConfigServiceImpl.
 */
@Service("tmTableConfigServiceImpl")
@Transactional
public class TmTableConfigServiceImpl extends BaseServiceImpl implements TmTableConfigService {

	/** the orders a caller may ask for: properties of TmMdmTableConfigEntity */
	private static final Set<String> ORDERS = new HashSet<>(java.util.Arrays.asList(
			DynamicConfigUtil.OrderColumn, DynamicConfigUtil.FormOrder));

	/**
	 * The config rows of a table (name in any case), in the order of the given property
	 * (DynamicConfigUtil.OrderColumn or FormOrder); they are cached for the next lookups.
	 */
	@Override
	public List<TmMdmTableConfigEntity> getColumnsByTableName(String tableName, String orderColumn) {
		// orderColumn is written into the HQL text, so only the names in ORDERS pass; any other
		// value, null included, orders by DynamicConfigUtil.OrderColumn. tableName must not be
		// null.
		String order = ORDERS.contains(orderColumn) ? orderColumn : DynamicConfigUtil.OrderColumn;
		List<TmMdmTableConfigEntity> configs = findByHql(
				"from TmMdmTableConfigEntity where upper(tableName) = ? order by " + order, tableName.toUpperCase());
		// The cache is kept in column order, so a form-ordered or empty result is not cached.
		if (!configs.isEmpty() && DynamicConfigUtil.OrderColumn.equals(order)) {
			InitListenerServiceImpl.cacheTable(tableName, configs);
		}
		return configs;
	}

	/**
	 * Adds a config row for each column of the table (from the database's catalogue) that has none
	 * yet: the property is the column in camel case, the description the column comment; shown,
	 * not queried, not imported.
	 */
	@Override
	public void saveTableConfig(String tableName) {
		// Reads the catalogue of the current schema only; the SQL is MySQL's.
		List<Map<String, Object>> columns = findForMapList(
				"SELECT column_name, column_comment, data_type, ordinal_position FROM information_schema.columns"
				+ " WHERE table_schema = DATABASE() AND UPPER(table_name) = ? ORDER BY ordinal_position",
				tableName.toUpperCase());
		Set<String> configured = new HashSet<>();
		// Names are upper-cased on both sides, so matching ignores case; rows that exist are left
		// unchanged and a rerun adds only new columns.
		for (TmMdmTableConfigEntity config : getColumnsByTableName(tableName, DynamicConfigUtil.OrderColumn)) {
			if (config.getColumnName() != null) {
				configured.add(config.getColumnName().toUpperCase());
			}
		}
		for (Map<String, Object> column : columns) {
			String columnName = String.valueOf(column.get("column_name"));
			if (configured.contains(columnName.toUpperCase())) {
				continue;
			}
			TmMdmTableConfigEntity config = new TmMdmTableConfigEntity();
			config.setTableName(tableName.toUpperCase());
			config.setColumnName(columnName);
			// Lower-cased first, so ENABLE_STATUS and enable_status give the same property.
			String property = StringUtil.underlineToCamel(columnName.toLowerCase());
			config.setField(property);
			config.setFieldProperty(property);
			Object comment = column.get("column_comment");
			// A column without a comment is described by its own name.
			config.setFieldDesc(comment == null || comment.toString().isEmpty() ? columnName : comment.toString());
			config.setFieldType(String.valueOf(column.get("data_type")));
			config.setShowStatus("1");
			config.setQueryStatus("0");
			config.setImportStatus("0");
			Object position = column.get("ordinal_position");
			// A position that is not a number gives order 0.
			int order = position instanceof Number ? ((Number) position).intValue() : 0;
			config.setColumnOrder(order);
			config.setFormOrder(order);
			config.setCreateDate(new Date());
			save(config);
		}
		// The cache is reloaded even when no row was added.
		importTable(tableName);
	}

	/** Reloads the table's config into the caches of DynamicConfigUtil. */
	@Override
	public void importTable(String tableName) {
		// Unlike getColumnsByTableName, this caches an empty list as well, replacing what was
		// there.
		List<TmMdmTableConfigEntity> configs = findByHql(
				"from TmMdmTableConfigEntity where upper(tableName) = ? order by columnOrder", tableName.toUpperCase());
		InitListenerServiceImpl.cacheTable(tableName, configs);
	}
}
