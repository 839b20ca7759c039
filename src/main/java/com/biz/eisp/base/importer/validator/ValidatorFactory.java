package com.biz.eisp.base.importer.validator;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.importer.DataField;
import com.biz.eisp.base.importer.SystemValue;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.dict.util.DictUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * Validators of imported values by field type (text, number, integer, date), and the check of one
 * cell of a row against its column config.
 */
public class ValidatorFactory {

	/** length allowed when a field sets none */
	private static final int DEFAULT_LENGTH = 4000;

	private ValidatorFactory() {
	}

	/** A new validator for the field's type: "number"/"double", "int"/"integer", "date"/"datetime", else text. */
	public static DataValidator getValidator(DataField field) {
		// Matching is case-insensitive and by substring, tested in this order. "timestamp" is a
		// date, "integer" is an integer, "decimal(10,2)" is a number. A null or unknown type is
		// text.
		String type = field.getType() == null ? "" : field.getType().trim().toLowerCase();
		if (field.getLength() <= 0) {
			// This changes the caller's field, not a copy.
			field.setLength(DEFAULT_LENGTH);
		}
		if (type.contains("date") || type.contains("time")) {
			return new DateValidator(field);
		}
		if (type.startsWith("int") || "long".equals(type)) {
			return new IntegerValidator(field);
		}
		if (type.contains("number") || type.contains("double") || type.contains("decimal") || type.contains("float")) {
			return new NumberValidator(field);
		}
		return new CharValidator(field);
	}

	/**
	 * Checks one cell of an imported row against its column config: the value must suit the
	 * field type and, where the config names a dictionary, be one of its codes. A converted value
	 * (a number, a date) replaces the cell in the row. Returns the error text, null when valid.
	 */
	public static String validateDynamicImplData(TmMdmTableConfigEntity tableConfig, Object fieldValue,
			Map<String, Object> row) {
		DataField field = new DataField();
		field.setField(tableConfig.getField());
		field.setTitle(StringUtil.isNotEmpty(tableConfig.getFieldDesc()) ? tableConfig.getFieldDesc() : tableConfig.getField());
		field.setType(tableConfig.getFieldType());
		field.setDictCode(tableConfig.getDictCode());
		// A null cell reaches the validator as null, which counts as blank.
		String text = fieldValue == null ? null : fieldValue.toString();
		try {
			Object value = getValidator(field).validate(text);
			// The dictionary is checked only for non-blank text, and with the text trimmed. An
			// empty lookup result means the value is not a code.
			if (StringUtil.isNotEmpty(text) && StringUtil.isNotEmpty(tableConfig.getDictCode())
					&& StringUtil.isEmpty(DictUtil.getDictDataVal(tableConfig.getDictCode(), text.trim()))) {
				return field.getTitle() + "[" + text + "]不在数据字典" + tableConfig.getDictCode() + "中";
			}
			// Only converted values (Long, BigDecimal, Date) replace the cell. Text results leave
			// the row unchanged, and a null row is never written.
			if (row != null && tableConfig.getField() != null && value != null && !(value instanceof String)) {
				row.put(tableConfig.getField(), value);
			}
			return null;
		} catch (ValidateException e) {
			// A failed check is returned as text rather than thrown.
			return e.getMessage();
		}
	}

	/** a decimal number */
	static class NumberValidator extends AbstractValidator {

		NumberValidator(DataField field) {
			super(field);
		}

		@Override
		protected boolean validateFormat() {
			if (valueIsBlank) {
				// A blank value passes and leaves no result.
				return true;
			}
			if (!SystemValue.numnerPATTERN.matcher(value.trim()).matches()) {
				return false;
			}
			result = new BigDecimal(value.trim());
			return true;
		}
	}

	/** a whole number */
	static class IntegerValidator extends AbstractValidator {

		IntegerValidator(DataField field) {
			super(field);
		}

		@Override
		protected boolean validateFormat() {
			if (valueIsBlank) {
				return true;
			}
			try {
				// Decimals such as "1.0" and values outside the long range fail here.
				result = Long.valueOf(value.trim());
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}

	/** a date: the field's mask-free forms yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyy/MM/dd */
	static class DateValidator extends AbstractValidator {

		/**
		 * Date-time forms come before date-only ones. The length filter below keeps the order from
		 * mattering.
		 */
		private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

		DateValidator(DataField field) {
			super(field);
		}

		@Override
		protected boolean validateFormat() {
			if (valueIsBlank) {
				return true;
			}
			String text = value.trim();
			for (String pattern : PATTERNS) {
				// Only a pattern of the same length is tried. A yyyy-M-d value matches none and
				// fails.
				if (text.length() != pattern.length()) {
					continue;
				}
				// A fresh formatter is made for each try, since SimpleDateFormat is not
				// thread-safe.
				SimpleDateFormat format = new SimpleDateFormat(pattern);
				// Non-lenient, so month 13 or day 32 fails instead of rolling into the next month.
				format.setLenient(false);
				try {
					result = format.parse(text);
					return true;
				} catch (ParseException e) {
					// next pattern
				}
			}
			return false;
		}
	}
}
