package com.biz.eisp.log.vo;

/**
 * Kind of change a log row records.
 */
public enum OperationType {
	/**
	 * Adding a constant in the middle shifts the ordinal of every later one.
	 */
	INSERT, UPDATE, DELETE, QUERY, IMPORT, EXPORT, LOGIN, LOGOUT
}
