package com.biz.eisp.base.common.util;

/**
 * Helpers for building tree and grid nodes from beans.
 */
public class TagUtil {

    private TagUtil() {
    }

    /**
     * Value of a property path of the object, e.g. "parentId" or "tmOrg.id" for a nested bean.
     * A null value anywhere on the path, or an unknown property, gives null.
     */
    public static Object fieldNametoValues(String fieldName, Object obj) {
        if (StringUtil.isBlank(fieldName)) {
            return null;
        }
        Object value = obj;
        // The dot is escaped because split takes a regex. A missing property gives null, but a
        // getter that throws raises a BusinessException.
        for (String name : fieldName.split("\\.")) {
            // The walk stops at the first null so that the next step is never read from null.
            if (value == null) {
                return null;
            }
            value = new ReflectHelper(value).getMethodValue(name);
        }
        return value;
    }
}
