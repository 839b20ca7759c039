/*
 * Holds one row of the ta_base_business_obj table, the header of a process application. Lombok
 * @Data generates accessors, equals and hashCode over every field.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "ta_base_business_obj")
@Data
public class TaBaseBusinessObjEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * id
	 */
	@Id
	protected String id;
	/*申请人部门职位*/
	private String positionId;
	/**
	 * 业务大类编号
	 */
	private String typeId;
	/*申请时间*/
	private String createTime;
	/*流程状态*/
	private String runtimeStatusId;
	/**
	 * Kept apart from runtimeStatusId; the generated setters do not link the two, so setting one
	 * leaves the other unchanged.
	 */
	private TaRuntimeStatusEntity taRuntimeStatusEntity;
	/*流程业务类型ID*/
	private String processBusiobjConfigId;
	/**
	 * Starts as an empty config object rather than null, so its properties can be read without a
	 * null check.
	 */
	private TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity = new TaProcessBusinessObjConfigEntity();
	/*申请单号*/
	private String num;
	/*流程标题*/
	private String processTitle;
	/*申请人名字*/
	private String userName;
	/*申请人姓名*/
	private String fullName;
	/*部门职位编码*/
	private String positionCode;
	/*部门职位名称*/
	private String positionName;
	/**
	 * 已阅驳回处理状态
	 */
	private Integer readRejectStatus;
	/*明细*/
	private String processDetail;
	/*流程编码*/
	private String processKey;
}
