package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Target (key indicator) content of one process instance: a JSON text with "head" and "items".
 */
@Data
@Table(name = "act_target_content")
public class ActTargetContentEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The mapper fills id from UUIdGenId on insert. processInstanceId ties the JSON to one
	 * instance.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程实例id */
	private String processInstanceId;
	/** 指标内容(json) */
	private String targetText;
}
