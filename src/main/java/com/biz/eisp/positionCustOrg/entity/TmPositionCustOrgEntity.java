package com.biz.eisp.positionCustOrg.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A position's responsibility for a customer organisation, table tm_position_cust_org.
 */
@Table(name = "tm_position_cust_org")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmPositionCustOrgEntity extends BaseIdEntity implements Serializable {

	/**
	 * The link is kept by codes rather than ids, and the names are stored next to the codes in the
	 * row.
	 */
	private static final long serialVersionUID = 1L;

	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 客户组织编码 */
	private String custOrgCode;
	/** 客户组织名称 */
	private String custOrgName;
}
