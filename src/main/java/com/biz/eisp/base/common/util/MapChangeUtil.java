package com.biz.eisp.base.common.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Turns request parameter maps into beans.
 */
public class MapChangeUtil {

	/**
	 * A new instance of beanClass whose properties take the map's values of the same name,
	 * converted to the property types; a null map gives an empty instance.
	 */
	public static Object mapToBean(Map<String, Object> map, Class<?> beanClass) throws Exception {
		if (map == null) {
			// beanClass needs a no-argument constructor.
			return beanClass.getDeclaredConstructor().newInstance();
		}
		// The round trip through JSON text lets fastjson convert value types; keys that match no
		// property are dropped.
		return JSON.parseObject(JSON.toJSONString(map), beanClass);
	}
}
