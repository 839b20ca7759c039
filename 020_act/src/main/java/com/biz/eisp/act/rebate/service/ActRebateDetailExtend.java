/*
 * Hook that returns the activity detail rows stored under one activity code.
 */
package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.entity.TtActDetailEntity;

import java.util.List;

/**
 * @desc 费用明细的特殊属性扩展
 *
 */
public interface ActRebateDetailExtend {

	List<TtActDetailEntity> findExcelDetail(String actCode);
	

}
