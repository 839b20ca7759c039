/*
 * Holds one row of the ta_process_node_pro table, which is the settings for one node of a process
 * definition. The settings are the view path, the role and position codes that take the approval,
 * the signing flag, the sort order, the filter flag, and the node codes to jump to when a task is
 * empty or repeated. It is a plain mutable bean: every field has an unchecked getter and setter.
 * equals, hashCode and toString are all built from the same thirteen fields read through the
 * getters, so the three stay consistent with each other.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 审核节点视图扩展配置表
 */
@Table(name="ta_process_node_pro")
public class TaProcessNodeProEntity implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable while the field layout matches; changing
	 * the value makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 7607567366428339251L;
	//主键id
	@Id
	protected String id;
	//流程主表id
	private String processId;
	//流程定义id
	private String procDefId;
	//流程节点名称
	private String processNodeName;
	//流程节点编码
	private String processNodeCode;
	//视图路径
	@Column(name = "modelandview", length = 50)
	private String modelandview;
	//审批接取角色
	private String roleCode;
	//审批接取职位
	private String positionCode;
	//是否可签字 0是，1否
	private Integer sign;
	//排序
	private Integer sort;
	//流程过滤标识
	private Integer filter;
	//任务的空值跳转到节点编码
	private String nullJumpNode;
	//任务的重复跳转到节点编码
	private String duplicateJumpNode;
	
	/**
	 * Getters return the fields exactly as stored. The Integer ones (sign, sort, filter) can
	 * return null, so a caller that unboxes them to int must check for null first or it will get a
	 * NullPointerException.
	 */
	public String getId() {
		return this.id;
	}
	public String getProcessId() {
		return this.processId;
	}
	public String getProcDefId() {
		return this.procDefId;
	}
	public String getProcessNodeName() {
		return this.processNodeName;
	}
	public String getProcessNodeCode() {
		return this.processNodeCode;
	}
	public String getModelandview() {
		return this.modelandview;
	}
	public String getRoleCode() {
		return this.roleCode;
	}
	public String getPositionCode() {
		return this.positionCode;
	}
	public Integer getSign() {
		return this.sign;
	}
	public Integer getSort() {
		return this.sort;
	}
	public Integer getFilter() {
		return this.filter;
	}
	public String getNullJumpNode() {
		return this.nullJumpNode;
	}
	public String getDuplicateJumpNode() {
		return this.duplicateJumpNode;
	}
	
	/**
	 * Setters assign without validation or trimming, and null is accepted for every field,
	 * including id, which has no key generator annotation in this class.
	 */
	public void setId(final String id) {
		this.id = id;
	}
	public void setProcessId(final String processId) {
		this.processId = processId;
	}
	public void setProcDefId(final String procDefId) {
		this.procDefId = procDefId;
	}
	public void setProcessNodeName(final String processNodeName) {
		this.processNodeName = processNodeName;
	}
	public void setProcessNodeCode(final String processNodeCode) {
		this.processNodeCode = processNodeCode;
	}
	public void setModelandview(final String modelandview) {
		this.modelandview = modelandview;
	}
	public void setRoleCode(final String roleCode) {
		this.roleCode = roleCode;
	}
	public void setPositionCode(final String positionCode) {
		this.positionCode = positionCode;
	}
	public void setSign(final Integer sign) {
		this.sign = sign;
	}
	public void setSort(final Integer sort) {
		this.sort = sort;
	}
	public void setFilter(final Integer filter) {
		this.filter = filter;
	}
	public void setNullJumpNode(final String nullJumpNode) {
		this.nullJumpNode = nullJumpNode;
	}
	public void setDuplicateJumpNode(final String duplicateJumpNode) {
		this.duplicateJumpNode = duplicateJumpNode;
	}

	/**
	 * Two instances are equal only when all thirteen fields match, id included, so two copies of
	 * the same row compare unequal once one of them has a different sort or view path.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TaProcessNodeProEntity)) return false;
		final TaProcessNodeProEntity other = (TaProcessNodeProEntity) o;
		// The other object's canEqual is asked so that a subclass overriding it can refuse
		// equality with this base class, which keeps equals symmetric in both directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe pattern repeated for every field: both null counts as a match, exactly one
		// null is a mismatch, and otherwise String or Integer equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$processId = this.getProcessId();
		final Object other$processId = other.getProcessId();
		if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
		final Object this$procDefId = this.getProcDefId();
		final Object other$procDefId = other.getProcDefId();
		if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
		final Object this$processNodeName = this.getProcessNodeName();
		final Object other$processNodeName = other.getProcessNodeName();
		if (this$processNodeName == null ? other$processNodeName != null : !this$processNodeName.equals(other$processNodeName)) return false;
		final Object this$processNodeCode = this.getProcessNodeCode();
		final Object other$processNodeCode = other.getProcessNodeCode();
		if (this$processNodeCode == null ? other$processNodeCode != null : !this$processNodeCode.equals(other$processNodeCode)) return false;
		final Object this$modelandview = this.getModelandview();
		final Object other$modelandview = other.getModelandview();
		if (this$modelandview == null ? other$modelandview != null : !this$modelandview.equals(other$modelandview)) return false;
		final Object this$roleCode = this.getRoleCode();
		final Object other$roleCode = other.getRoleCode();
		if (this$roleCode == null ? other$roleCode != null : !this$roleCode.equals(other$roleCode)) return false;
		final Object this$positionCode = this.getPositionCode();
		final Object other$positionCode = other.getPositionCode();
		if (this$positionCode == null ? other$positionCode != null : !this$positionCode.equals(other$positionCode)) return false;
		final Object this$sign = this.getSign();
		final Object other$sign = other.getSign();
		if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
		final Object this$sort = this.getSort();
		final Object other$sort = other.getSort();
		if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
		final Object this$filter = this.getFilter();
		final Object other$filter = other.getFilter();
		if (this$filter == null ? other$filter != null : !this$filter.equals(other$filter)) return false;
		final Object this$nullJumpNode = this.getNullJumpNode();
		final Object other$nullJumpNode = other.getNullJumpNode();
		if (this$nullJumpNode == null ? other$nullJumpNode != null : !this$nullJumpNode.equals(other$nullJumpNode)) return false;
		final Object this$duplicateJumpNode = this.getDuplicateJumpNode();
		final Object other$duplicateJumpNode = other.getDuplicateJumpNode();
		if (this$duplicateJumpNode == null ? other$duplicateJumpNode != null : !this$duplicateJumpNode.equals(other$duplicateJumpNode)) return false;
		return true;
	}

	/**
	 * Accepts this class and any subclass; a subclass that adds its own fields should override
	 * this to accept only its own type, or equals stops being symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TaProcessNodeProEntity;
	}

	/**
	 * Uses exactly the fields equals compares, so equal objects always hash alike; changing any
	 * field after the object is used as a HashMap key or HashSet element changes its hash and
	 * later lookups miss it.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each field is folded in as result*59 plus its hash, with 43 standing in for null. With
		// id and processId both null the first two steps give 1*59+43=102, then 102*59+43=6061.
		// With thirteen fields later steps overflow int and wrap, which Java defines and which
		// does no harm to hashing.
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $processId = this.getProcessId();
		result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
		final Object $procDefId = this.getProcDefId();
		result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
		final Object $processNodeName = this.getProcessNodeName();
		result = result * PRIME + ($processNodeName == null ? 43 : $processNodeName.hashCode());
		final Object $processNodeCode = this.getProcessNodeCode();
		result = result * PRIME + ($processNodeCode == null ? 43 : $processNodeCode.hashCode());
		final Object $modelandview = this.getModelandview();
		result = result * PRIME + ($modelandview == null ? 43 : $modelandview.hashCode());
		final Object $roleCode = this.getRoleCode();
		result = result * PRIME + ($roleCode == null ? 43 : $roleCode.hashCode());
		final Object $positionCode = this.getPositionCode();
		result = result * PRIME + ($positionCode == null ? 43 : $positionCode.hashCode());
		final Object $sign = this.getSign();
		result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
		final Object $sort = this.getSort();
		result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
		final Object $filter = this.getFilter();
		result = result * PRIME + ($filter == null ? 43 : $filter.hashCode());
		final Object $nullJumpNode = this.getNullJumpNode();
		result = result * PRIME + ($nullJumpNode == null ? 43 : $nullJumpNode.hashCode());
		final Object $duplicateJumpNode = this.getDuplicateJumpNode();
		result = result * PRIME + ($duplicateJumpNode == null ? 43 : $duplicateJumpNode.hashCode());
		return result;
	}
	/**
	 * Lists every field by name through the getters; null fields print as the text null, and a new
	 * string is built on each call.
	 */
	public String toString() {
		return "TaProcessNodeProEntity(id=" + this.getId() + ", processId=" + this.getProcessId() + ", procDefId=" + this.getProcDefId() + ", processNodeName=" + this.getProcessNodeName() + ", processNodeCode=" + this.getProcessNodeCode() + ", modelandview=" + this.getModelandview() + ", roleCode=" + this.getRoleCode() + ", positionCode=" + this.getPositionCode() + ", sign=" + this.getSign() + ", sort=" + this.getSort() + ", filter=" + this.getFilter() + ", nullJumpNode=" + this.getNullJumpNode() + ", duplicateJumpNode=" + this.getDuplicateJumpNode() + ")";
	}

}
