/*
 * Maps one leave request to the ts_leave table; Lombok's @Data generates accessors, equals,
 * hashCode and toString, while the Swagger annotations only document fields for the API.
 */
package com.biz.eisp.attendance.entity;

import com.biz.eisp.common.BaseTsEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Table(name="ts_leave")
@ApiModel(value="请假实体")
public class TsLeaveEntity extends BaseTsEntity implements Serializable, Cloneable{

	@ApiModelProperty(value = "请假类型")
	private String leaveType;
	
	@ApiModelProperty(value = "开始时间")
	private String beginTime;
	
	@ApiModelProperty(value = "结束时间")
	private String endTime;
	
	/**
	 * The day count is kept as text, so callers must parse it before doing any arithmetic.
	 */
	@ApiModelProperty(value = "请假天数")
	private String num;
	
	@ApiModelProperty(value = "请假原因")
	private String leaveReason;

	@ApiModelProperty(value = "审批状态")
	private String bpmStatus;

	@ApiModelProperty(value = "审批人")
	private String approvelUserBy;

	@ApiModelProperty(value = "审批人姓名")
	private String approvelUserName;

	@ApiModelProperty(value = "抄送人")
	private String copierBy;

	/**
	 * Marked transient, so the approval opinion is carried on the object but not mapped to a
	 * column.
	 */
	@Transient
	@ApiModelProperty(value = "审批意见")
	private String approvalContent;

}
