/*
 * Maps one row of ta_reject_record, recording a rejection in a process instance: the rejected
 * position, the rejecting user and position, the process and business object involved, and integer
 * read and viewed flags.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

 /**   
  * @Title: Entity
  * @Description: 记录驳回记录
  */
@Data
@Table(name = "ta_reject_record")
public class TaRejectRecordEntity extends IdEntity implements Serializable {

	/**
	 * An explicit serial version keeps serialized instances readable across recompiles that leave
	 * the fields compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**流程实例id*/
	private String processInstanceId;
	/**被驳回职位编码*/
	private String positionCode;
	/**被驳回职位名称*/
	private String positionName;
	/**是否已读*/
	private Integer readStatus;
	/**流程名称*/
	private String processDefinitionName;
	/**发起人*/
	private String createUserName;
	/**任务名称*/
	private String processTitle;
	/**发起时间*/
	private String createTime;
	/**进入当前节点时间*/
	private String preNodeTime;
	/**业务主键*/
	private String businessObjId;
	/**驳回人员*/
	private String rejectUserName;
	/**驳回人员职位编码*/
	private String rejectPositionCode;
	/**驳回人员职位名称*/
	private String rejectPositionName;
	/**是否已查看*/
	private Integer viewStatus;

	@Transient
	private String businessObjNum;// 业务主键显示字段

}
