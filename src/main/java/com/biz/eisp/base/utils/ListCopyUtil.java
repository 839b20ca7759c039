package com.biz.eisp.base.utils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Copies lists of beans into lists of another bean type, property by property.
 */
public class ListCopyUtil {

	/**
	 * A new instance of clazz for each source element, with the properties of the same name
	 * copied over; a null source gives an empty list.
	 */
	public static <T> List<T> batchTransform(Class<T> clazz, List<?> source) {
		List<T> result = new ArrayList<>();
		if (source == null) {
			return result;
		}
		for (Object item : source) {
			// clazz needs a no-argument constructor. A null element still yields an empty
			// instance, so the result has as many elements as the source.
			T target = BeanUtils.instantiateClass(clazz);
			if (item != null) {
				BeanUtils.copyProperties(item, target);
			}
			result.add(target);
		}
		return result;
	}
}
