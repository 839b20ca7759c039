package com.biz.eisp.base.common.tag.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Names the properties of an object that give a combotree node its id, text, icon and children.
 */
@Data
@NoArgsConstructor
public class ComboTreeModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String idField;
	private String textField;
	private String iconCls;
	private String childField;
	private String srcField;

	/**
	 * These are names of properties read from each source object. Neither constructor sets
	 * iconCls.
	 */
	public ComboTreeModel(String idField, String textField, String childField) {
		this.idField = idField;
		this.textField = textField;
		this.childField = childField;
	}

	/**
	 * Same as the three-argument form, plus srcField.
	 */
	public ComboTreeModel(String idField, String textField, String childField, String srcField) {
		this(idField, textField, childField);
		this.srcField = srcField;
	}
}
