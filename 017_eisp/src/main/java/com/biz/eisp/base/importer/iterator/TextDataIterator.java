/*
 * Turns a text stream into rows, one line per row, each a map from the 1-based column number as a
 * string to the trimmed cell text. A line is cut by the regular expression if one was given,
 * otherwise by parseLine on one delimiter with double-quote handling; next reads and parses,
 * hasNext only peeks, and both index getters report how many rows next has taken.
 */
package com.biz.eisp.base.importer.iterator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文本格式数据迭代器
 * 
 **/
public class TextDataIterator implements DataIterator {
	/**
	 * Rows are read one line at a time; hasNext peeks one character, so it returns false only at
	 * end of input.
	 */
	private BufferedReader reader;
	private String regex;
	public static final char DEFAULT_DELIMITER = ',';
	private char delimiter;
	private int index;

	public TextDataIterator(InputStream is, char delimiter) throws Exception {
		reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		this.delimiter = delimiter;
	}

	public TextDataIterator(InputStream is, String regex) throws Exception {
		reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		this.regex = regex;
	}

	public TextDataIterator(InputStream is, char delimiter, String charset)
			throws Exception {
		reader = new BufferedReader(new InputStreamReader(is, charset));
		this.delimiter = delimiter;
	}

	public TextDataIterator(InputStream is, String regex, String charset)
			throws Exception {
		reader = new BufferedReader(new InputStreamReader(is, charset));
		this.regex = regex;
	}

	public TextDataIterator() {
		this.delimiter = DEFAULT_DELIMITER;
	}

	@Override
	public boolean hasNext() {
		try {
			reader.mark(1);
			int c = reader.read();
			reader.reset();
			return c != -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public Map<String, Object> next() {
		// Counted before reading, so after the first row getIndex and getRowNumber return 1.
		index++;
		Map<String, Object> rowMap = new HashMap<String, Object>();
		try {
			String line = reader.readLine();
			String[] row = null;
			if (regex == null) {
				row = parseLine(line);
			} else {// no double quote, the base
				row = line.split(regex);
			}

			for (int m = 0; m < row.length; m++) {
				// Keys start at "1": the line "a, b" gives {"1":"a","2":"b"}.
				rowMap.put(m + 1 + "", row[m].trim());// 放入map数据源
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowMap;
	}

	@Override
	public void remove() {
	}

	@Override
	public int getIndex() {
		return this.index;
	}

	@Override
	public int getRowNumber() {
		return this.index;
	}

	private String[] parseLine(String line) throws IOException {
		List<String> list = new ArrayList<String>();

		char[] c = line.toCharArray();
		int len = c.length;

		int idx = 0;
		char quote = '"';

		int start = -1;
		int end = -1;
		int delimiterIndex = -1;

		char fc = 0;
		char curr;
		while (idx < len) {
			curr = c[idx];
			// fc is the current field's first character; a field opening with the delimiter is
			// empty, so ",a" yields "" then "a".
			if (fc == 0) {
				fc = curr;
				start = idx;

				if (fc == delimiter) {// first char is delimiter
					end = start;
				}
			} else if (curr == quote) {
				if (fc == quote) {
					int next = idx + 1;
					// A quote followed by the delimiter or line end closes a quoted field: its
					// quotes are dropped and idx++ skips the delimiter, so "\"x,y\",z" yields x,y
					// and z.
					if ((next < len && c[next] == delimiter) || next == len) {
						start++;
						end = idx++;
					} else {
						// Any other quote makes the field plain, so the next delimiter ends it
						// with its quotes kept.
						fc = 'A';
					}
				}
			} else if (curr == delimiter) {
				if (fc == quote) {
					if (delimiterIndex == -1)
						delimiterIndex = idx;
				} else {
					end = idx;
				}
			}

			idx++;
			if (end == -1 && idx == len) {
				// For a quote never closed, cut at the first delimiter seen inside it, keeping the
				// opening quote, and rescan from after it, so "\"ab,c" yields "ab and c.
				if (delimiterIndex != -1) {
					end = delimiterIndex;
					idx = delimiterIndex + 1;
					delimiterIndex = -1;
				} else {
					end = idx;
				}
			}

			// No field follows a trailing delimiter, so "a," yields only "a".
			if (end != -1) {
				list.add(new String(c, start, end - start));

				start = -1;
				end = -1;
				delimiterIndex = -1;
				fc = 0;
			}
		}

		String[] row = new String[list.size()];
		list.toArray(row);
		return row;
	}

	@Override
	public int getSize() {
		// No count is known ahead, since lines are read only on demand.
		return -1;
	}
}
