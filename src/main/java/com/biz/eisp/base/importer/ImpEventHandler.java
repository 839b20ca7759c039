package com.biz.eisp.base.importer;

import com.biz.eisp.base.importer.validator.ValidateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callbacks of an import run for beans of type T: validate each row, handle the built bean, and
 * finish. Row errors are collected rather than thrown so the run carries on.
 */
public abstract class ImpEventHandler<T> {

	/** Table whose column config drives the import */
	protected String tableName;

	private int rowNumber;

	private int succNum;

	/**
	 * Final and handed out by getErrors; DefaultImporter compares its size before and after
	 * validate to spot a rejected row.
	 */
	private final List<String> errors = new ArrayList<String>();

	/** Checks a raw row before it becomes a bean; may rewrite cells. */
	public void validate(Map<String, Object> row) throws ValidateException {
	}

	/** Handles the bean built from a row. */
	public abstract void endRow(Map<String, Object> row, T bean) throws ValidateException;

	/** Called once after the last row. */
	public void end() {
	}

	public void addError(String message) {
		errors.add(message);
	}

	public List<String> getErrors() {
		return errors;
	}

	public boolean hasError() {
		return !errors.isEmpty();
	}

	/** Result of the run so far. */
	public ImpInfo getImpInfo() {
		ImpInfo info = new ImpInfo();
		info.setSuccNum(succNum);
		// Messages are joined by "\n"; with no errors the text is empty.
		info.setMessages(String.join("\n", errors));
		return info;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public int getSuccNum() {
		return succNum;
	}

	public void setSuccNum(int succNum) {
		this.succNum = succNum;
	}
}
