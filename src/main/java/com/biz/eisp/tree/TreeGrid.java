package com.biz.eisp.tree;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * One node of a tree grid as the tree pages load it: id and parentId place the node, text and
 * src are the shown code and name, state "closed" marks a node whose children load on expanding,
 * and fieldMap carries extra columns. ck, select and checkOnSelect preselect a node.
 */
@Data
public class TreeGrid implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * parentId refers to this id, so ids must be unique within one tree.
	 */
	private String id;
	private String text;
	private String parentId;
	private String parentText;
	private String code;
	private String src;
	private String order;
	private String state;
	private String icon;
	/** Extra attributes: output key to value. */
	private Map<String, Object> fieldMap;
	/** "true" when the node is checked. */
	private String ck;
	/** Id of the selected node. */
	private String select;
	/**
	 * A Boolean, so null is distinct from false.
	 */
	private Boolean checkOnSelect;
}
