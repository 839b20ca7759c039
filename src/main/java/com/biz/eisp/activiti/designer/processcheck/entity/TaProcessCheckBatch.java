package com.biz.eisp.activiti.designer.processcheck.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One user's share of a batch check (ta_process_check_batch): the node details of that user,
 * kept as JSON under the check record.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "ta_process_check_batch")
public class TaProcessCheckBatch extends BaseIdEntity implements Serializable {

	/**
	 * There is one row per user and record. deleteHis removes these rows together with their
	 * record.
	 */
	private static final long serialVersionUID = 1L;

	/** 检测记录id */
	private String recordId;
	/** 检测人账号 */
	private String userName;
	/** 该检测人的节点检测明细（json） */
	private String jsonData;
}
