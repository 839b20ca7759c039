package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * What the default dynamic-config services share: the property a config row fills and reading a
 * property of a business VO.
 */
final class DynamicConfigSupport {

	/** alias of the main table in the generated SQL */
	static final String MAIN_ALIAS = "t";

	private DynamicConfigSupport() {
	}

	/** VO property of a config row: fieldProperty, else field. */
	static String property(TmMdmTableConfigEntity config) {
		// If fieldProperty is empty the result is field, which may itself be null or empty.
		return StringUtil.isNotEmpty(config.getFieldProperty()) ? config.getFieldProperty() : config.getField();
	}

	/** flag columns of the config hold "1" for yes */
	static boolean isYes(String flag) {
		return Globals.ONE_.equals(flag);
	}

	/** The value of a readable property of obj, null when obj has no such property. */
	static Object read(Object obj, String property) {
		if (obj == null || StringUtil.isEmpty(property)) {
			return null;
		}
		try {
			// The descriptor is built with an "is" read method only; a class without isX throws
			// here, and the catch then tries getX.
			PropertyDescriptor pd = new PropertyDescriptor(property, obj.getClass(), "is" + capitalize(property), null);
			Method getter = pd.getReadMethod();
			return getter == null ? null : getter.invoke(obj);
		} catch (Exception e) {
			try {
				// getMethod finds public methods only; any failure, including an exception thrown
				// by the getter itself, gives null, so a missing property and a failing one look
				// the same.
				Method getter = obj.getClass().getMethod("get" + capitalize(property));
				return getter.invoke(obj);
			} catch (Exception ignored) {
				return null;
			}
		}
	}

	/** text put into generated SQL between single quotes */
	static String quote(String value) {
		// Backslashes are doubled and single quotes doubled: O'Br\ becomes 'O''Br\\'. value must
		// not be null.
		return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	private static String capitalize(String s) {
		// s must not be empty; read checks this before calling.
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}
}
