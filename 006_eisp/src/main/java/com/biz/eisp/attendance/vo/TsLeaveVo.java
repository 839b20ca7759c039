/*
 * Carries one leave request through the API: its type, start and end, length, reason, approval
 * status, approver, copied person and approval opinion. Every value is text and is only stored and
 * returned. The class checks neither that the end follows the start nor that the length is a
 * number. equals, hashCode and toString cover the ten fields declared here in one fixed order and
 * skip anything held by BaseVo.
 */
package com.biz.eisp.attendance.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 请假实体
 */
@ApiModel("请假实体")
public class TsLeaveVo extends BaseVo implements Serializable, Cloneable {

	/** 请假类型 */
	@ApiModelProperty("请假类型")
	private String leaveType;

	/** 开始时间 */
	@ApiModelProperty("开始时间")
	private String beginTime;
	
	/** 结束时间 */
	@ApiModelProperty("结束时间")
	private String endTime;
	
	/** 请假天数 */
	@ApiModelProperty("请假天数")
	private String num;
	
	/** 请假原因 */
	@ApiModelProperty("请假原因")
	private String leaveReason;

	/** 审批状态 */
	@ApiModelProperty("审批状态")
	private String bpmStatus;

	/**审批人**/
	@ApiModelProperty("审批人")
	private String approvelUserBy;
	
	/**审批人姓名**/
	@ApiModelProperty("审批人姓名")
	private String approvelUserName;

	/**抄送人**/
	@ApiModelProperty("抄送人")
	private String copierBy;
	
	/**审批意见**/
	@ApiModelProperty("审批意见")
	private String approvalContent;
	
	

