/*
 * Row and filter object for leave-request lists. TaLeaveDao uses it both as the query argument and
 * as the declared result type for the current and history lists, so the same properties serve as
 * criteria and as returned columns. The class holds only getters and setters, with no logic or
 * validation.
 */
package com.biz.eisp.activiti.demo.vo;

/**
 * 请假单LIST VO
 */
public class TaLeaveQueryVo {
	private String id;
	private String runCode;
	private String runDes;
	private String configId;
	private String content;
	private String processTitle;
	private String processKey;
	private String processName;
	private String positionCode;
	/**
	 * The accessor names follow this spelling, so the bean property is refrenceId. Renaming the
	 * field or accessors changes the property name that any mapping sees.
	 */
	private String refrenceId;
	/**
	 * Starts at 0, so a fresh instance carries a non-null value unless setEnableStatus(null) is
	 * called.
	 */
	private Integer enableStatus = 0;//是否挂起
	private String processInstanceId;//流程ID
	private String runState; //运行状态

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRunCode() {
		return runCode;
	}
	
	/**
	 * runState has a getter and setter like the others, but it is not next to its field's
	 * neighbours in accessor order.
	 */
	public String getRunState() {
		return runState;
	}

	public void setRunState(String runState) {
		this.runState = runState;
	}

	public void setRunCode(String runCode) {
		this.runCode = runCode;
	}
	public String getRunDes() {
		return runDes;
	}
	public void setRunDes(String runDes) {
		this.runDes = runDes;
	}
	public String getConfigId() {
		return configId;
	}
	public void setConfigId(String configId) {
		this.configId = configId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getProcessTitle() {
		return processTitle;
	}
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}
	public String getProcessKey() {
		return processKey;
	}
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}
	public String getPositionCode() {
		return positionCode;
	}
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	public String getProcessName() {
		return processName;
	}
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getRefrenceId() {
		return refrenceId;
	}

	public void setRefrenceId(String refrenceId) {
		this.refrenceId = refrenceId;
	}
	public Integer getEnableStatus() {
		return enableStatus;
	}
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
	
}
