/*
 * Holds one approval record for a business item: which item it belongs to, who approved it, when,
 * with what opinion and with what resulting status. Values are only stored and returned through
 * plain getters and setters. equals, hashCode and toString read every value through those getters.
 * They use just the seven fields declared here, so two records that differ only in what BaseVo
 * holds still count as equal.
 */
package com.biz.eisp.attendance.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * These annotations only supply the model name and property descriptions for the generated Swagger
 * docs; they don't change how the object behaves at runtime.
 */
@ApiModel("审批记录实体")
public class TsApprovalRecordVo extends BaseVo implements Serializable, Cloneable  {

	/**业务类型 0 请假申请 1 出差申请**/
	@ApiModelProperty("审批业务类型 0 请假申请 1 出差申请")
	private String businessType;

	/**业务键**/
	@ApiModelProperty("业务键")
	private Integer businessId;

	/**审批人账号**/
	@ApiModelProperty("审批人账号")
	private String approvalUserBy;

	/**审批人姓名**/
	@ApiModelProperty("审批人姓名")
	private String approvalUserName;

	/**审批时间**/
	@ApiModelProperty("审批时间")
	private String approvalTime;

	/**审批意见**/
	@ApiModelProperty("审批意见")
	private String approvalContent;

	/**审批状态**/
	@ApiModelProperty("审批状态")
	private String bpmStatus;

	public String getBusinessType() {
		return this.businessType;
	}

	/**
	 * Returns an Integer that may be null, so a caller unboxing it to int gets a
	 * NullPointerException when no business key has been set.
	 */
	public Integer getBusinessId() {
		return this.businessId;
	}

	public String getApprovalUserBy() {
		return this.approvalUserBy;
	}

	public String getApprovalUserName() {
		return this.approvalUserName;
	}

	/**
	 * The time is kept as text exactly as set, with no parsing or format check, so two spellings
	 * of the same moment are different values to equals.
	 */
	public String getApprovalTime() {
		return this.approvalTime;
	}

	public String getApprovalContent() {
		return this.approvalContent;
	}

	public String getBpmStatus() {
		return this.bpmStatus;
	}

	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	public void setBusinessId(final Integer businessId) {
		this.businessId = businessId;
	}

	public void setApprovalUserBy(final String approvalUserBy) {
		this.approvalUserBy = approvalUserBy;
	}

	public void setApprovalUserName(final String approvalUserName) {
		this.approvalUserName = approvalUserName;
	}

	public void setApprovalTime(final String approvalTime) {
		this.approvalTime = approvalTime;
	}

	public void setApprovalContent(final String approvalContent) {
		this.approvalContent = approvalContent;
	}

	public void setBpmStatus(final String bpmStatus) {
		this.bpmStatus = bpmStatus;
	}

	/**
	 * Compares field by field and returns false at the first one that differs; two nulls count as
	 * equal, while a null against a value does not.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false before any getter is called.
		if (!(o instanceof TsApprovalRecordVo)) return false;
		final TsApprovalRecordVo other = (TsApprovalRecordVo) o;
		// canEqual is asked of the other object, not this one, so a subclass that narrows canEqual
		// can refuse to equal a plain TsApprovalRecordVo and the answer stays the same in both
		// directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$businessType = this.getBusinessType();
		final Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) return false;
		final Object this$approvalUserBy = this.getApprovalUserBy();
		final Object other$approvalUserBy = other.getApprovalUserBy();
		if (this$approvalUserBy == null ? other$approvalUserBy != null : !this$approvalUserBy.equals(other$approvalUserBy)) return false;
		final Object this$approvalUserName = this.getApprovalUserName();
		final Object other$approvalUserName = other.getApprovalUserName();
		if (this$approvalUserName == null ? other$approvalUserName != null : !this$approvalUserName.equals(other$approvalUserName)) return false;
		final Object this$approvalTime = this.getApprovalTime();
		final Object other$approvalTime = other.getApprovalTime();
		if (this$approvalTime == null ? other$approvalTime != null : !this$approvalTime.equals(other$approvalTime)) return false;
		final Object this$approvalContent = this.getApprovalContent();
		final Object other$approvalContent = other.getApprovalContent();
		if (this$approvalContent == null ? other$approvalContent != null : !this$approvalContent.equals(other$approvalContent)) return false;
		final Object this$bpmStatus = this.getBpmStatus();
		final Object other$bpmStatus = other.getBpmStatus();
		if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus)) return false;
		return true;
	}

	/**
	 * Returns true for any TsApprovalRecordVo, subclasses included; a subclass that adds its own
	 * fields can override it to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TsApprovalRecordVo;
	}

	/**
	 * Must stay in step with equals: it mixes the same seven fields in the same order, so records
	 * that compare equal always get the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running total by 59 and adds the field's hash, or 43 for a null
		// field, and int overflow simply wraps. Example: businessType "0" has hash 48, so after
		// the first field result is 1*59+48 = 107.
		final int PRIME = 59;
		int result = 1;
		final Object $businessType = this.getBusinessType();
		result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $approvalUserBy = this.getApprovalUserBy();
		result = result * PRIME + ($approvalUserBy == null ? 43 : $approvalUserBy.hashCode());
		final Object $approvalUserName = this.getApprovalUserName();
		result = result * PRIME + ($approvalUserName == null ? 43 : $approvalUserName.hashCode());
		final Object $approvalTime = this.getApprovalTime();
		result = result * PRIME + ($approvalTime == null ? 43 : $approvalTime.hashCode());
		final Object $approvalContent = this.getApprovalContent();
		result = result * PRIME + ($approvalContent == null ? 43 : $approvalContent.hashCode());
		final Object $bpmStatus = this.getBpmStatus();
		result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
		return result;
	}

	/**
	 * Prints every field through its getter, with null printed as "null"; approvalContent appears
	 * in full, so a long opinion makes a long line.
	 */
	public String toString() {
		return "TsApprovalRecordVo(businessType=" + this.getBusinessType() + ", businessId=" + this.getBusinessId() + ", approvalUserBy=" + this.getApprovalUserBy() + ", approvalUserName=" + this.getApprovalUserName() + ", approvalTime=" + this.getApprovalTime() + ", approvalContent=" + this.getApprovalContent() + ", bpmStatus=" + this.getBpmStatus() + ")";
	}
	
}