	public String getLeaveType() {
		return this.leaveType;
	}
	/**
	 * Returned as stored; the class never compares it with endTime, so a start later than the end
	 * is kept without complaint.
	 */
	public String getBeginTime() {
		return this.beginTime;
	}
	public String getEndTime() {
		return this.endTime;
	}
	/**
	 * The leave length is text, so "1" and "1.0" are different values to equals and hashCode, and
	 * any arithmetic needs a parse that throws NumberFormatException on non-numeric text.
	 */
	public String getNum() {
		return this.num;
	}
	public String getLeaveReason() {
		return this.leaveReason;
	}
	public String getBpmStatus() {
		return this.bpmStatus;
	}
	/**
	 * The approver's account and name are separate fields that are set independently; nothing here
	 * keeps them in step, so one can change without the other.
	 */
	public String getApprovelUserBy() {
		return this.approvelUserBy;
	}
	public String getApprovelUserName() {
		return this.approvelUserName;
	}
	/**
	 * Kept as a single string exactly as set; nothing here splits or checks it.
	 */
	public String getCopierBy() {
		return this.copierBy;
	}
	public String getApprovalContent() {
		return this.approvalContent;
	}
	public void setLeaveType(final String leaveType) {
		this.leaveType = leaveType;
	}
	public void setBeginTime(final String beginTime) {
		this.beginTime = beginTime;
	}
	public void setEndTime(final String endTime) {
		this.endTime = endTime;
	}
	public void setNum(final String num) {
		this.num = num;
	}
	public void setLeaveReason(final String leaveReason) {
		this.leaveReason = leaveReason;
	}
	public void setBpmStatus(final String bpmStatus) {
		this.bpmStatus = bpmStatus;
	}
	public void setApprovelUserBy(final String approvelUserBy) {
		this.approvelUserBy = approvelUserBy;
	}
	public void setApprovelUserName(final String approvelUserName) {
		this.approvelUserName = approvelUserName;
	}
	public void setCopierBy(final String copierBy) {
		this.copierBy = copierBy;
	}
	public void setApprovalContent(final String approvalContent) {
		this.approvalContent = approvalContent;
	}
	/**
	 * Stops at the first of the ten fields that differs. Two nulls match and a null against a
	 * value does not, and text is compared case-sensitively through String.equals.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof TsLeaveVo)) return false;
		final TsLeaveVo other = (TsLeaveVo) o;
		// Checking the other side's canEqual lets a subclass that narrows canEqual still get the
		// same answer in both directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$leaveType = this.getLeaveType();
		final Object other$leaveType = other.getLeaveType();
		if (this$leaveType == null ? other$leaveType != null : !this$leaveType.equals(other$leaveType)) return false;
		final Object this$beginTime = this.getBeginTime();
		final Object other$beginTime = other.getBeginTime();
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
		final Object this$endTime = this.getEndTime();
		final Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		final Object this$num = this.getNum();
		final Object other$num = other.getNum();
		if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
		final Object this$leaveReason = this.getLeaveReason();
		final Object other$leaveReason = other.getLeaveReason();
		if (this$leaveReason == null ? other$leaveReason != null : !this$leaveReason.equals(other$leaveReason)) return false;
		final Object this$bpmStatus = this.getBpmStatus();
		final Object other$bpmStatus = other.getBpmStatus();
		if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus)) return false;
		final Object this$approvelUserBy = this.getApprovelUserBy();
		final Object other$approvelUserBy = other.getApprovelUserBy();
		if (this$approvelUserBy == null ? other$approvelUserBy != null : !this$approvelUserBy.equals(other$approvelUserBy)) return false;
		final Object this$approvelUserName = this.getApprovelUserName();
		final Object other$approvelUserName = other.getApprovelUserName();
		if (this$approvelUserName == null ? other$approvelUserName != null : !this$approvelUserName.equals(other$approvelUserName)) return false;
		final Object this$copierBy = this.getCopierBy();
		final Object other$copierBy = other.getCopierBy();
		if (this$copierBy == null ? other$copierBy != null : !this$copierBy.equals(other$copierBy)) return false;
		final Object this$approvalContent = this.getApprovalContent();
		final Object other$approvalContent = other.getApprovalContent();
		if (this$approvalContent == null ? other$approvalContent != null : !this$approvalContent.equals(other$approvalContent)) return false;
		return true;
	}
	/**
	 * Accepts any TsLeaveVo, subclasses included; a subclass that adds its own fields can override
	 * it to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TsLeaveVo;
	}
	/**
	 * Follows equals field for field, so equal requests hash alike. Changing any field after the
	 * object goes into a HashSet, or is used as a HashMap key, changes its hash, and the entry can
	 * then no longer be found.
	 */
	public int hashCode() {
		// Starting from 1, each field multiplies the total by 59 and adds its hash, or 43 when
		// null. Example: leaveType "1" has hash 49, giving 1*59+49 = 108; a null beginTime then
		// gives 108*59+43 = 6415.
		final int PRIME = 59;
		int result = 1;
		final Object $leaveType = this.getLeaveType();
		result = result * PRIME + ($leaveType == null ? 43 : $leaveType.hashCode());
		final Object $beginTime = this.getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		final Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		final Object $num = this.getNum();
		result = result * PRIME + ($num == null ? 43 : $num.hashCode());
		final Object $leaveReason = this.getLeaveReason();
		result = result * PRIME + ($leaveReason == null ? 43 : $leaveReason.hashCode());
		final Object $bpmStatus = this.getBpmStatus();
		result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
		final Object $approvelUserBy = this.getApprovelUserBy();
		result = result * PRIME + ($approvelUserBy == null ? 43 : $approvelUserBy.hashCode());
		final Object $approvelUserName = this.getApprovelUserName();
		result = result * PRIME + ($approvelUserName == null ? 43 : $approvelUserName.hashCode());
		final Object $copierBy = this.getCopierBy();
		result = result * PRIME + ($copierBy == null ? 43 : $copierBy.hashCode());
		final Object $approvalContent = this.getApprovalContent();
		result = result * PRIME + ($approvalContent == null ? 43 : $approvalContent.hashCode());
		return result;
	}
	/**
	 * Prints leaveReason and approvalContent in full, so the result can be long; null fields print
	 * as "null".
	 */
	public String toString() {
		return "TsLeaveVo(leaveType=" + this.getLeaveType() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ", num=" + this.getNum() + ", leaveReason=" + this.getLeaveReason() + ", bpmStatus=" + this.getBpmStatus() + ", approvelUserBy=" + this.getApprovelUserBy() + ", approvelUserName=" + this.getApprovelUserName() + ", copierBy=" + this.getCopierBy() + ", approvalContent=" + this.getApprovalContent() + ")";
	}
	
	

}
