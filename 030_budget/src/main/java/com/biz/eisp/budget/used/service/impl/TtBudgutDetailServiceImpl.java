/*
 * Records budget movements as detail rows and keeps fee and income budget balances in step with
 * them. saveFeeBudgutDetail checks a request, lets an operation chosen by the request type fill
 * the detail row, inserts that row and writes the row's after-amount back to the fee budget.
 * releaseFeeBudgutDetail spreads a BACK amount across budget codes by calling saveFeeBudgutDetail
 * through the self proxy. rollBackFeeBudgutDetail subtracts all detail amounts for a business code
 * from their fee budgets and deletes those rows. The remaining methods read detail rows by budget
 * code, type or business keys, with paging for the list and report views.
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
import com.biz.eisp.budget.used.service.SaveFeeBudgutDetailReplaceExpand;
import com.biz.eisp.budget.used.service.TtBudgetDetailServiceExpand;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tk.utils.CollectionUtils;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.klock.annotation.Klock;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * TtBudgutDetailServiceImpl 预算管理实现层
 *
 */
@Service("ttBudgutDetailService")
@Transactional
public class TtBudgutDetailServiceImpl extends BaseServiceImpl<TtBudgutDetailEntity> implements TtBudgutDetailService {

    @Autowired
    private TtBudgutDetailDao ttBudgutDetailDao;

    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;

    @Autowired
    private TtFeeBudgetDao ttFeeBudgetDao;

    @Autowired
    private TtIncomeBudgetDao ttIncomeBudgetDao;

    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;

    /**
     * Optional hook; when no such bean exists, saves and rollbacks skip the pre-checks entirely.
     */
    @Autowired(required = false)
    private TtBudgetDetailServiceExpand ttBudgetDetailServiceExpand;

    /**
     * Optional replacement; when present, saveFeeBudgutDetail hands the whole request to it and
     * none of the default logic runs.
     */
    @Autowired(required = false)
    private SaveFeeBudgutDetailReplaceExpand saveFeeBudgutDetailReplaceExpand;

    @Lazy
    @Autowired
    private TtBudgutDetailService self;

