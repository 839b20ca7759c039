/*
 * Maps a tm_position_org row tying a position, by code and name, to an organisation, by code and
 * name. Lombok equality also compares the inherited fields.
 */
package com.biz.eisp.positionOrg.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A position's responsibility for an organisation, table tm_position_org.
 */
@Table(name = "tm_position_org")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmPositionOrgEntity extends BaseIdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
}
