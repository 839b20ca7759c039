/*
 * Records each change to a budget's balance as a detail row and writes the new balance back to the
 * budget. saveFeeBudgutDetail validates a fee-budget change, lets the BudgetOperation chosen by
 * its type fill the row, inserts the row and stores its after-amount on the fee budget.
 * incomeFeeBudgutDetail does the same inline for income-budget initialisation.
 * rollBackFeeBudgutDetail reverses and deletes a business's rows, and releaseFeeBudgutDetail
 * splits a return across the budgets a business used, calling saveFeeBudgutDetail for each part.
 * The remaining methods query detail rows, and one of them copies fee amounts into per-type report
 * columns.
 */
package com.biz.eisp.budget.used.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.budget.fee.dao.TtFeeBudgetDao;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.income.dao.TtIncomeBudgetDao;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.budget.used.dao.TtBudgutDetailDao;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.OperationFactory;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 预算使用详情service实现
 */
@Service("ttBudgutDetailService")
@Transactional
public class TtBudgutDetailServiceImpl extends BaseServiceImpl<TtBudgutDetailEntity> implements
        TtBudgutDetailService {

    @Autowired
    private TtBudgutDetailDao ttBudgutDetailDao;
    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;
    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;
    /**
     * Balances are read through the services but written straight through these DAOs, using
     * selective updates on freshly built entities.
     */
    @Autowired
    private TtFeeBudgetDao ttFeeBudgetDao;
    @Autowired
    private TtIncomeBudgetDao ttIncomeBudgetDao;
    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;

    /**
     * 对费用预算历史信息的记录
     *
     * @param feeUseBudgutParam
     */
    @Override
    public AjaxJson saveFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam) {
        // Validation failures are reported by setting an error message on this AjaxJson and
        // returning early, not by throwing; callers must read it to know whether anything was
        // recorded.
        AjaxJson ajaxJson = new AjaxJson();
        TtBudgutDetailEntity entity = new TtBudgutDetailEntity();
        TtFeeBudgetEntity feeBudgetEntity = ttFeeBudgetService.getEntity("", feeUseBudgutParam.getBugetCode());
        // The amount must be strictly positive because the operation, not the caller, decides the
        // direction; 0 or -5 is rejected before any row is written.
        if (feeBudgetEntity == null || StringUtil.isBlank(feeUseBudgutParam.getType())
                || feeUseBudgutParam.getAmount() == null || feeUseBudgutParam.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
            ajaxJson.setErrMsg("占用扣减预算参数错误");
            return ajaxJson;
        }
        // Only the three types that lower the balance are checked against it; every other type
        // skips the overspend check.
        if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), feeUseBudgutParam.getType()) || StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), feeUseBudgutParam.getType()) || StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), feeUseBudgutParam.getType())) {
            //预算超支校验
            TtBudgetSubjectsEntity subjectsEntity = ttBudgetSubjectsService.getEntity(null, feeBudgetEntity.getBudgetSubjectsCode());
            // A null balance counts as 0, so under budget control any positive use of such a
            // budget is refused.
            BigDecimal balance = feeBudgetEntity.getAmount() == null ? BigDecimal.ZERO : feeBudgetEntity.getAmount();
            //如果需要预算控制，且当前使用减少预算大于余额
            if (StringUtil.equals(ConstantEnum.YesNoEnum.ONE.getValue(), subjectsEntity.getIsBudgetControl()) && feeUseBudgutParam.getAmount().compareTo(balance) > 0) {
                ajaxJson.setErrMsg("预算：" + feeBudgetEntity.getBudgetCode() + " 当前余额:" + feeBudgetEntity.getAmount() + "超出使用金额");
                return ajaxJson;
            }
        }

        // An unknown type is caught only here, after validation has passed, and it throws instead
        // of returning an error message.
        BudgetOperation operation = OperationFactory.getOperation(feeUseBudgutParam.getType()).orElseThrow(() -> new IllegalArgumentException("没有定义处理逻辑"));
        operation.doFee(entity, feeBudgetEntity, feeUseBudgutParam.getAmount(), feeUseBudgutParam.getNote(), feeUseBudgutParam.getFromAddress());

        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        //记录预算使用使用详细
        ttBudgutDetailDao.insertSelective(entity);

        // 修改费用台账中的金额（费用预算总额）
        TtFeeBudgetEntity updateFee = new TtFeeBudgetEntity();
        // Only the id and amount are set, so the selective update writes just the balance; the
        // value is the after-amount the operation computed from the balance read above.
        updateFee.setId(feeBudgetEntity.getId());
        updateFee.setAmount(entity.getAfterAmount());
        ttFeeBudgetDao.updateByPrimaryKeySelective(updateFee);
        return ajaxJson;
    }

    /**
     * 收入预算历史信息
     *
     * @param bugetCode
     * @param amount
     * @param note
     */
    @Override
    public void incomeFeeBudgutDetail(String bugetCode, String type, BigDecimal amount, String note) {
        TtBudgutDetailEntity entity = new TtBudgutDetailEntity();
        TtIncomeBudgetEntity ttIncomeBudgetEntity = ttIncomeBudgetService.getEntity("", bugetCode);

        // Any type other than INIT is ignored: no detail row is written and no balance changes.
        if (ConstantEnum.BudgetUesdTypeEnum.INIT.getValue().equals(type)) {
            // A missing budget or a null balance counts as zero; a missing budget has no init
            // amount or budget row to update. The amount is added with its sign as given, with no
            // validation or sign change.
            BigDecimal usableAmount = ttIncomeBudgetEntity == null || ttIncomeBudgetEntity.getAmount() == null ? BigDecimal.ZERO : ttIncomeBudgetEntity.getAmount();
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            entity.setBudgetCode(bugetCode);
            entity.setNotes(note);
            entity.setFeeAmount(amount);
            entity.setBeforAmount(usableAmount);
            entity.setAfterAmount((usableAmount).add(amount));
            entity.setInitAmount(ttIncomeBudgetEntity == null ? null : ttIncomeBudgetEntity.getInitAmount());
            // The source is fixed to the income budget table, unlike the fee path, which takes it
            // from the caller.
            entity.setFromAddress("tt_income_budget");
            ttBudgutDetailDao.insertSelective(entity);
            if (ttIncomeBudgetEntity == null) {
                return;
            }

            // 修改收入预算中的金额
            TtIncomeBudgetEntity updateFee = new TtIncomeBudgetEntity();
            updateFee.setId(ttIncomeBudgetEntity.getId());
            updateFee.setAmount(entity.getAfterAmount());
            ttIncomeBudgetDao.updateByPrimaryKeySelective(updateFee);
        }
    }

    /**
     * 根据条件查询预算的使用历史
     *
     * @param ttBudgutDetailEntity
     * @param page
     * @return
     */
    @Override
    public PageInfo<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity ttBudgutDetailEntity, Page page) {
        Example example = new Example(TtBudgutDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // This paged variant filters only by budget code and ignores typeCode; the list variant
        // below also filters by type.
        criteria.andEqualTo("budgetCode", ttBudgutDetailEntity.getBudgetCode());
        example.setOrderByClause(" create_date desc ");
        return PageAutoHelperUtil.generatePage(() -> ttBudgutDetailDao.selectByExample(example), page);
    }

    /**
     * 根据条件查询预算的使用历史
     *
     * @param ttBudgutDetailEntity
     */
    @Override
    public List<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity ttBudgutDetailEntity) {
        Example example = new Example(TtBudgutDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("budgetCode", ttBudgutDetailEntity.getBudgetCode());
        // The type filter is added only when a type code is given, so an empty type returns every
        // type for the budget.
        if (StringUtil.isNotEmpty(ttBudgutDetailEntity.getTypeCode())) {
            criteria.andEqualTo("typeCode", ttBudgutDetailEntity.getTypeCode());
        }
        example.setOrderByClause(" create_date desc ");
        return ttBudgutDetailDao.selectByExample(example);
    }


    @Override
    public PageInfo<TtBudgutDetailEntity> getMaiReportList(TtBudgutDetailEntity budgutDetailEntity, Page page) {
        // The query runs inside the supplier passed to generatePage, so paging applies to the DAO
        // call and not to the loop below.
        PageInfo<TtBudgutDetailEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> ttBudgutDetailDao.findTtBudgutDetailListPage(budgutDetailEntity), page);
        if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
            pageInfo.getList().forEach(e -> {
                if (StringUtil.isNotEmpty(e.getTypeCode())) {
                    // Each row gets at most the one column that matches its type; BACK and INIT
                    // rows get none. Values keep their stored sign, so cutout, use and adjust-out
                    // columns show negative amounts.
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue(), e.getTypeCode())) {
                        e.setAdditionalMoney(e.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), e.getTypeCode())) {
                        e.setCutoutMoney(e.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), e.getTypeCode())) {
                        e.setUseMoney(e.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), e.getTypeCode())) {
                        e.setAdjustOutMoney(e.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue(), e.getTypeCode())) {
                        e.setAdjustImportMoney(e.getFeeAmount());
                    }
                }
            });
        }
        return pageInfo;
    }

    @Override
    public List<TtBudgutDetailEntity> getMaiListByParam(String businessCode, String businessCodeAttached, String typeCode) {
        TtBudgutDetailEntity condition = new TtBudgutDetailEntity();
        condition.setBusinessCode(businessCode);
        condition.setBusinessCodeAttached(businessCodeAttached);
        condition.setTypeCode(typeCode);
        // tk.mybatis select matches on the condition's non-null properties, so a null argument
        // leaves that column unconstrained.
        List<TtBudgutDetailEntity> reList = ttBudgutDetailDao.select(condition);
        // Callers always get a list, empty when nothing matches.
        return reList == null ? new ArrayList<>() : reList;
    }

    /**
     * 回滚预算使用：the business's detail rows are taken off their budgets (summed per budget
     * code) and then deleted. A blank business code rolls back nothing.
     */
    @Override
    public AjaxJson rollBackFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(feeUseBudgutParam.getBusinessCode())) {
            return ajaxJson;
        }
        Example example = new Example(TtBudgutDetailEntity.class);
        example.createCriteria().andEqualTo("businessCode", feeUseBudgutParam.getBusinessCode());
        List<TtBudgutDetailEntity> detailEntities = ttBudgutDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
            // Fee amounts are summed per budget code with their signs: use rows of -30 and -20 on
            // budget A give A = -50.
            Map<String, BigDecimal> map = new HashMap<>();
            detailEntities.forEach(item -> map.merge(item.getBudgetCode(), item.getFeeAmount(), BigDecimal::add));
            // Only budgets that getEntityByCodes returns get a balance update, but every detail
            // row found is still deleted below.
            for (TtFeeBudgetEntity feeBudgetEntity : ttFeeBudgetService.getEntityByCodes(new ArrayList<>(map.keySet()))) {
                TtFeeBudgetEntity updateFee = new TtFeeBudgetEntity();
                updateFee.setId(feeBudgetEntity.getId());
                // Subtracting the signed sum reverses the rows' effect: a balance of 100 minus -50
                // restores 150.
                updateFee.setAmount(feeBudgetEntity.getAmount().subtract(map.get(feeBudgetEntity.getBudgetCode())));
                ttFeeBudgetDao.updateByPrimaryKeySelective(updateFee);
            }
            // The rows are deleted after the balances are corrected and no reversing row is
            // written, so the business leaves no trace in the history.
            detailEntities.forEach(item -> ttBudgutDetailDao.deleteByPrimaryKey(item.getId()));
        }
        return ajaxJson;
    }

    /**
     * 释放预算使用：each BACK item gives back at most what its business used (the negated fee
     * amounts of its use rows), spread over the budget codes it used.
     */
    @Override
    public void releaseFeeBudgutDetail(List<FeeUseBudgutParam> feeUseBudgutParams) {
        for (FeeUseBudgutParam item : feeUseBudgutParams) {
            // Unlike saveFeeBudgutDetail, bad input here throws a BusinessException; the item must
            // be of type BACK, so each part later saved is a return.
            if (StringUtil.isBlank(item.getBusinessCode()) || item.getAmount() == null || !ConstantEnum.BudgetUesdTypeEnum.BACK.getValue().equals(item.getType())) {
                throw new BusinessException("释放预算参数错误");
            }
            List<TtBudgutDetailEntity> detailEntities = ttBudgutDetailDao.releaseFeeBudgutDetail(item);
            if (!CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
                throw new BusinessException("释放预算" + item.getBusinessCode() + "不存在");
            }
            BigDecimal amount = item.getAmount();
            Map<String, BigDecimal> map = new HashMap<>();
            // Use rows are stored negative, so negating gives positive used amounts per budget: A
            // -30 and B -50 give A 30 and B 50, 80 in total.
            detailEntities.forEach(detail -> map.merge(detail.getBudgetCode(), detail.getFeeAmount().negate(), BigDecimal::add));
            // The release may equal but not exceed the total used; releasing 60 against 80 passes,
            // and releasing 90 throws.
            if (map.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).compareTo(amount) < 0) {
                throw new BusinessException("预算使用金额小于释放金额");
            }
            // HashMap order is not defined, so when the release is smaller than the total, which
            // budgets receive the parts is not fixed.
            for (Map.Entry<String, BigDecimal> used : map.entrySet()) {
                // Once the remainder reaches zero the loop stops; a zero or negative release
                // therefore saves nothing.
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    break;
                }
                // The caller's item is overwritten with each budget code and part amount, so it no
                // longer holds the original request after this call.
                item.setBugetCode(used.getKey());
                item.setAmount(used.getValue().min(amount));
                // Each part goes through the full save path: validation, the BACK operation, a
                // detail row and a balance update. This self-call runs in the same transaction as
                // the outer method.
                this.saveFeeBudgutDetail(item);
                // The remainder shrinks by each part: releasing 60 with A = 30 first leaves 30,
                // and B then takes min(50, 30) = 30.
                amount = amount.subtract(item.getAmount());
            }
        }
    }

}
