package com.biz.eisp.activiti.vo;

import java.util.List;
import java.util.Map;

public class PosProcessInfoVO {
	private String posCode;
	/**
	 * 正在运行流程岗位对应的任务节点
	 * assignee对应的岗位columnName
	 */
	private Map<String, List<ProcessNodeVO>> assigneeTaskMap;
	/**
	 * 发起的正在在运行的流程信息和非正在运行的流程信息
	 * processState对应的状态
	 */
	private Map<String, List<ProcessNodeVO>> processNodesMap;
	
	/**
	 * Boxed Boolean, so null means not set and is distinct from false; callers unboxing it must
	 * check for null.
	 */
	private Boolean roleOrgConfigUsing;//岗位 - 事业部 - 品牌-角色查询
	
	/**
	 * Boxed and possibly null when the no-argument constructor is used; getUsing returns it as is.
	 */
	private Boolean isUsing;
	
	private String msg;
	
	public PosProcessInfoVO(){}
	
	/**
	 * Convenience for a short status reply; posCode and both node maps stay null.
	 */
	public PosProcessInfoVO(Boolean isUsing, String msg) {
		this.isUsing = isUsing;
		this.msg = msg;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public Map<String, List<ProcessNodeVO>> getAssigneeTaskMap() {
		return assigneeTaskMap;
	}

	public void setAssigneeTaskMap(Map<String, List<ProcessNodeVO>> assigneeTaskMap) {
		this.assigneeTaskMap = assigneeTaskMap;
	}

	public Map<String, List<ProcessNodeVO>> getProcessNodesMap() {
		return processNodesMap;
	}

	public void setProcessNodesMap(Map<String, List<ProcessNodeVO>> processNodesMap) {
		this.processNodesMap = processNodesMap;
	}

	public Boolean getUsing() {
		return isUsing;
	}

	public void setUsing(Boolean isUsing) {
		this.isUsing = isUsing;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Boolean getRoleOrgConfigUsing() {
		return roleOrgConfigUsing;
	}

	public void setRoleOrgConfigUsing(Boolean roleOrgConfigUsing) {
		this.roleOrgConfigUsing = roleOrgConfigUsing;
	}

}
