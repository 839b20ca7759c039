/*
 * Carries one easyui combotree node, and children nest recursively as further nodes.
 */
package com.biz.eisp.base.common.jsonmodel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * A node of an easyui combotree.
 */
@Data
public class ComboTree implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String text;
	private String iconCls;
	/**
	 * New nodes start unchecked and expanded, with state "open", until a caller changes them.
	 */
	private Boolean checked = false;
	private Map<String, Object> attributes;
	private List<ComboTree> children;
	private String state = "open";
}
