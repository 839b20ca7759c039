package com.biz.eisp.base.common.util;

import java.util.List;

/**
 * Builds SQL conditions for long value lists.
 */
public class SqlUtil {

    /** Values per IN list; longer lists are split into several IN lists. */
    private static final int IN_SIZE = 500;

    private SqlUtil() {
    }

    /**
     * Condition on column for the given values, without a leading "and": with in true
     * "(column in ('a','b') or column in (...))", one IN list per 500 values; with in false the
     * NOT IN lists joined by "and". Quotes in values are doubled. An empty list gives a condition
     * that matches nothing (in) or everything (not in).
     */
    public static String setSqlIn500(List<String> values, String column, boolean in) {
        if (values == null || values.isEmpty()) {
            // Kept valid SQL even when there are no values: "1=2" matches no rows and "1=1"
            // matches all rows.
            return in ? " 1=2 " : " 1=1 ";
        }
        String operator = in ? " in (" : " not in (";
        String joiner = in ? " or " : " and ";
        StringBuilder sql = new StringBuilder(" (");
        // Each list holds at most 500 values; 1,200 values give lists of 500, 500 and 200.
        for (int start = 0; start < values.size(); start += IN_SIZE) {
            // For IN, a value may appear in any list, so the lists are joined with OR. For NOT IN,
            // a value must be absent from every list, so they are joined with AND.
            if (start > 0) {
                sql.append(joiner);
            }
            sql.append(column).append(operator);
            int end = Math.min(start + IN_SIZE, values.size());
            for (int i = start; i < end; i++) {
                if (i > start) {
                    sql.append(',');
                }
                String value = values.get(i);
                // Doubling the quote keeps O'Neil as a single literal, 'O''Neil'. A null value
                // becomes ''. The column name is inserted as given.
                sql.append('\'').append(value == null ? "" : value.replace("'", "''")).append('\'');
            }
            sql.append(')');
        }
        return sql.append(") ").toString();
    }
}
