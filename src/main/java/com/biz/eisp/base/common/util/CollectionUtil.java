package com.biz.eisp.base.common.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections and maps.
 */
public class CollectionUtil {

    private CollectionUtil() {
    }

    /** True when the list is not null and holds at least one element. */
    public static boolean listNotEmptyNotSizeZero(List<?> list) {
        // Null counts as empty in every check here, so callers need no separate null test.
        return list != null && !list.isEmpty();
    }

    /** True when the list is null or has no elements. */
    public static boolean listEmpty(List<?> list) {
        // listEmpty is the exact negation of listNotEmptyNotSizeZero for every input, null
        // included.
        return list == null || list.isEmpty();
    }

    /** True when the collection is not null and holds at least one element. */
    public static boolean collectionNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** True when the map is not null and holds at least one entry. */
    public static boolean mapNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
