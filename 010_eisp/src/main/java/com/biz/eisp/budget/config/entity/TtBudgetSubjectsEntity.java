/*
 * Holds one row of the tt_budget_subjects table: the subject's code, name, type, group, ERP code,
 * fiscal-continuation and budget-control flags and five spare text fields, all as strings, plus
 * the fields inherited from BaseEntity.
 */
package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Table(name = "tt_budget_subjects")
public class TtBudgetSubjectsEntity extends BaseEntity implements Serializable {

  	/**
   * 备注
   */
  private String notes; 			
	/**
   * 有效状态
   */
  private String enableStatus; 	
	/**
   * 预算科目编码
   */
  private String budgetSubjectsCode; 	
	/**
   * 预算科目名称
   */
  private String budgetSubjectsName; 	
	/**
   * 科目类型编码
   */
  private String subjectsTypeCode; 	
	/**
   * 科目类型名称
   */
  private String subjectsTypeName; 	
	/**
   * 科目组编码
   */
  private String subjectsGroupCode; 	
	/**
   * 科目组名称
   */
  private String subjectsGroupName; 	
	/**
   * 预算科目编码（ERP）
   */
  private String budgetSubjectsErpCode; 	
	/**
   * 是否财年延续
   */
  private String isFiscalContinue; 	
	/**
   * 是否预算控制
   */
  private String isBudgetControl; 	
  /**
   * 扩展字段1
   */
  private String extChar1; 
	/**
   * 扩展字段2
   */
  private String extChar2; 	
	/**
   * 扩展字段3
   */
  private String extChar3; 	
	/**
   * 扩展字段4
   */
  private String extChar4; 	
	/**
   * 扩展字段5
   */
  private String extChar5; 	
  /**
   * 映射明细，页面提交的JSON数组
   */
  @Transient
  private String budgetSubjectsDetailJson;
}
