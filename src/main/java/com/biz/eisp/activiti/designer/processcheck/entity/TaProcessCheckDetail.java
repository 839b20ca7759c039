package com.biz.eisp.activiti.designer.processcheck.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Result of checking one node of a process within a check record (ta_process_check_detail).
 * State: 0 not checked, 1 passed, 2 failed, 3 interrupted.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "ta_process_check_detail")
public class TaProcessCheckDetail extends BaseIdEntity implements Serializable {

	/**
	 * state holds the codes from the class comment as strings "0" to "3". nodeKey TO_START marks
	 * the start entry, and userName is filled only in batch checks.
	 */
	private static final long serialVersionUID = 1L;

	/** 检测记录id */
	private String recordId;
	/** 检测类型 */
	private String checkType;
	/** 节点编码，发起项为TO_START */
	private String nodeKey;
	/** 节点名称 */
	private String nodeName;
	/** 检测状态 */
	private String state;
	/** 检测时间 yyyy-MM-dd HH:mm:ss */
	private String checkTime;
	/** 检测结果（html） */
	private String checkResult;
	/** 检测中的流程实例id */
	private String processInsId;
	/** 下一节点编码 */
	private String nextNode;
	/** 检测人账号（批量检测） */
	private String userName;
}
