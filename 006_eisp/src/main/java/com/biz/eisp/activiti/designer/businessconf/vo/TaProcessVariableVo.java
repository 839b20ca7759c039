/*
 * Holds one process variable in flat form: its id, key, name and type, the id, key and name of its
 * process, and the id and name of its node. Every field is a String with a plain getter and setter
 * and no validation.
 */
package com.biz.eisp.activiti.designer.businessconf.vo;

public class TaProcessVariableVo {

    private String id;
    /**
     * processId, processKey and processName are filled from the variable's process by
     * TaProcessVariableEntityToTaProcessVariableVo; only processId is read back when an entity is
     * built.
     */
    private String processId;
    private String processKey;
    private String processName;
    private String processVariableKey;
    private String processVariableName;
    private String processVariableType;
	/**
	 * nodeId is copied both ways by the shown transformers, but nodeName is only set from the node
	 * entity and never copied back.
	 */
	private String nodeId;
	private String nodeName;
	public String getId() {
		return id;
	}
	public String getProcessKey() {
		return processKey;
	}
	public String getProcessId() {
		return processId;
	}
	public String getProcessName() {
		return processName;
	}
	public String getProcessVariableKey() {
		return processVariableKey;
	}
	public String getProcessVariableName() {
		return processVariableName;
	}
	public String getProcessVariableType() {
		return processVariableType;
	}
	public String getNodeId() {
		return nodeId;
	}
	public String getNodeName() {
		return nodeName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	public void setProcessName(String processName) {
		this.processName = processName;
	}
	public void setProcessVariableKey(String processVariableKey) {
		this.processVariableKey = processVariableKey;
	}
	public void setProcessVariableName(String processVariableName) {
		this.processVariableName = processVariableName;
	}
	public void setProcessVariableType(String processVariableType) {
		this.processVariableType = processVariableType;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}
}
