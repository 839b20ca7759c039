/*
 * Groups one activity-detail record with the budget subjects linked to it, as a Swagger-documented
 * API model.
 */
package com.biz.eisp.budget.config.vo;

import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TtCostTypeFineVo implements Serializable{
	
	@ApiModelProperty("活动明细信息")
	private TtCostTypeFineEntity entity;

	/**
	 * The field stays null until it is set.
	 */
	@ApiModelProperty("活动明细对应的科目")
	private List<TtBudgetSubjectsEntity> ttBudgetSubjectsEntities;
}
