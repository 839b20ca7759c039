package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * An org or org type a process may be chosen for; type tells which of the two the row holds.
 */
@Data
@Table(name = "ta_process_org")
public class TaProcessOrgEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The mapper fills id from UUIdGenId on insert. Whether the org pair or the org type pair is
	 * meaningful depends on type.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程设计id */
	private String processId;
	/** 流程key */
	private String processKey;
	/** 可选类型编码 */
	private String type;
	/** 可选类型名称 */
	private String typeName;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
	/** 组织类别编码 */
	private String orgTypeCode;
	/** 组织类别名称 */
	private String orgTypeName;
}
