package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicConditionService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Default conditions of a dynamic query: for each column configured as a query column whose VO
 * property is filled, text matches by LIKE, a date by its day, other values by equality.
 */
public class DefaultDynamicConditionServiceImpl implements DynamicConditionService {

	/**
	 * Returns " AND ..." fragments, each with its leading AND, or "" when obj, the list or every
	 * value is empty, so the caller must place them after a WHERE that already has a condition.
	 * Text "ab'c" in column NAME gives " AND t.NAME LIKE '%ab''c%'".
	 */
	@Override
	public String findConditionList(Object obj, List<TmMdmTableConfigEntity> tableConfigList) {
		StringBuilder where = new StringBuilder();
		if (obj == null || tableConfigList == null) {
			return where.toString();
		}
		for (TmMdmTableConfigEntity config : tableConfigList) {
			if (!DynamicConfigSupport.isYes(config.getQueryStatus()) || StringUtil.isEmpty(config.getColumnName())) {
				continue;
			}
			Object value = DynamicConfigSupport.read(obj, DynamicConfigSupport.property(config));
			// A blank or whitespace-only value adds no condition.
			if (value == null || StringUtil.isEmpty(value.toString().trim())) {
				continue;
			}
			String column = DynamicConfigSupport.MAIN_ALIAS + "." + config.getColumnName();
			if (value instanceof Date) {
				// Only the day is compared; the time in the value is ignored.
				String day = new SimpleDateFormat("yyyy-MM-dd").format((Date) value);
				where.append(" AND DATE(").append(column).append(") = ").append(DynamicConfigSupport.quote(day));
			} else if (value instanceof Number || value instanceof Boolean) {
				where.append(" AND ").append(column).append(" = ").append(DynamicConfigSupport.quote(value.toString()));
			} else if (StringUtil.isNotEmpty(config.getDictCode())) {
				// a dictionary value is a code: exact match
				where.append(" AND ").append(column).append(" = ").append(DynamicConfigSupport.quote(value.toString().trim()));
			} else {
				where.append(" AND ").append(column).append(" LIKE ")
						.append(DynamicConfigSupport.quote("%" + value.toString().trim() + "%"));
			}
		}
		return where.toString();
	}
}
