/*
 * Carries budget query filters as a plain bean, with Lombok generating its accessors, equality and
 * string form.
 */
package com.biz.eisp.budget.fee.vo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Request parameters for querying budget details.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TtBudgetDetailReqVo {

	private String budgetYear;
	private String budgetCode;
	/**
	 * Several months can be given together, unlike the single-valued fields.
	 */
	private List<Integer> budgetMonths;
	private String budgetDepartCode;
	private String budgetSubjectsCode;
	private String subjectsGroupCode;
}
