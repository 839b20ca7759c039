/*
 * Contract behind the accrual controller: a paged query by example entity, lookup, save, update
 * and delete, three argument-less accrual runs that report success as a boolean, and a withholding
 * run started from a request listing types. The progress of that run is read back as a CacheEntity
 * list.
 */
package com.biz.eisp.estimate.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.pay.estimate.vo.TtEstimateExtractVo;
import com.biz.eisp.pay.withholding.CacheEntity;
import com.biz.eisp.pay.withholding.TtWithholdingReq;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 类名：TtEstimateExtractService
 * 描述：预提信息表service接口
 *
 */
public interface TtEstimateExtractService  {

	/**
	 * 根据实体查询
	 * 
	 */
	 PageInfo<TtEstimateExtractEntity> findTtEstimateExtractPage(TtEstimateExtractEntity entity,Page page);
	
	 boolean delete(String ids);

	TtEstimateExtractEntity getTtEstimateExtractEntity(String id);
	
	/**
	 * 保存
	 * 
	 */
	void save(TtEstimateExtractVo vo);
	
	/**
	 * 修改
	 * 
	 */
	void update(TtEstimateExtractVo vo);
	
	/**
	 * 费用池余额预提
	 * 
	 */
	boolean feePoolAmountEstimate();

	/**
	 * 申请费预提
	 * 
	 */
	boolean applyEstimate();
	
	/**
	 * 执行费用预提
	 * 
	 */
	boolean contractCostEstimate();

	/**
	 * 按所选类型预提款项
	 * 
	 */
    void withholding(TtWithholdingReq ttWithholdingReq);
    /**
     * Returns progress entries shaped like the CacheEntity objects that
     * TtEstimateExtractUtil.findFromCache reads.
     */
    List<CacheEntity> getProgress();
}
