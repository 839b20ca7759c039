/*
 * Maps one menu function row of tm_function, with the column mappings on its getters. The tree is
 * held by parentId as a plain id column rather than a reference, while the icon is a lazily loaded
 * many-to-one on icon_id. functionLevel is stored with the row and kept in step by
 * TmFunctionServiceImpl, which derives it from the parent on save and from tree depth in a bulk
 * update.
 */
package com.biz.eisp.mdm.function.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.mdm.icon.entity.TmIconEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A menu function (TM_FUNCTION): name, URL within its module, level and order in the menu tree.
 */
@Entity
@Table(name = "tm_function")
public class TmFunctionEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Plain id of the parent function, up to 64 characters; null or empty marks a root, and the
	 * root query accepts both.
	 */
	private String parentId;
	private String functionName;
	private String functionUrl;
	private String functionModule;
	/**
	 * Depth in the tree with roots at 0, as the function service sets it.
	 */
	private Short functionLevel;
	private Integer functionOrder;
	private TmIconEntity tmIcon;

	@Column(name = "parent_id", length = 64)
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	@Column(name = "function_name")
	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	@Column(name = "function_url")
	public String getFunctionUrl() {
		return functionUrl;
	}

	public void setFunctionUrl(String functionUrl) {
		this.functionUrl = functionUrl;
	}

	@Column(name = "function_module")
	public String getFunctionModule() {
		return functionModule;
	}

	public void setFunctionModule(String functionModule) {
		this.functionModule = functionModule;
	}

	@Column(name = "function_level")
	public Short getFunctionLevel() {
		return functionLevel;
	}

	public void setFunctionLevel(Short functionLevel) {
		this.functionLevel = functionLevel;
	}

	@Column(name = "function_order")
	public Integer getFunctionOrder() {
		return functionOrder;
	}

	public void setFunctionOrder(Integer functionOrder) {
		this.functionOrder = functionOrder;
	}

	/**
	 * Lazy; null when the function has no icon.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "icon_id")
	public TmIconEntity getTmIcon() {
		return tmIcon;
	}

	public void setTmIcon(TmIconEntity tmIcon) {
		this.tmIcon = tmIcon;
	}
}
