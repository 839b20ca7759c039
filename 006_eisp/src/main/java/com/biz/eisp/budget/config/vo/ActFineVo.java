/*
 * Extends the cost-type fine entity with a budget code and a list of category codes. Lombok
 * generates the accessors.
 */
package com.biz.eisp.budget.config.vo;

import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ActFineVo extends TtCostTypeFineEntity implements Serializable {
	private String budgetCode;
	
	private List<String> categoriesCodes;
	
}
