/*
 * Keeps fee budget header rows and records every amount movement on them as detail records through
 * ttBudgutDetailService.saveFeeBudgutDetail. Headers are read and written through ttFeeBudgetDao.
 * The listing method sums the detail records of each type back onto each header row on the page.
 * save writes the header first and then its INIT detail. adjustAmount writes an ADJUST_OUT detail
 * for the source and then an ADJUST_IMPORT detail for the target. save, update and updateAmount
 * call ttCustPostService.saveCustTermPost when a customer code is given, and delete only flags a
 * row and refuses once movement details exist.
 */
package com.biz.eisp.budget.fee.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.fee.dao.TtFeeBudgetDao;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.fee.vo.AdjustAmountVo;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import tk.mybatis.mapper.entity.Example;

/**
 * 类TtFeeBudgetServiceImpl.java的实现描述：费用预算总表Service实现类
 */
@Service("ttFeeBudgetService")
@Transactional
public class TtFeeBudgetServiceImpl extends BaseServiceImpl<TtFeeBudgetEntity> implements TtFeeBudgetService {
    /**
     * Header table access, used for paged search, single lookup, insert and selective update.
     */
    @Autowired
    private TtFeeBudgetDao ttFeeBudgetDao;

    /**
     * Source of the per-type detail sums in the listing, and the writer of every amount movement.
     */
    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    /**
     * Called with the budget code, the customer code and a null third argument whenever a customer
     * code is present.
     */
    @Autowired
    private TtCustPostService ttCustPostService;

