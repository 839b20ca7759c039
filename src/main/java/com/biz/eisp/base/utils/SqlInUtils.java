package com.biz.eisp.base.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list of values into chunks so that no single SQL IN list grows past the database's limit.
 */
public class SqlInUtils {

    /** Largest number of values in one IN list. */
    public static final int MAX_IN_SIZE = 1000;

    /**
     * Returns the values in consecutive chunks of at most MAX_IN_SIZE, in their given order;
     * an empty list when there are none.
     */
    public List<List<String>> getSqlList(List<String> values) {
        List<List<String>> chunks = new ArrayList<>();
        if (values == null) {
            return chunks;
        }
        // An empty list produces no chunks.
        for (int i = 0; i < values.size(); i += MAX_IN_SIZE) {
            // Each chunk is a copy, so it does not depend on the source list afterwards. 2500
            // values give chunks of 1000, 1000 and 500.
            chunks.add(new ArrayList<>(values.subList(i, Math.min(i + MAX_IN_SIZE, values.size()))));
        }
        return chunks;
    }
}
