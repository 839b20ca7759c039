package com.biz.eisp.base.common.jsonmodel;

import java.io.Serializable;

import lombok.Data;

/**
 * An option of an easyui combobox.
 */
@Data
public class ComboBox implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String text;
	/**
	 * Unset, selected is false, so no option is preselected.
	 */
	private boolean selected;
}
