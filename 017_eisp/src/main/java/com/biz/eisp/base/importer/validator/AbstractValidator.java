/*
 * Checks one imported cell against its field's settings: validate stores the value and its
 * blankness in fields, then runs required, length, mask and the subclass's format check in that
 * order, throwing on the first failure. A subclass's validateFormat may put a converted value into
 * result, which validate returns instead of the raw string.
 */
package com.biz.eisp.base.importer.validator;

import com.biz.eisp.base.importer.DataField;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

abstract class AbstractValidator implements DataValidator {

	protected String name;
	protected int length;
	protected boolean required;
	protected Pattern mask;
	protected String value;
	protected Object result;
	protected boolean valueIsBlank;

	public AbstractValidator(DataField field) {
		name = field.getTitle();
		length = field.getLength();
		required = field.isRequired();
		if (StringUtils.isNotBlank(field.getMask())) {
			mask = Pattern.compile(field.getMask());
		}
	}

	protected boolean validateRequired() {
		return !(required && valueIsBlank);
	}

	protected boolean validateLength() {
		// Blank values pass length and mask, so only the required check can reject them; with
		// length 5, "abcdef" fails.
		return valueIsBlank || value.length() <= length;
	}

	protected boolean validateMask() {
		return valueIsBlank || mask == null || mask.matcher(value).matches();
	}

	@Override
	public Object validate(String value) throws ValidateException {
		result = null;
		this.value = value;
		valueIsBlank = StringUtils.isBlank(value);
		if (!validateRequired()) {
			throw new ValidateException("数据验证错误 : " + name + " 必填");
		} else if (!validateLength()) {
			throw new ValidateException("数据验证错误 : " + name + " 最大长度是 " + length);
		} else if (!validateMask()) {
			throw new ValidateException("数据验证错误 : " + name + " 格式错误（不能通过正则表达式）");
		} else if (!validateFormat()) {
			throw new ValidateException("数据验证错误 : " + name + " 非法格式");
		}
		return result == null ? value : result;
	}

	protected abstract boolean validateFormat();
}
