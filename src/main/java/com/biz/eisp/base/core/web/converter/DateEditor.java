/*
 * Converts between request text and Date values for property binding. setAsText chooses how to
 * parse by the shape of the trimmed text, and getAsText renders the bound Date back at second
 * precision.
 */
package com.biz.eisp.base.core.web.converter;

import java.beans.PropertyEditorSupport;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.util.StringUtils;

/**
 * Binds request text to Date fields: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
 * "yyyy-MM" or milliseconds; blank text binds null.
 */
public class DateEditor extends PropertyEditorSupport {

	private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

	@Override
	public void setAsText(String text) {
		if (!StringUtils.hasText(text)) {
			setValue(null);
			return;
		}
		String value = text.trim();
		// Ten or more digits are read as epoch milliseconds. Every pattern contains dashes, so
		// dated text never takes this branch.
		if (value.matches("\\d{10,}")) {
			setValue(new Date(Long.parseLong(value)));
			return;
		}
		for (String pattern : PATTERNS) {
			// Each pattern has a different length (19, 16, 10 and 7 characters), so at most one
			// pattern is tried for a given text. Any other length falls through to the exception.
			if (value.length() != pattern.length()) {
				continue;
			}
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
			// them into the next year.
			format.setLenient(false);
			try {
				setValue(format.parse(value));
				return;
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		throw new IllegalArgumentException("not a date: " + text);
	}

	@Override
	public String getAsText() {
		Date value = (Date) getValue();
		return value == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
	}
}
