package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Snapshot of a process design's target config taken at deployment, bound to the deployed
 * process definition id.
 */
@Data
@Table(name = "act_target_config_pro")
public class ActTargetConfigProEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The mapper fills id from UUIdGenId on insert. Each row holds one field of the snapshot, tied
	 * to its deployed version through procDefId.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程定义id */
	private String procDefId;
	/** 流程设计id */
	private String processId;
	/** 属性字段 */
	private String filed;
	/** 标题 */
	private String name;
	/** 默认值 */
	private String defaultValue;
	/** 显示顺序 */
	private Integer orderNum;
}
