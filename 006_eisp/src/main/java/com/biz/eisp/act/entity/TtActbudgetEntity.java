package com.biz.eisp.act.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import tk.mybatis.mapper.annotation.KeySql;

/**费用预算信息表
 * @Title: Entity
 * @Description: tt_act_budget
 * @Description: 费用预算信息表
 */
@Data
@Table(name = "tt_act_budget")

@ToString
public class TtActbudgetEntity  implements Serializable {
	/*id*/
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/**活动编号*/
	private String actCode;

	/**费用预算科目code*/
	private String budgetCode;
	/**费用预算科目*/
	private String budgetName;
	/**费用预算金额*/
	private BigDecimal shareAmount;
	/**预算年*/
	private String budgetYear;
	/**预算月*/
	private String budgetMonth;
	/**预算部门编码*/
	private String budgetDepartCode;
	/**预算部门名*/
	private String budgetDepartName;

	/**活动金额*/
	private BigDecimal amount;

	/**预算科目*/
	private String budgetSubjectsName;

	/**产品层级code*/
	private String productLevelCode;

	/**产品层级名*/
	private String productLevelName;
	
}