    //存储预算明细
    @Klock(keys = "#feeUseBudgutParam.bugetCode")
    @Override
    public AjaxJson saveFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam) {
        // The Klock key is the budget code, so concurrent saves on one budget are serialized
        // around the read, check and write of its amount below.
        AjaxJson ajaxJson = new AjaxJson();
        if (Objects.nonNull(saveFeeBudgutDetailReplaceExpand)){
            return saveFeeBudgutDetailReplaceExpand.saveFeeBudgutDetail(feeUseBudgutParam);
        }
        // before() reports failure through ajaxJson; returning then means no detail row is written
        // and the budget is untouched.
        if (Objects.nonNull(ttBudgetDetailServiceExpand)) {
            ttBudgetDetailServiceExpand.before(feeUseBudgutParam, ajaxJson);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }
        TtBudgutDetailEntity entity = new TtBudgutDetailEntity();
        TtFeeBudgetEntity feeBudgetEntity = ttFeeBudgetService.getEntity("", feeUseBudgutParam.getBugetCode());
        // Proceeds only when the budget exists, the type is non-blank and the amount is strictly
        // positive; if any of these fails, the else branch answers with the message that the
        // budget code does not exist.
        if (feeBudgetEntity != null && !StringUtil.isBlank(feeUseBudgutParam.getType())
                        && feeUseBudgutParam.getAmount() != null && feeUseBudgutParam.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            //如果是调出，使用，削减时候
            if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), feeUseBudgutParam.getType())
                            || StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), feeUseBudgutParam.getType())
                            || StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), feeUseBudgutParam.getType())) {
                // The balance check applies only to outflow types, and only when the budget's
                // subject has control flag ONE. With a balance of 300, an amount of 500 is
                // refused, while 300 passes because the comparison is strict.
                TtBudgetSubjectsEntity subjectsEntity = ttBudgetSubjectsService.getEntity(null, feeBudgetEntity.getBudgetSubjectsCode());
                if (subjectsEntity != null && StringUtil.equals(ConstantEnum.YesNoEnum.ONE.getValue(), subjectsEntity.getIsBudgetControl())) {
                    if (feeUseBudgutParam.getAmount().compareTo(feeBudgetEntity.getAmount()) > 0) {
                        ajaxJson.setErrMsg("预算：" + feeBudgetEntity.getBudgetCode() + "超出使用金额");
                        return ajaxJson;
                    }
                }
            }
            // An unknown type throws IllegalArgumentException, which is a runtime exception and so
            // rolls back the surrounding transaction.
            BudgetOperation budgetOperation = (BudgetOperation) OperationFactory.getOperation(feeUseBudgutParam.getType()).orElseThrow(() -> new IllegalArgumentException("没有定义处理逻辑"));
            // The operation fills the detail row, including its after-amount, which the budget
            // update below relies on.
            budgetOperation.doFee(entity, feeBudgetEntity, feeUseBudgutParam.getAmount(), feeUseBudgutParam.getNote(), feeUseBudgutParam.getFromAddress(),feeUseBudgutParam);
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            ttBudgutDetailDao.insertSelective(entity);
            // Only id, amount and afterAmount are set, and a selective update writes only non-null
            // fields, so the rest of the budget row keeps its values.
            TtFeeBudgetEntity updateFee = new TtFeeBudgetEntity();
            updateFee.setId(feeBudgetEntity.getId());
            updateFee.setAmount(entity.getAfterAmount());
            updateFee.setAfterAmount(entity.getAfterAmount());
            ttFeeBudgetDao.updateByPrimaryKeySelective(updateFee);
        } else {
            ajaxJson.setErrMsg("预算编码：" + feeUseBudgutParam.getBugetCode() + "不存在");
            return ajaxJson;
        }
        return ajaxJson;
    }


    //存储收入预算明细
    @Override
    public void incomeFeeBudgutDetail(String bugetCode, String type, BigDecimal amount, String note) {
        TtBudgutDetailEntity entity = new TtBudgutDetailEntity();
        TtIncomeBudgetEntity ttIncomeBudgetEntity = ttIncomeBudgetService.getEntity("", bugetCode);

        // Only the INIT type is handled; any other type returns without writing anything.
        if(ConstantEnum.BudgetUesdTypeEnum.INIT.getValue().equals(type)){
        	BigDecimal usableAmount = BigDecimal.ZERO;
        	   // A missing income budget starts from zero here and has no init amount or
        	   // budget row to update.
        	   if(ttIncomeBudgetEntity != null){
                   // A null amount is treated as zero. For example, an existing amount of 200 plus
                   // an init of 1000 gives a before-amount of 200 and an after-amount of 1200.
                   usableAmount = ttIncomeBudgetEntity.getAmount() == null ? BigDecimal.ZERO : ttIncomeBudgetEntity.getAmount();
               }
        	entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
           entity.setBudgetCode(bugetCode);
           entity.setNotes(note);
           entity.setFeeAmount(amount);
           entity.setBeforAmount(usableAmount);
           entity.setAfterAmount(usableAmount.add(amount));
           entity.setInitAmount(ttIncomeBudgetEntity == null ? null : ttIncomeBudgetEntity.getInitAmount());
           // Marks the detail row as coming from the income budget table.
           entity.setFromAddress("tt_income_budget");
           ttBudgutDetailDao.insertSelective(entity);
           if (ttIncomeBudgetEntity == null) {
               return;
           }
           // Only the amount is written back, unlike the fee path, which also sets afterAmount.
           TtIncomeBudgetEntity updateFee = new TtIncomeBudgetEntity();
           updateFee.setId(ttIncomeBudgetEntity.getId());
           updateFee.setAmount(entity.getAfterAmount());
           ttIncomeBudgetDao.updateByPrimaryKeySelective(updateFee);
           return;
        }
    }

    /**
     * 查出预算数据
     */
    @Override
    public PageInfo<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity entity, Page page) {
        // A null condition yields an empty page without any query.
        if (entity == null) {
            return new PageInfo<>();
        }
        // budgetCode may carry several comma-separated codes: "A,B" becomes the list [A, B], and
        // parts are not trimmed.
        String budgetCodes = entity.getBudgetCode();
        if (StringUtil.isNotEmpty(budgetCodes)) {
            entity.setBudgetCodes(Arrays.asList(budgetCodes.split(",")));
        }
        return PageAutoHelperUtil.generatePage(() -> ttBudgutDetailDao.getMainList(entity), page);
    }

    /**
     * 根据条件查 详细列表
     */
    @Override
    public List<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity entity) {
        // Returns rows for one budget code, optionally narrowed by type, newest first by
        // create_date.
        Example example = new Example(TtBudgutDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("budgetCode", entity.getBudgetCode());
        if (StringUtil.isNotEmpty(entity.getTypeCode())) {
            criteria.andEqualTo("typeCode", entity.getTypeCode());
        }
        example.setOrderByClause(" create_date desc ");
        return ttBudgutDetailDao.selectByExample(example);
    }


    @Override
    public PageInfo<TtBudgutDetailEntity> getMaiReportList(TtBudgutDetailEntity entity, Page page) {
        PageInfo<TtBudgutDetailEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> ttBudgutDetailDao.findTtBudgutDetailListPage(entity), page);
        // Each row's feeAmount is copied into the column for its type code, so the report shows
        // each movement under its own heading; other type codes leave all five columns unset.
        if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
            pageInfo.getList().forEach(item -> {
                if (StringUtil.isNotEmpty(item.getTypeCode())) {
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue(), item.getTypeCode())) {
                        item.setAdditionalMoney(item.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), item.getTypeCode())) {
                        item.setCutoutMoney(item.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), item.getTypeCode())) {
                        item.setUseMoney(item.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), item.getTypeCode())) {
                        item.setAdjustOutMoney(item.getFeeAmount());
                    }
                    if (StringUtil.equals(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue(), item.getTypeCode())) {
                        item.setAdjustImportMoney(item.getFeeAmount());
                    }
                }
            });

        }
        return pageInfo;
    }

    @Override
    public List<TtBudgutDetailEntity> getMaiListByParam(String businessCode, String businessCodeAttached, String typeCode) {
        // select matches on the non-null fields of the condition, so a null argument adds no
        // filter; a null or empty result becomes a new empty list.
        TtBudgutDetailEntity condition = new TtBudgutDetailEntity();
        condition.setBusinessCode(businessCode);
        condition.setBusinessCodeAttached(businessCodeAttached);
        condition.setTypeCode(typeCode);
        List<TtBudgutDetailEntity> reList = ttBudgutDetailDao.select(condition);
        return CollectionUtils.isEmpty(reList) ? new ArrayList<>() : reList;
    }

    @Override
    public AjaxJson rollBackFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam) {
        AjaxJson ajaxJson = new AjaxJson();

        // The rollback hook can stop the rollback by leaving ajaxJson unsuccessful.
        if (Objects.nonNull(ttBudgetDetailServiceExpand)) {
            ttBudgetDetailServiceExpand.rollBackBefore(feeUseBudgutParam, ajaxJson);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }

        // A blank business code returns success without touching anything.
        if (StringUtil.isEmpty(feeUseBudgutParam.getBusinessCode())) {
            return ajaxJson;
        }
        Example example = new Example(TtBudgutDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("businessCode", feeUseBudgutParam.getBusinessCode());
        List<TtBudgutDetailEntity> detailEntities = ttBudgutDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
            // Sums feeAmount per budget code. For example, rows (A,100), (A,50) and (B,20) give
            // A=150 and B=20.
            Map<String, BigDecimal> map = new HashMap<>();
            for (TtBudgutDetailEntity item : detailEntities) {
                String key = item.getBudgetCode();
                if (map.containsKey(key)) {
                    BigDecimal temp = item.getFeeAmount().add(map.get(key));
                    map.put(key, temp);
                } else {
                    map.put(key, item.getFeeAmount());
                }
            }
            List<String> codes = new ArrayList<>(map.keySet());
            // Codes with no fee budget get no balance update, but their detail rows are still
            // deleted below.
            List<TtFeeBudgetEntity> feeBudgetEntities = ttFeeBudgetService.getEntityByCodes(codes);
            if (CollectionUtil.listNotEmptyNotSizeZero(feeBudgetEntities)) {
                for (TtFeeBudgetEntity feeBudgetEntity : feeBudgetEntities) {
                    TtFeeBudgetEntity ttFeeBudgetEntity = new TtFeeBudgetEntity();
                    ttFeeBudgetEntity.setId(feeBudgetEntity.getId());
                    BigDecimal amount = feeBudgetEntity.getAmount();
                    // For example, a budget amount of 1000 minus the summed 150 gives 850; only
                    // amount is written, and afterAmount stays as it was.
                    amount = amount.subtract(map.get(feeBudgetEntity.getBudgetCode()));
                    ttFeeBudgetEntity.setAmount(amount);
                    ttFeeBudgetDao.updateByPrimaryKeySelective(ttFeeBudgetEntity);
                }
            }
            // The detail rows are deleted one by one, after all balances have been adjusted.
            detailEntities.forEach(item -> ttBudgutDetailDao.deleteByPrimaryKey(item.getId()));
        }

        return ajaxJson;
    }

    @Override
    public void releaseFeeBudgutDetail(List<FeeUseBudgutParam> feeUseBudgutParams) {
        for (FeeUseBudgutParam item : feeUseBudgutParams) {
            // Each parameter must have a business code, an amount and the BACK type; a bad item
            // throws and stops the loop, including any items not yet processed.
            if (StringUtil.isBlank(item.getBusinessCode()) || item.getAmount() == null || !ConstantEnum.BudgetUesdTypeEnum.BACK.getValue().equals(item.getType())) {
                throw new BusinessException("释放预算参数错误");
            }
            List<TtBudgutDetailEntity> detailEntities = ttBudgutDetailDao.releaseFeeBudgutDetail(item);
            BigDecimal budgetAmount = BigDecimal.ZERO;
            if (CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
                BigDecimal amount = item.getAmount();
                Map<String, BigDecimal> map = new HashMap<>();
                for (TtBudgutDetailEntity detail : detailEntities) {
                    // Stored fee amounts are negated before summing, so rows of -300 and -200 give
                    // a releasable total of 500.
                    BigDecimal detailAmount = detail.getFeeAmount().multiply(new BigDecimal("-1"));
                    budgetAmount = budgetAmount.add(detailAmount);
                    String budgetCode = detail.getBudgetCode();
                    if (map.containsKey(budgetCode)) {
                        map.put(budgetCode, map.get(budgetCode).add(detailAmount));
                    } else {
                        map.put(budgetCode, detailAmount);
                    }
                }
                //释放金额不能大于使用金额
                if (budgetAmount.compareTo(amount) < 0) {
                    throw new BusinessException("预算使用金额小于释放金额");
                }
                // Fills codes one after another until the amount is used up. HashMap order is not
                // fixed: for 400 with A=300 and B=200, A may take 300 and B 100, or B may take 200
                // and A 200.
                for (Map.Entry<String, BigDecimal> tempMap : map.entrySet()) {
                    if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                        break;
                    }
                    // The same parameter object is reused and changed for each code, so after the
                    // loop it holds the last code and amount used.
                    item.setBugetCode(tempMap.getKey());
                    if (tempMap.getValue().compareTo(amount) >= 0) {
                        item.setAmount(amount);
                        // Calls go through the Spring proxy, so the Klock on saveFeeBudgutDetail
                        // is applied per code here; each call still runs inside this method's
                        // transaction.
                        self.saveFeeBudgutDetail(item);
                        amount = BigDecimal.ZERO;
                    } else {
                        item.setAmount(tempMap.getValue());
                        self.saveFeeBudgutDetail(item);
                        amount = amount.subtract(tempMap.getValue());
                    }
                }
            } else {
                // A business code with no matching detail rows cannot be released and throws.
                throw new BusinessException("释放预算" + item.getBusinessCode() + "不存在");
            }
        }
    }
}
