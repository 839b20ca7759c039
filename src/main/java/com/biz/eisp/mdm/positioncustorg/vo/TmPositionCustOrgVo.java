/*
 * Serializable transfer record for a position and customer organisation link; beyond the entity's
 * columns it also carries both ids and the creator and updater fields, with Lombok generating the
 * accessors.
 */
package com.biz.eisp.mdm.positioncustorg.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Position and the customer organisation it covers.
 */
@Data
public class TmPositionCustOrgVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String positionId;
	private String positionCode;
	private String positionName;
	private String custOrgId;
	private String custOrgCode;
	private String custOrgName;
	private String custOrgType;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