    @Override
    public PageInfo<TtFeeBudgetEntity> getMaiList(TtFeeBudgetEntity ttFeeBudgetEntity, Page page) {
        // Code, year, month, amount and vkorgCode fields match exactly, while the name, ext and
        // creator/updater fields match as contains (LIKE %value%). Empty fields add no condition,
        // so an empty entity lists every row that is not deleted.
        Example example = new Example(TtFeeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();// 获取标准查询对象
        //传参
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetYear())) {
            criteria.andEqualTo("budgetYear", ttFeeBudgetEntity.getBudgetYear());
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetMonth())) {
            criteria.andEqualTo("budgetMonth", ttFeeBudgetEntity.getBudgetMonth());
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetCode())) {
            criteria.andEqualTo("budgetCode", ttFeeBudgetEntity.getBudgetCode());
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetName())) {
            criteria.andLike("budgetName", "%" + ttFeeBudgetEntity.getBudgetName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetSubjectsCode())) {
            criteria.andEqualTo("budgetSubjectsCode", ttFeeBudgetEntity.getBudgetSubjectsCode());
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetSubjectsName())) {
            criteria.andLike("budgetSubjectsName", "%" + ttFeeBudgetEntity.getBudgetSubjectsName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getBudgetDepartName())) {
            criteria.andLike("budgetDepartName", "%" + ttFeeBudgetEntity.getBudgetDepartName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getVkorgCode())) {
            criteria.andEqualTo("vkorgCode", ttFeeBudgetEntity.getVkorgCode());
        }

        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getProductName())) {
            criteria.andLike("productName", "%" + ttFeeBudgetEntity.getProductName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getCustName())) {
            criteria.andLike("custName", "%" + ttFeeBudgetEntity.getCustName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getTerminalName())) {
            criteria.andLike("terminalName", "%" + ttFeeBudgetEntity.getTerminalName() + "%");
        }

        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getInitAmount())) {
            criteria.andEqualTo("initAmount", ttFeeBudgetEntity.getInitAmount());
        }

        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getAmount())) {
            criteria.andEqualTo("amount", ttFeeBudgetEntity.getAmount());
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getCreateName())) {
            criteria.andLike("createName", "%" + ttFeeBudgetEntity.getCreateName() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getUpdateName())) {
            criteria.andLike("updateName", "%" + ttFeeBudgetEntity.getUpdateName() + "%");
        }
        // 扩展字段
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getExtChar1())) {
            criteria.andLike("extChar1", "%" + ttFeeBudgetEntity.getExtChar1() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getExtChar2())) {
            criteria.andLike("extChar2", "%" + ttFeeBudgetEntity.getExtChar2() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getExtChar3())) {
            criteria.andLike("extChar3", "%" + ttFeeBudgetEntity.getExtChar3() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getExtChar4())) {
            criteria.andLike("extChar4", "%" + ttFeeBudgetEntity.getExtChar4() + "%");
        }
        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getExtChar5())) {
            criteria.andLike("extChar5", "%" + ttFeeBudgetEntity.getExtChar5() + "%");
        }


        // delete() only sets this status, so rows flagged that way are hidden here but still
        // stored.
        criteria.andNotEqualTo("enableStatus", ConstantEnum.StatusEnum.DELETE.getValue());
        // This is a raw SQL fragment, so it names columns in snake case rather than entity
        // property names.
        example.setOrderByClause(" subjects_group_code desc," + "budget_year desc "
                + ", budget_month desc");
        // The select is passed as a lambda to the paging helper, and the enrichment below runs
        // over PageInfo.getList(), the rows returned for this page.
        PageInfo<TtFeeBudgetEntity> PageInfo = PageAutoHelperUtil.generatePage(() -> ttFeeBudgetDao.selectByExample(example), page);
        if (CollectionUtil.listNotEmptyNotSizeZero(PageInfo.getList())) {
            // Each row triggers five getMoney calls, each a separate detail query, so a page of 20
            // rows issues 100 detail queries.
            PageInfo.getList().forEach(item -> {
                //设置追加金额
                BigDecimal additionalMoney = getMoney(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue(), item.getBudgetCode());
                //设置已核销金额
                BigDecimal cutoutMoney = getMoney(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), item.getBudgetCode());
                //设置调入金额
                BigDecimal adjustImportMoney = getMoney(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue(), item.getBudgetCode());
                //设置调出金额
                BigDecimal adjustOutMoney = getMoney(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), item.getBudgetCode());
                //设置占用金额
                BigDecimal useMoney = getMoney(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), item.getBudgetCode());

                // Only these five types are totalled, so INIT and BACK detail records get no total
                // on the row.
                item.setAdditionalMoney(additionalMoney);
                item.setAdjustImportMoney(adjustImportMoney);
                item.setAdjustOutMoney(adjustOutMoney);
                item.setCutoutMoney(cutoutMoney);
                item.setUseMoney(useMoney);
            });
        }
        return PageInfo;
    }

    /**
     * <b>Description:</b><br> 根据预算明细，查询类型的金额
     */
    private BigDecimal getMoney(String typeCode, String budgetCode) {
        // Filters detail records by budget code and type and sums their feeAmount starting from
        // zero, so a type with no records yields 0. For example, ADJUST_OUT records of 100 and 50
        // give 150.
        TtBudgutDetailEntity ttBudgutDetailEntity = new TtBudgutDetailEntity();
        ttBudgutDetailEntity.setBudgetCode(budgetCode);
        ttBudgutDetailEntity.setTypeCode(typeCode);

        List<TtBudgutDetailEntity> ttBudgutDetailEntities = ttBudgutDetailService.getMaiList(ttBudgutDetailEntity);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (TtBudgutDetailEntity rs : ttBudgutDetailEntities) {
            bigDecimal = bigDecimal.add(rs.getFeeAmount());
        }
        return bigDecimal;
    }

    @Override
    public TtFeeBudgetEntity getEntity(String id, String budgetCode) {
        // With neither key given there is nothing to search by, so null is returned instead of an
        // unfiltered query.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(budgetCode)) {
            return null;
        }
        Example example = new Example(TtFeeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();// 获取标准查询对象

        // When both keys are given the conditions are ANDed, so an id and a budget code from
        // different rows find nothing and the method returns null.
        if (StringUtil.isNotEmpty(id)) {
            criteria.andEqualTo("id", id);
        }
        if (StringUtil.isNotEmpty(budgetCode)) {
            criteria.andEqualTo("budgetCode", budgetCode);
        }
        // No enableStatus filter is applied here, unlike getMaiList, so a deleted budget is still
        // found. No order is set, and only the first match is used.
        List<TtFeeBudgetEntity> list = ttFeeBudgetDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        }
        return null;
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtFeeBudgetServiceImpl.class)
    public AjaxJson update(TtFeeBudgetEntity entity, AjaxJson ajaxJson) {
        // updateByPrimaryKeySelective skips null fields, so clearing initAmount keeps the stored
        // initial amount unchanged on edit. Amounts move only through detail records.
        entity.setInitAmount(null);

        ttFeeBudgetDao.updateByPrimaryKeySelective(entity);
        if (StringUtil.isNotEmpty(entity.getCustCode())) {
            ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
        }

        return ajaxJson;
    }

    /**
     * <b>Description:</b><br> 变更金额
     */
    @Override
    public AjaxJson updateAmount(TtFeeBudgetEntity ttFeeBudgetEntity, AjaxJson ajaxJson) {
        // The change amount is required because it becomes the amount of the detail record.
        if (ttFeeBudgetEntity.getAmountUpdate() == null) {
            ajaxJson.setErrMsg("变更金额不能为空");
            return ajaxJson;
        }

        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(ttFeeBudgetEntity.getBudgetCode());
        // 变更类型
        feeUseBudgutParam.setType(ttFeeBudgetEntity.getChangeType());
        feeUseBudgutParam.setAmount(ttFeeBudgetEntity.getAmountUpdate());
        feeUseBudgutParam.setNote(ttFeeBudgetEntity.getNotes());

        // The detail service's result replaces the AjaxJson passed in, so the caller receives its
        // success flag and message.
        ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);

        if (StringUtil.isNotEmpty(ttFeeBudgetEntity.getCustCode())) {
            ttCustPostService.saveCustTermPost(ttFeeBudgetEntity.getBudgetCode(), ttFeeBudgetEntity.getCustCode(), null);
        }

        return ajaxJson;
    }

    @EnableModifyLog(name = "新建", serviceclass = TtFeeBudgetServiceImpl.class)
    @Override
    public AjaxJson save(TtFeeBudgetEntity entity, AjaxJson ajaxJson) {

        // The initial amount is required because it becomes the amount of the INIT detail record
        // written below.
        if (entity.getInitAmount() == null) {
            ajaxJson.setErrMsg("初始金额不能为空");
            return ajaxJson;
        }

        //生成预算编码
        entity.setBudgetCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_budget.name()));
        //状态
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        // Selective insert writes only the non-null fields of the entity.
        ttFeeBudgetDao.insertSelective(entity);

        // 保存预算的明细信息中
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(entity.getBudgetCode());
        // Every new budget starts its detail history with one INIT record carrying the full
        // initial amount.
        feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.INIT.getValue());
        feeUseBudgutParam.setAmount(entity.getInitAmount());
        feeUseBudgutParam.setNote("新增");

        // If the detail service rejects the INIT record, the transaction is marked for rollback
        // and the detail service's result is returned.
        AjaxJson detailJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        if (!detailJson.isSuccess()) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return detailJson;
        }

        // The customer post is saved only after the INIT detail succeeded, so a failed save
        // returns before reaching it.
        if (StringUtil.isNotEmpty(entity.getCustCode())) {
            ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
        }

        return ajaxJson;
    }

    @Override
    public AjaxJson delete(String id, AjaxJson ajaxJson) {
        // Loaded by id only to obtain the budget code used by the detail check below.
        TtFeeBudgetEntity ttFeeBudgetEntity = ttFeeBudgetDao.selectByPrimaryKey(id);
        // 查询预算编码的明细中，是否生成，如果生成，则不能删除
        Example example = new Example(TtBudgutDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("budgetCode", ttFeeBudgetEntity.getBudgetCode());

        List<String> list = new ArrayList<>();

        // INIT is deliberately absent from this list, so a budget whose only detail is its initial
        // record can still be deleted.
        list.add(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue());
        list.add(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue());
        list.add(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue());
        list.add(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue());
        list.add(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
        list.add(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());

        criteria.andIn("typeCode", list);

        List<TtBudgutDetailEntity> ttBudgutDetailEntities = ttBudgutDetailService.selectExample(example);
        // A single matching record of any listed type blocks the delete, and the message names the
        // budget code.
        if (CollectionUtil.listNotEmptyNotSizeZero(ttBudgutDetailEntities)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("预算编号为" + ttFeeBudgetEntity.getBudgetCode() + "的费用预算已经产生明细，不能删除！");
            return ajaxJson;
        }

        // The entity is built with only the id and the status, so the selective update changes
        // nothing but enableStatus and the row stays in the table.
        TtFeeBudgetEntity entity = new TtFeeBudgetEntity();
        entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        entity.setId(id);

        ttFeeBudgetDao.updateByPrimaryKeySelective(entity);

        return ajaxJson;
    }

    /**
     * <b>Description:</b><br> 调整预算
     */
    @Override
    public AjaxJson adjustAmount(AdjustAmountVo adjustAmountVo, AjaxJson ajaxJson) {
        // Both the source id and the target id are required. Missing either returns an error
        // before any lookup or write.
        if (StringUtil.isEmpty(adjustAmountVo.getSrcId()) || StringUtil.isEmpty(adjustAmountVo.getTarId())) {
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }

        // 1.源预算减金额
        TtFeeBudgetEntity srcFeeBudgetEntity = getEntity(adjustAmountVo.getSrcId(), null);
        // 2.目标预算增加金额
        TtFeeBudgetEntity tarFeeBudgetEntity = getEntity(adjustAmountVo.getTarId(), null);

        // 1.源预算减金额
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(srcFeeBudgetEntity.getBudgetCode());
        // 变更类型
        feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue());
        // The same amountUpdate is used for both sides. Moving 500 writes ADJUST_OUT 500 on the
        // source and ADJUST_IMPORT 500 on the target. In the listing, that shows as adjustOutMoney
        // 500 on the source and adjustImportMoney 500 on the target.
        feeUseBudgutParam.setAmount(adjustAmountVo.getAmountUpdate());
        feeUseBudgutParam.setNote(adjustAmountVo.getNotes());

        ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        // If the source side is refused, the method returns at once and no target record is
        // attempted.
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        // 2.目标预算增加金额
        FeeUseBudgutParam feeUseBudgutParam1 = new FeeUseBudgutParam();
        feeUseBudgutParam1.setBugetCode(tarFeeBudgetEntity.getBudgetCode());
        // 变更类型
        feeUseBudgutParam1.setType(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue());
        feeUseBudgutParam1.setAmount(adjustAmountVo.getAmountUpdate());
        feeUseBudgutParam1.setNote(adjustAmountVo.getNotes());
        // 调出预算
        feeUseBudgutParam1.setFromAddress(srcFeeBudgetEntity.getBudgetCode());

        // The target's result replaces the source's result. If this second save reports failure,
        // the caller sees that failure and the transaction is marked for rollback, so the first
        // record does not stay.
        ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam1);
        if (!ajaxJson.isSuccess()) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }

        return ajaxJson;
    }
}
