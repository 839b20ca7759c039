/*
 * Builds one form field for each config row that names a VO property, keeping the list's order.
 * Each field gets its label, its current value read from the given object, and a select, date or
 * text input. The input type comes from the dictionary code first and then from the field type.
 */
package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.tag.params.FormMdmParams;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.vo.KnlDictDataVo;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicFormFieldService;
import com.biz.eisp.mdm.dict.util.DictUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Default form fields of a configured table: one field per config row with its label, the value
 * the business VO holds, and a select of the dictionary's entries where a dictionary is set.
 */
public class DefaultDynamicFormFieldServiceImpl implements DynamicFormFieldService {

	@Override
	public List<FormMdmParams> findFormFieldList(List<TmMdmTableConfigEntity> tableConfigs, Object searchDateStart, Integer mode) {
		List<FormMdmParams> fields = new ArrayList<>();
		if (tableConfigs == null) {
			return fields;
		}
		for (TmMdmTableConfigEntity config : tableConfigs) {
			String property = DynamicConfigSupport.property(config);
			// A row with neither fieldProperty nor field is skipped, so the form can have fewer
			// fields than there are config rows.
			if (StringUtil.isEmpty(property)) {
				continue;
			}
			FormMdmParams field = new FormMdmParams();
			field.setLabelName(config.getFieldDesc());
			field.setContentName(property);
			field.setContentId(property);
			field.setShowMode(mode);
			// The show status becomes 1 only for the yes flag; a null or any other flag hides the
			// field with 0.
			field.setShowStatus(DynamicConfigSupport.isYes(config.getShowStatus()) ? 1 : 0);
			// searchDateStart is the VO whose values fill the form. read returns null when it is
			// null or has no such property, and then objvalue stays unset.
			Object value = DynamicConfigSupport.read(searchDateStart, property);
			if (value instanceof Date) {
				// Date values are shown with their time down to the second, in the form
				// year-month-day hours:minutes:seconds.
				field.setObjvalue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value));
			} else if (value != null) {
				field.setObjvalue(value.toString());
			}
			// The dictionary check comes first, so a date column that has a dictionary code still
			// gets a select.
			if (StringUtil.isNotEmpty(config.getDictCode())) {
				field.setFormType("select");
				field.setTlist(dictEntries(config.getDictCode()));
			} else if (config.getFieldType() != null && config.getFieldType().toLowerCase().contains("date")) {
				field.setFormType("date");
			} else {
				field.setFormType("text");
			}
			fields.add(field);
		}
		return fields;
	}

	/**
	 * Converts each dictionary entry into a VO with its code and value, and sets the requested
	 * dictionary code as the type code.
	 */
	private static List<KnlDictDataVo> dictEntries(String dictCode) {
		List<KnlDictDataVo> entries = new ArrayList<>();
		for (KnlDictDataEntity entity : DictUtil.getDictList(dictCode)) {
			KnlDictDataVo vo = new KnlDictDataVo();
			vo.setDictCode(entity.getDictCode());
			vo.setDictValue(entity.getDictValue());
			vo.setDictTypeCode(dictCode);
			entries.add(vo);
		}
		return entries;
	}
}
