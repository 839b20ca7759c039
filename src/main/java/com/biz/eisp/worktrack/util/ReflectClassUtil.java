package com.biz.eisp.worktrack.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Reads the fields of a request object into a map (field name to value), for sending them as
 * request parameters.
 */
public class ReflectClassUtil {

    /** The declared instance fields of obj and its superclasses, by name; null values included. */
    public static HashMap<String, Object> Reflect(Object obj) throws IllegalAccessException {
        HashMap<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        // Walks from the object's class up to Object. A subclass field is put first, and
        // containsKey keeps a same-named superclass field from replacing it.
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields are class data, not request values, so they are skipped.
                if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) {
                    continue;
                }
                // Needed so private fields can be read.
                f.setAccessible(true);
                map.put(f.getName(), f.get(obj));
            }
        }
        return map;
    }
}
