package com.biz.eisp.base.common.util;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Turns a list of beans into a joined string of one of their properties.
 */
public class ListChangeUtil {

	/**
	 * Joins the non-empty values of one property of every bean in the list.
	 * @param list the beans
	 * @param propertyName the property to read
	 * @param separator the separator; null means ","
	 * @param distinct whether repeated values are kept only once (first occurrence order)
	 */
	public static String changeListEntityOnePropertyCommonString(List<?> list, String propertyName, String separator, boolean distinct) {
		if (list == null || list.isEmpty()) {
			return "";
		}
		String sep = separator == null ? "," : separator;
		// The LinkedHashSet drops repeats but keeps first-occurrence order: values a, b, a give
		// "a,b" with distinct and "a,b,a" without.
		Collection<String> values = distinct ? new LinkedHashSet<>() : new ArrayList<>();
		for (Object item : list) {
			if (item == null) {
				continue;
			}
			PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(item.getClass(), propertyName);
			// A bean that lacks the property stops the whole call instead of being skipped.
			if (pd == null || pd.getReadMethod() == null) {
				throw new IllegalArgumentException("no readable property " + propertyName + " on " + item.getClass().getName());
			}
			Object value;
			try {
				value = pd.getReadMethod().invoke(item);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			// Null and empty values are left out, so the result has no doubled separators.
			if (value != null && !value.toString().isEmpty()) {
				values.add(value.toString());
			}
		}
		return String.join(sep, values);
	}
}
