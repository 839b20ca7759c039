/*
 * Form tag kinds; setFormExtendColumn compares optionType against the select, textarea and
 * rich_text names.
 */
package com.biz.eisp.base.common.util;

/**
 * @Description：表单标签的枚举
 */
public enum FormEnum {
	radio,checkbox,
	text,
	select,
	input,
	choseDialog,
	textarea,
	rich_text,
	date,
	date_begin_end,
	tags,
	areaSelect,
	selectComponent;
}
