package com.biz.eisp.budget.extend;

/**
 * 预算管理显示查询金额管理扩展接口
 * 
 * @ClassName: BudgetShowAmountExtend 
 */
public interface BudgetShowAmountExtend {
	
	/**
	 * 判断是否显示金额
	 * 
	 * @return 是否显示
	 */
	public boolean setBudgetShowAmount();
}
