/*
 * Maintains one main fee pool row per customer and company, and records each amount adjustment as
 * a detail row. getMaiList pages through pools using optional filters. updateAmount runs under a
 * lock keyed on custCode and either creates a new pool with its first detail row or loads an
 * existing pool. For an existing pool it copies the stored totals onto the request with sysAmount,
 * applies the signed change in doAmountUpdate, inserts a detail row from createDetailEntity and
 * writes the new totals through updateDataPool; this order matters because doAmountUpdate works on
 * the copied totals. The id/poolCode and customer/company lookups return the first match or null.
 */
package com.biz.eisp.fee.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.dao.TtFeePoolDao;
import com.biz.eisp.fee.dao.TtFeePoolDetailDao;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.klock.annotation.Klock;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Description: 费用主台账
 * @Title: TtFeePoolServiceImpl.java
 * @Package com.biz.eisp.fee.service.impl
 */
@Service
@Transactional
public class TtFeePoolServiceImpl extends BaseServiceImpl<TtFeePoolEntity> implements TtFeePoolService {

	@Autowired
	private TtFeePoolDao ttFeePoolDao;

	@Autowired
	private TtFeePoolDetailDao ttFeePoolDetailDao;

	@Autowired
	private TtCustPostService ttCustPostService;

	/**
	 * 
	 * @Description: 主台账查询
	 * @Title: getMaiList
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolEntity>
	 */
	@Override
	public PageInfo<TtFeePoolEntity> getMaiList(TtFeePoolEntity entity, Page page) {
		Example example = new Example(TtFeePoolEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// A filter is added only when its field is non-empty. Text fields use a contains match
		// (the value wrapped in %), and the two amount fields use an exact match. With every field
		// empty, all pools are returned, paged.
		if (StringUtil.isNotEmpty(entity.getCustCode())) {
			criteria.andLike("custCode", "%" + entity.getCustCode() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getCustName())) {
			criteria.andLike("custName", "%" + entity.getCustName() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getCompanyCode())) {
			criteria.andLike("companyCode", "%" + entity.getCompanyCode() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getCompanyName())) {
			criteria.andLike("companyName", "%" + entity.getCompanyName() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getFeeAmount())) {
			criteria.andEqualTo("feeAmount", entity.getFeeAmount());
		}
		if (StringUtil.isNotEmpty(entity.getFeeUsableAmount())) {
			criteria.andEqualTo("feeUsableAmount", entity.getFeeUsableAmount());
		}
		if (StringUtil.isNotEmpty(entity.getExtChar1())) {
			criteria.andLike("extChar1", "%" + entity.getExtChar1() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getExtChar2())) {
			criteria.andLike("extChar2", "%" + entity.getExtChar2() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getExtChar3())) {
			criteria.andLike("extChar3", "%" + entity.getExtChar3() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getExtChar4())) {
			criteria.andLike("extChar4", "%" + entity.getExtChar4() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getExtChar5())) {
			criteria.andLike("extChar5", "%" + entity.getExtChar5() + "%");
		}
		return PageAutoHelperUtil.generatePage(() -> ttFeePoolDao.selectByExample(example), page);
	}

	/**
	 * 
	 * @Description: 调整主费用池总额
	 * @Title: updateAmount
	 * @param entity
	 * @param ajaxJson
	 * @return AjaxJson
	 */
	@Klock(keys = { "#entity.custCode" })
	@Override
	public AjaxJson updateAmount(TtFeePoolEntity entity, AjaxJson ajaxJson) {
		// 判断客户
		if (StringUtil.isEmpty(entity.getCustCode())) {
			// Validation failures only set the error message on the passed ajaxJson and return it;
			// nothing is written to the database.
			ajaxJson.setErrMsg("客户不能为空");
			return ajaxJson;
		}
		// 判断金额
		if (entity.getUpdateAmount() == null) {
			ajaxJson.setErrMsg("调整金额不能为空");
			return ajaxJson;
		}
		// 判断id是否为空
		if (StringUtil.isEmpty(entity.getId())) {
			// 判断是否当前客户和公司现在有值
			TtFeePoolEntity oldEntity = this.getEntityByCustAndCompany(entity.getCustCode(), entity.getCompanyCode());
			// No pool exists yet for this customer and company, so a new one is created with total
			// and usable amounts both set to updateAmount (500 gives 500/500). doAmountUpdate is
			// not called on this path, so feePoolType does not change the sign here.
			if (oldEntity == null) {
				// The new poolCode comes from the fee_pool_code coding rule. It is set before
				// createDetailEntity is called, so the detail row carries the same code.
				String poolCode = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_pool_code.name());
				entity.setPoolCode(poolCode);
				entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
				entity.setFeeUsableAmount(entity.getUpdateAmount());
				entity.setFeeAmount(entity.getUpdateAmount());

				// 创建明细
				TtFeePoolDetailEntity detailEntity = this.createDetailEntity(entity);

				ttFeePoolDao.insertSelective(entity);
				ttFeePoolDetailDao.insertSelective(detailEntity);

				// 保存客户推送信息
				if (StringUtil.isNotEmpty(entity.getCustCode())) {
					// custCode was already checked as non-empty at the top of the method, so this
					// condition holds on every path that reaches it.
					ttCustPostService.saveCustTermPost(poolCode, entity.getCustCode(), null);
				}
			} else {
				// 使用已有主台账
				entity.setId(oldEntity.getId());
				entity.setPoolCode(oldEntity.getPoolCode());
				// 金额同步
				this.sysAmount(entity, oldEntity);
				// 金额操作
				this.doAmountUpdate(entity, ajaxJson);
				// If doAmountUpdate rejected the change, return before any detail row or pool
				// update is written.
				if (!ajaxJson.isSuccess()) {
					return ajaxJson;
				}

				// 创建明细
				TtFeePoolDetailEntity detailEntity = this.createDetailEntity(entity);
				// The detail row stores the requested updateAmount as entered, not the negated
				// value that doAmountUpdate applies for outflow types.
				ttFeePoolDetailDao.insertSelective(detailEntity);
				// 更新主台账
				this.updateDataPool(entity);

				// 保存客户推送信息
				if (StringUtil.isNotEmpty(entity.getCustCode())) {
					ttCustPostService.saveCustTermPost(oldEntity.getPoolCode(), entity.getCustCode(), null);
				}
			}
		} else {
			// When an id is supplied, the pool is loaded by primary key and its poolCode replaces
			// any poolCode sent in the request.
			TtFeePoolEntity oldEntity = ttFeePoolDao.selectByPrimaryKey(entity.getId());
			entity.setPoolCode(oldEntity.getPoolCode());
			// 金额同步
			this.sysAmount(entity, oldEntity);
			// 金额操作
			this.doAmountUpdate(entity, ajaxJson);
			if (!ajaxJson.isSuccess()) {
				return ajaxJson;
			}

			// 创建明细
			TtFeePoolDetailEntity detailEntity = this.createDetailEntity(entity);
			ttFeePoolDetailDao.insertSelective(detailEntity);
			// 更新主台账
			this.updateDataPool(entity);

			// 保存客户推送信息
			if (StringUtil.isNotEmpty(entity.getCustCode())) {
				ttCustPostService.saveCustTermPost(oldEntity.getPoolCode(), entity.getCustCode(), null);
			}
		}
		return ajaxJson;
	}

