/*
 * Input carrier for LeaveService.saveTaLeave. It pairs a leave record's business fields (id,
 * configuration id, description, code, content) with the process definition, process instance and
 * current task data it is linked to. Every field is a String, including the task times, and the
 * class neither parses nor checks any of them. Callers therefore decide formats and required
 * values, and a field left unset is simply null. Accessors are plain pass-throughs in no
 * particular order.
 */
package com.biz.eisp.activiti.demo.vo;

public class TaLeaveVo {
	/**
	 * Business record id, distinct from processTaskId and processTaskProcessInstanceId below. All
	 * three are independent strings with no link enforced here.
	 */
	private String id; 
	private String taProcessBusinessObjConfigEntityId;//业务数据配置实体id 
	private String description;//备注
	private String code;//业务流编码
	private String content;//业务内容
	private String processKey;
	private String processTitle;//流程标题
	private String processProcessDefinitionId;//流程配置id
	/**
	 * Name paired with processProcessDefinitionId, but nothing in this class keeps the two
	 * consistent.
	 */
	private String processProcessDefinitionName;
	private String processTaskProcessInstanceId;//流程实例id
	/**
	 * Kept separately from processTaskAssignee. The class never copies one into the other, so
	 * callers must set each one they need.
	 */
	private String userName;//任务执行人
	/**
	 * Held as text, so any date format is whatever the caller supplies. Comparing or sorting these
	 * values works only as string comparison unless they are converted elsewhere.
	 */
	private String processTaskCreateTime;//任务创建时间
	private String processTaskDueTime;//任务到期时间
	private String processTaskName;//任务名称
	/**
	 * Task id and task definition key differ: the id names one task instance, while the definition
	 * key names the node in the process model.
	 */
	private String processTaskId;//任务id
	private String processTaskTaskDefinitionKey;//activi task定义id
	private String processTaskAssignee;//任务受让人
	
	
	public String getProcessProcessDefinitionId() {
		return processProcessDefinitionId;
	}
	public void setProcessProcessDefinitionId(String processProcessDefinitionId) {
		this.processProcessDefinitionId = processProcessDefinitionId;
	}
	public String getProcessProcessDefinitionName() {
		return processProcessDefinitionName;
	}
	public void setProcessProcessDefinitionName(String processProcessDefinitionName) {
		this.processProcessDefinitionName = processProcessDefinitionName;
	}
	public String getProcessTaskProcessInstanceId() {
		return processTaskProcessInstanceId;
	}
	public void setProcessTaskProcessInstanceId(String processTaskProcessInstanceId) {
		this.processTaskProcessInstanceId = processTaskProcessInstanceId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getProcessTaskCreateTime() {
		return processTaskCreateTime;
	}
	public void setProcessTaskCreateTime(String processTaskCreateTime) {
		this.processTaskCreateTime = processTaskCreateTime;
	}
	public String getProcessTaskDueTime() {
		return processTaskDueTime;
	}
	public void setProcessTaskDueTime(String processTaskDueTime) {
		this.processTaskDueTime = processTaskDueTime;
	}
	public String getProcessTaskName() {
		return processTaskName;
	}
	public void setProcessTaskName(String processTaskName) {
		this.processTaskName = processTaskName;
	}
	public String getProcessTaskId() {
		return processTaskId;
	}
	public void setProcessTaskId(String processTaskId) {
		this.processTaskId = processTaskId;
	}
	public String getProcessTaskTaskDefinitionKey() {
		return processTaskTaskDefinitionKey;
	}
	public void setProcessTaskTaskDefinitionKey(String processTaskTaskDefinitionKey) {
		this.processTaskTaskDefinitionKey = processTaskTaskDefinitionKey;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTaProcessBusinessObjConfigEntityId() {
		return taProcessBusinessObjConfigEntityId;
	}
	/**
	 * The parameter name matches the field, so the assignment must keep the this qualifier.
	 */
	public void setTaProcessBusinessObjConfigEntityId(
			String taProcessBusinessObjConfigEntityId) {
		this.taProcessBusinessObjConfigEntityId = taProcessBusinessObjConfigEntityId;
	}
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Returns the assignee as set, or null if it was never assigned.
	 */
	public String getProcessTaskAssignee() {
		return processTaskAssignee;
	}
	public void setProcessTaskAssignee(String processTaskAssignee) {
		this.processTaskAssignee = processTaskAssignee;
	}
	public String getProcessKey() {
		return processKey;
	}
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}
	/**
	 * processTitle and processKey are carried alongside the definition fields but are set
	 * independently of them.
	 */
	public String getProcessTitle() {
		return processTitle;
	}
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}

	
}
