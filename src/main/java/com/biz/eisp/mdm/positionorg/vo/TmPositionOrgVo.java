/*
 * Serializable transfer record for a position and organisation link; it adds the two ids and the
 * audit fields to what the entity maps, and Lombok generates its accessors.
 */
package com.biz.eisp.mdm.positionorg.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Position and the organisation it covers.
 */
@Data
public class TmPositionOrgVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String positionId;
	private String positionCode;
	private String positionName;
	private String orgId;
	private String orgCode;
	private String orgName;
	private String orgType;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
