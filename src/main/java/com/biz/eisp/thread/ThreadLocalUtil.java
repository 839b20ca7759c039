package com.biz.eisp.thread;

import java.util.Map;

/**
 * Per-thread request data: the clicked function id of the current request and a map of values
 * (e.g. "loginUserToken") for work running outside a request.
 */
public final class ThreadLocalUtil {

    /**
     * Values live per thread. Pooled threads keep them until clear(), so a request or job sets
     * them and clears them when done.
     */
    private static final ThreadLocal<String> VAL = new ThreadLocal<>();

    private static final ThreadLocal<Map<String, Object>> OBJ = new ThreadLocal<>();

    private ThreadLocalUtil() {
    }

    /** Sets the value of the current thread. */
    public static void setVal(String val) {
        VAL.set(val);
    }

    /** The value of the current thread, null if none was set. */
    public static String getVal() {
        return VAL.get();
    }

    /** Sets the map of the current thread. */
    public static void stObj(Map<String, Object> map) {
        // Replaces the whole map of the current thread rather than merging into it.
        OBJ.set(map);
    }

    /** Drops both values of the current thread. */
    public static void clear() {
        // remove() drops both entries instead of leaving nulls bound to the thread.
        VAL.remove();
        OBJ.remove();
    }
}
