package com.biz.eisp.base.utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Settings of the program's database connection; the older line prefixes its Redis keys with
 * the database user name.
 */
@Component("dbConfigUtil")
public class DBConfigUtil {

	/**
	 * The trailing colon makes a missing property an empty string instead of a startup failure;
	 * the same holds for the url below.
	 */
	@Value("${spring.datasource.username:}")
	private String jdbcUserName;

	@Value("${spring.datasource.url:}")
	private String jdbcUrl;

	public String getJdbcUserName() {
		return jdbcUserName;
	}

	public String getJdbcUrl() {
		return jdbcUrl;
	}
}
