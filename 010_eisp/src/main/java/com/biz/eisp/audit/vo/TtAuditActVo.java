/*
 * Header-level value object for an audited activity, holding its codes, applicant and remarks;
 * Lombok supplies the accessors, and equality includes BaseVo state.
 */
package com.biz.eisp.audit.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper=true)
public class TtAuditActVo extends BaseVo implements Serializable{
	
	private String enableStatus;
	
	private String auditCode;
	
	private String actCode;
	
	private String actName;
	
	private String applyUserBy;
	
	private String applyUserName;
	
	/**
	 * The time is kept as a String, so nothing here parses or checks its format.
	 */
	private String applyTime;
	
	private String remarks;
	
	private String tempUuid;
}
