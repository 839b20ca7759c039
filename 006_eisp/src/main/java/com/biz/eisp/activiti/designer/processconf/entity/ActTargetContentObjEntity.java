/*
 * Maps one row of act_target_content_obj, linking a process key and a business object ID to a head
 * target and an item target. Lombok @Data generates the accessors, equals and hashCode.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * BPM 审批流考核指标关系表
 */ 
@Table(name = "act_target_content_obj")
@Data
public class ActTargetContentObjEntity  implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key whose value is produced by UUIdGenId through KeySql.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;


	/**
	 * 头考核指标
	 */
	private String headTarget;


	/**
	 * 行考核指标
	 */
	private String itemTarget;

	/**
	 * 流程KEY
	 */
	private String processKey;


	/**
	 * 业务表ID
	 */
	private String businessObjId;

}
