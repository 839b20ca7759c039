package com.biz.eisp.util;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public final class ReflectionUtils {

    /**
     * Static helpers only.
     */
    private ReflectionUtils() {
    }

    /**
     * Value of the named field of the object, declared in its class or a superclass; null when the
     * object or name is null or no such field exists.
     */
    public static Object getFieldValue(Object object, String fieldName) {
        if (object == null || fieldName == null) {
            return null;
        }
        // Stops before Object. The first match wins, so a subclass field hides a superclass field
        // of the same name.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                // Allows reading private fields.
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, so callers need no checked handling.
                throw new IllegalStateException("Cannot read field " + fieldName + " of " + type.getName(), e);
            }
        }
        return null;
    }
}
