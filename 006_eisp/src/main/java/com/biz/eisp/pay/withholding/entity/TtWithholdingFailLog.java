/*
 * Persisted row of tt_withholding_fail_log that repeats the type, withholding date, detail-code
 * and status columns of TtWithholding, but has no amounts and no descriptive names.
 */
package com.biz.eisp.pay.withholding.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "tt_withholding_fail_log")
@ToString
@Getter
@Setter
public class TtWithholdingFailLog extends BaseEntity {


	@Column(name = "type")
	private String type;
	@Column(name = "withholding_date")
	private String withholdingDate;
	@Column(name = "act_detail_code")
	private String actDetailCode;
	@Column(name = "pool_detail_code")
	private String poolDetailCode;
	@Column(name = "audit_detail_code")
	private String auditDetailCode;
	@Column(name = "status")
	private String status;
}
