/*
 * Lists the import fields from the config rows whose import flag is yes, keeping their order. Each
 * field carries its name, caption, type and dictionary code.
 */
package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.importer.DataField;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicImportDataFieldService;

import java.util.ArrayList;
import java.util.List;

/**
 * Default import fields of a configured table: the rows configured for import, in their order.
 */
public class DefaultDynamicImportDataFieldServiceImpl implements DynamicImportDataFieldService {

	@Override
	public List<DataField> findImportDataField(String tableName, List<TmMdmTableConfigEntity> tableConfigs) {
		List<DataField> fields = new ArrayList<>();
		if (tableConfigs == null) {
			return fields;
		}
		for (TmMdmTableConfigEntity config : tableConfigs) {
			if (!DynamicConfigSupport.isYes(config.getImportStatus())) {
				continue;
			}
			DataField field = new DataField();
			// field is used whenever it is not null, even when it is empty. Only a null field
			// falls back to property(config), which then gives fieldProperty.
			field.setField(config.getField() != null ? config.getField() : DynamicConfigSupport.property(config));
			field.setTitle(config.getFieldDesc());
			field.setType(config.getFieldType());
			field.setDictCode(config.getDictCode());
			fields.add(field);
		}
		return fields;
	}
}
