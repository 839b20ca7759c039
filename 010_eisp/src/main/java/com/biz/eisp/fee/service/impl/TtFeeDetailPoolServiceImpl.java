/*
 * Pages through the detail rows of one fee pool, chosen by the caller's poolCode, and splits them
 * by feePoolType into two complementary sets: rows of the income and initial types, and all other
 * rows. Each method builds a tk.mybatis Example with equality on poolCode plus an IN or NOT IN on
 * the same two-type list. It then passes a lambda that runs selectByExample, together with the
 * Page, to PageAutoHelperUtil.generatePage, so the query is run by that helper rather than here.
 */
package com.biz.eisp.fee.service.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.dao.TtFeePoolDetailDao;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Description: 费用明细
 * @Title: TtFeeDetailPoolServiceImpl.java
 * @Package com.biz.eisp.fee.service.impl
 */
@Service
@Transactional
public class TtFeeDetailPoolServiceImpl extends BaseServiceImpl<TtFeePoolDetailEntity> implements TtFeeDetailPoolService {

	@Autowired
	private TtFeePoolDetailDao ttFeePoolDetailDao;

	/**
	 * 
	 * @Description: 主费用明细台账
	 * @Title: getMainListPage
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolDetailEntity>
	 */
	@Override
	public PageInfo<TtFeePoolDetailEntity> getMainListPage(TtFeePoolDetailEntity entity, Page page) {
		Example example = new Example(TtFeePoolDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Only poolCode is read from the incoming entity; its other fields have no effect on the
		// query.
		criteria.andEqualTo("poolCode", entity.getPoolCode());
		List<String> list = new ArrayList<String>();
		list.add(ConstantEnum.FeePoolTypeEnum.INCOME_FEE.getValue());
		list.add(ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue());
		// Keep this list identical to the one in getUsedMainListPage; the two methods then divide
		// a pool's rows between them with no row in both.
		criteria.andIn("feePoolType", list);
		// The query is deferred as a lambda, so it is executed by generatePage, which receives the
		// page settings alongside it.
		return PageAutoHelperUtil.generatePage(() -> ttFeePoolDetailDao.selectByExample(example), page);
	}

	/**
	 * 
	 * @Description: 非主明细台账
	 * @Title: getUsedMainListPage
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolDetailEntity>
	 */
	@Override
	public PageInfo<TtFeePoolDetailEntity> getUsedMainListPage(TtFeePoolDetailEntity entity, Page page) {
		Example example = new Example(TtFeePoolDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("poolCode", entity.getPoolCode());
		List<String> list = new ArrayList<String>();
		list.add(ConstantEnum.FeePoolTypeEnum.INCOME_FEE.getValue());
		list.add(ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue());
		// NOT IN over the same two types returns the pool's remaining detail rows.
		criteria.andNotIn("feePoolType", list);
		return PageAutoHelperUtil.generatePage(() -> ttFeePoolDetailDao.selectByExample(example), page);
	}
}
