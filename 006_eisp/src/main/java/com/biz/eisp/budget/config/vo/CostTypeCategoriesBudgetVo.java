/*
 * Adds a single budget code to the cost-type categories entity's fields. Lombok generates the
 * accessors.
 */
package com.biz.eisp.budget.config.vo;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;

import lombok.Data;

import java.io.Serializable;

@Data
public class CostTypeCategoriesBudgetVo extends TtCostTypeCategoriesEntity implements Serializable {
	private String budgetCode;
}