	/**
	 * 
	 * @Description: 从原台账同步金额
	 * @Title: sysAmount
	 * @param newEntity
	 * @param oldEntity
	 * @return void
	 */
	private void sysAmount(TtFeePoolEntity newEntity, TtFeePoolEntity oldEntity) {
		// Overwrites the request's amounts with the stored totals, so doAmountUpdate adds to the
		// database values rather than to amounts sent by the client.
		newEntity.setFeeAmount(oldEntity.getFeeAmount());
		newEntity.setFeeUsableAmount(oldEntity.getFeeUsableAmount());
	}

	/**
	 * 
	 * @Description: 按id更新主台账
	 * @Title: updateDataPool
	 * @param entity
	 * @return void
	 */
	private void updateDataPool(TtFeePoolEntity entity) {
		// A fresh entity carries only the fields to change. updateByExampleSelective skips null
		// properties, so other columns such as poolCode and status keep their stored values, and a
		// null notes keeps the stored notes.
		TtFeePoolEntity newEntity = new TtFeePoolEntity();
		newEntity.setFeeAmount(entity.getFeeAmount());
		newEntity.setFeeUsableAmount(entity.getFeeUsableAmount());
		newEntity.setCustCode(entity.getCustCode());
		newEntity.setCustName(entity.getCustName());
		newEntity.setCompanyCode(entity.getCompanyCode());
		newEntity.setCompanyName(entity.getCompanyName());
		newEntity.setMoneyUnits(entity.getMoneyUnits());
		newEntity.setNotes(entity.getNotes());
		// 条件
		Example example = new Example(TtFeePoolEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Targets the single row whose id updateAmount set or received.
		criteria.andEqualTo("id", entity.getId());
		ttFeePoolDao.updateByExampleSelective(newEntity, example);
	}

	/**
	 * 
	 * @Description: 费用池金额操作
	 * @Title: doAmountUpdate
	 * @param entity
	 * @param ajaxJson
	 * @return void
	 */
	private void doAmountUpdate(TtFeePoolEntity entity, AjaxJson ajaxJson) {
		BigDecimal feeAmount = entity.getFeeAmount();
		BigDecimal feeUsableAmount = entity.getFeeUsableAmount();
		BigDecimal amount = entity.getUpdateAmount();

		// 负值处理
		if (ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(entity.getFeePoolType()) || ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue().equals(entity.getFeePoolType())) {
			amount = amount.multiply(new BigDecimal("-1"));
			if (feeUsableAmount.add(amount).compareTo(BigDecimal.ZERO) < 0) {
				ajaxJson.setErrMsg("操作失败，超过余额费用：" + feeUsableAmount);
				return;
			}
		}

		// 正值加钱
		if (amount.compareTo(BigDecimal.ZERO) > 0) {
			feeAmount = feeAmount.add(amount);
		}
		// 加负值
		feeUsableAmount = feeUsableAmount.add(amount);

		entity.setFeeAmount(feeAmount);
		entity.setFeeUsableAmount(feeUsableAmount);
	}

	/**
	 * 
	 * @Description: 创建明细
	 * @Title: createDetailEntity
	 * @param entity
	 * @return TtFeePoolDetailEntity
	 */
	private TtFeePoolDetailEntity createDetailEntity(TtFeePoolEntity entity) {
		// Both detail amounts start at the raw updateAmount. Each call draws a fresh
		// poolDetailCode from the fee_pool_detail_code rule.
		BigDecimal amount = entity.getUpdateAmount();
		// 创建明细
		TtFeePoolDetailEntity detailEntity = new TtFeePoolDetailEntity();
		detailEntity.setPoolCode(entity.getPoolCode());
		detailEntity.setPoolDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_pool_detail_code.name()));
		// 金额
		detailEntity.setFeeAmount(amount);
		detailEntity.setFeeUsableAmount(amount);
		// 其他信息
		detailEntity.setMoneyUnits(entity.getMoneyUnits());
		detailEntity.setFeePoolType(entity.getFeePoolType());
		detailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		detailEntity.setNotes(entity.getNotes());
		detailEntity.setCompanyCode(entity.getCompanyCode());
		detailEntity.setCompanyName(entity.getCompanyName());
		detailEntity.setCustCode(entity.getCustCode());
		detailEntity.setCustName(entity.getCustName());
		detailEntity.setFromCode(entity.getFromCode());
		detailEntity.setFromTable(entity.getFromTable());
		detailEntity.setPayType(entity.getPayType());
		return detailEntity;
	}

	/**
	 * 
	 * @Description: 根据客户和公司信息查询
	 * @Title: getEntityByCustAndCompany
	 * @param custCode
	 * @param companyCode
	 * @return TtFeePoolEntity
	 */
	@Override
	public TtFeePoolEntity getEntityByCustAndCompany(String custCode, String companyCode) {
		if (StringUtil.isEmpty(custCode)) {
			return null;
		}
		Example example = new Example(TtFeePoolEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(custCode)) {
			criteria.andEqualTo("custCode", custCode);
		}
		// An empty companyCode drops the company filter, so any pool of that customer can match.
		// When several rows match, the first row in query order is returned.
		if (StringUtil.isNotEmpty(companyCode)) {
			criteria.andEqualTo("companyCode", companyCode);
		}
		List<TtFeePoolEntity> list = ttFeePoolDao.selectByExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 
	 * @Description: 根据id或者poolCode查询
	 * @Title: getEntityByIdOrPoolCode
	 * @param id
	 * @param poolCode
	 * @return TtFeePoolEntity
	 */
	@Override
	public TtFeePoolEntity getEntityByIdOrPoolCode(String id, String poolCode) {
		// id takes precedence, and poolCode is used only when id is empty; when both are empty,
		// null is returned without a query.
		if (StringUtil.isEmpty(id) && StringUtil.isEmpty(poolCode)) {
			return null;
		}
		if (StringUtil.isNotEmpty(id)) {
			return ttFeePoolDao.selectByPrimaryKey(id);
		}
		Example example = new Example(TtFeePoolEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("poolCode", poolCode);
		List<TtFeePoolEntity> list = ttFeePoolDao.selectByExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			return list.get(0);
		}
		return null;
	}
}
