package com.biz.eisp.tree;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Tells how beans become TreeGrid nodes: each field holds the bean property name the node value
 * is read from (idField for the id, textField for the text, childList for the children that mark
 * a node as closed, ...). fieldMap maps extra node keys to bean property names.
 */
@Data
public class TreeGridModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String idField;
	private String textField;
	/**
	 * Like idField, this holds a bean property name, not a value.
	 */
	private String parentId;
	private String parentText;
	private String src;
	private String code;
	private String order;
	private String icon;
	private String childList;
	private String functionType;
	/**
	 * Values are bean property names even though the map is typed Object.
	 */
	private Map<String, Object> fieldMap;
}
