package com.biz.eisp.base.importer;

import java.io.Serializable;

/**
 * One column of an import sheet: the bean property it fills and the checks its values pass.
 */
public class DataField implements Serializable {

	/**
	 * Kept at 1; the value is what serialized copies are matched against.
	 */
	private static final long serialVersionUID = 1L;

	/** Bean property name */
	private String field;
	/** Column title shown in messages */
	private String title;
	/** Value type, e.g. char, number, date */
	private String type;
	/** Maximum length */
	private int length;
	/** Whether a value is required */
	private boolean required;
	/** Regular expression a value must match */
	private String mask;
	/** Dictionary type code for coded values */
	private String dictCode;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * "char" when the field element gives no type.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 0 when the field element gives no length.
	 */
	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * Null when the field element has no mask.
	 */
	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	/**
	 * Null when the field element has no dictCode.
	 */
	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}
}
