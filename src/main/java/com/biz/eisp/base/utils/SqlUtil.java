package com.biz.eisp.base.utils;

import java.util.Arrays;

/**
 * IN conditions of the older line for value arrays, built on com.biz.eisp.base.common.util.SqlUtil
 * (500 values an IN list, quotes doubled).
 */
public class SqlUtil {

	private SqlUtil() {
	}

	/**
	 * " and " followed by the IN (in true) or NOT IN condition on column; the condition goes onto
	 * a where clause. alias, when given, is put before a column that has none ("alias.column").
	 */
	public static String setSqlIn(String[] values, String column, boolean in, String alias) {
		// The leading space and "and" let the result be appended straight after an existing where
		// condition.
		return " and " + setSqlInNotAnd(values, column, in, alias);
	}

	/** The IN (in true) or NOT IN condition on column, without a leading "and". */
	public static String setSqlInNotAnd(String[] values, String column, boolean in, String alias) {
		// A column that is already qualified keeps its own prefix: with alias a, name becomes
		// a.name, but t.name stays t.name.
		String target = alias != null && !alias.isEmpty() && column.indexOf('.') < 0 ? alias + "." + column : column;
		return com.biz.eisp.base.common.util.SqlUtil.setSqlIn500(
				values == null ? null : Arrays.asList(values), target, in);
	}
}
