package com.biz.eisp.position.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A position of the org structure, table tm_position. codeRule is the position's tree path: a
 * position's code rule starts with its parent's, so "code_rule like 'x%'" finds it and all
 * positions under it.
 */
@Table(name = "tm_position")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmPositionEntity extends BaseIdEntity implements Serializable {

	/**
	 * Names and types must match TmPositionVo, which is filled from this class by property copy. A
	 * mismatch leaves the VO field null.
	 */
	private static final long serialVersionUID = 1L;

	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 职位级别 */
	private Integer positionLevel;
	/** 所属组织ID */
	private String orgId;
	/** 上级职位ID */
	private String parentId;
	/** 层级编码 */
	private String codeRule;
	/** 业务组 */
	private String businessGroup;
	/** 生效状态 */
	private String enableStatus;
	/**
	 * These audit fields pass unchanged into TmPositionVo.
	 */
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
}
