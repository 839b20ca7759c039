/*
 * Holds one row of the tt_fiscal_config table: a budget year, quarter and month with begin and end
 * dates all kept as strings, plus an enable status, notes and five spare text columns. Lombok's
 * @Data generates the accessors, equals and hashCode.
 */
package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**
 * 
 * @Title:TtFiscalConfigEntity
 * @description: 配置表
 */
@Table(name = "tt_fiscal_config")
@Data
public class TtFiscalConfigEntity extends BaseEntity implements Serializable {

	private String notes;

	private String enableStatus;

	private String budgetYear;

	private String budgetQuarter;

	private String budgetMonth;

	private String benginDate;

	private String endDate;

	private String extChar1;

	private String extChar2;

	private String extChar3;

	private String extChar4;

	private String extChar5;
}
