/*
 * Persists one process check result in table ta_process_check_record. A record holds the process
 * id, the check time as a string, a title, the state or outcome, the check parameters, a result
 * remark and an isBatchUser value. It defines value-based equals, hashCode and toString over these
 * seven fields. None of them calls the superclass, so anything inherited from BaseIdEntity plays
 * no part in equality, hashing or the printed form.
 */
package com.biz.eisp.activiti.designer.processcheck.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

@Table(name = "ta_process_check_record")
public class TaProcessCheckRecord extends BaseIdEntity implements Serializable{

	private static final long serialVersionUID = -6911700139460930374L;
	
	private String processId;//流程id
	private String checkTime;//校验时间
	private String title;//标题
	private String state;//状态,校验结果
	private String ckParams;//校验参数
	private String resultRemark;//备注,校验结果备注
	/**
	 * Integer rather than int, so null is allowed and is treated as its own value by equals and
	 * hashCode.
	 */
	private Integer isBatchUser;
	
	public String getProcessId() {
		return processId;
	}
	public String getCheckTime() {
		return checkTime;
	}
	public String getTitle() {
		return title;
	}
	public String getState() {
		return state;
	}
	public String getCkParams() {
		return ckParams;
	}
	public String getResultRemark() {
		return resultRemark;
	}
	public Integer getIsBatchUser() {
		return isBatchUser;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setCkParams(String ckParams) {
		this.ckParams = ckParams;
	}
	public void setResultRemark(String resultRemark) {
		this.resultRemark = resultRemark;
	}
	public void setIsBatchUser(Integer isBatchUser) {
		this.isBatchUser = isBatchUser;
	}
	/**
	 * Two records are equal when all seven fields match pairwise, with null equal only to null.
	 * Records holding the same data are therefore equal whatever BaseIdEntity holds for them.
	 */
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TaProcessCheckRecord)) return false;
		TaProcessCheckRecord other = (TaProcessCheckRecord)o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality with a plain record, which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$processId = getProcessId(), other$processId = other.getProcessId();
		if ((this$processId == null) ? (other$processId != null) : !this$processId.equals(other$processId)) return false; 
		Object this$checkTime = getCheckTime(), other$checkTime = other.getCheckTime();
		if ((this$checkTime == null) ? (other$checkTime != null) : !this$checkTime.equals(other$checkTime)) return false; 
		Object this$title = getTitle(), other$title = other.getTitle();
		if ((this$title == null) ? (other$title != null) : !this$title.equals(other$title)) return false; 
		Object this$state = getState(), other$state = other.getState();
		if ((this$state == null) ? (other$state != null) : !this$state.equals(other$state)) return false; 
		Object this$ckParams = getCkParams(), other$ckParams = other.getCkParams();
		if ((this$ckParams == null) ? (other$ckParams != null) : !this$ckParams.equals(other$ckParams)) return false; 
		Object this$resultRemark = getResultRemark(), other$resultRemark = other.getResultRemark();
		if ((this$resultRemark == null) ? (other$resultRemark != null) : !this$resultRemark.equals(other$resultRemark)) return false; 
		// Integer values are compared with equals, not ==, so two separately boxed values such as
		// 1000 still match.
		Object this$isBatchUser = getIsBatchUser(), other$isBatchUser = other.getIsBatchUser();
		return !((this$isBatchUser == null) ? (other$isBatchUser != null) : !this$isBatchUser.equals(other$isBatchUser));
	}
	protected boolean canEqual(Object other) {
		return other instanceof TaProcessCheckRecord;
	}
	/**
	 * Uses the same seven fields as equals, so equal records always hash alike. Each field folds
	 * in as result*59 plus its hash, or 43 for null. With processId and checkTime both null, the
	 * first two steps give 1*59+43=102, then 102*59+43=6061. Overflow wraps silently, as int
	 * arithmetic does.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $processId = getProcessId();
		result = result * PRIME + (($processId == null) ? 43 : $processId.hashCode());
		Object $checkTime = getCheckTime();
		result = result * PRIME + (($checkTime == null) ? 43 : $checkTime.hashCode());
		Object $title = getTitle();
		result = result * PRIME + (($title == null) ? 43 : $title.hashCode());
		Object $state = getState();
		result = result * PRIME + (($state == null) ? 43 : $state.hashCode());
		Object $ckParams = getCkParams();
		result = result * PRIME + (($ckParams == null) ? 43 : $ckParams.hashCode());
		Object $resultRemark = getResultRemark();
		result = result * PRIME + (($resultRemark == null) ? 43 : $resultRemark.hashCode());
		Object $isBatchUser = getIsBatchUser();
		return result * PRIME + (($isBatchUser == null) ? 43 : $isBatchUser.hashCode());
	}
	/**
	 * Prints the seven fields through their getters; inherited fields are left out.
	 */
	public String toString() {
		return "TaProcessCheckRecord(processId=" + getProcessId() + ", checkTime=" + getCheckTime() + ", title=" + getTitle() + ", state=" + getState() + ", ckParams=" + getCkParams() + ", resultRemark=" + getResultRemark() + ", isBatchUser=" + getIsBatchUser() + ")";
	}
}
