package com.biz.eisp.fee.service;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * 
 * @Description: 费用明细
 * @Title: TtFeeDetailPoolService.java
 * @Package com.biz.eisp.fee.service
 */
public interface TtFeeDetailPoolService {

	/**
	 * 
	 * @Description: 主费用明细台账
	 * @Title: getMainListPage
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolDetailEntity>
	 */
	public PageInfo<TtFeePoolDetailEntity> getMainListPage(TtFeePoolDetailEntity entity, Page page);

	/**
	 * 
	 * @Description: 非主明细台账
	 * @Title: getUsedMainListPage
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolDetailEntity>
	 */
	public PageInfo<TtFeePoolDetailEntity> getUsedMainListPage(TtFeePoolDetailEntity entity, Page page);
}
