package com.biz.eisp.position.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A user holding a position, table tm_r_user_position; isMain marks the main position.
 */
@Table(name = "tm_r_user_position")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmUserPositionEntity extends BaseIdEntity implements Serializable {

	/**
	 * isMain is an Integer here but a String in TmPositionVo, so a property copy between them
	 * skips it.
	 */
	private static final long serialVersionUID = 1L;

	/** 用户ID */
	private String userId;
	/** 职位ID */
	private String positionId;
	/** 是否主职位 */
	private Integer isMain;
}
