/*
 * Handles income budget records: a filtered, paged list, lookup by id or budget code, create,
 * edit, soft delete and a subject-name sync. `save` generates a budget code and stores the record
 * as new. It then writes an initial-amount detail row through the budget detail service, keyed by
 * that code, and links a customer when `custCode` is set; `update` does a selective update and the
 * same customer link. `delete` only sets `enableStatus` to the delete value, and `getMaiList`
 * hides rows in that state. The class is `@Transactional`, so each call's writes share one
 * transaction.
 */
package com.biz.eisp.budget.income.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.income.dao.TtIncomeBudgetDao;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttIncomeBudgetService")
@Transactional
public class TtIncomeBudgetServiceImpl extends BaseServiceImpl<TtIncomeBudgetEntity> implements TtIncomeBudgetService {

    @Autowired
    private TtIncomeBudgetDao ttIncomeBudgetDao;

    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    // 客户岗位服务类
    @Autowired
    private TtCustPostService ttCustPostService;

    @Override
    public void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode) {
        // Both values go straight to the DAO; its mapped statement decides which rows change.
        ttIncomeBudgetDao.updateBudgetSubjectsName(budgetSubjectsName, budgetSubjectsCode);
    }

    @Override
    public PageInfo<TtIncomeBudgetEntity> getMaiList(TtIncomeBudgetEntity entity, Page page) {

        // Each non-empty filter adds one AND condition. Year and month must match exactly, and the
        // text fields match as substrings, so a budgetName of "rent" becomes LIKE '%rent%'. Null
        // or empty filters are skipped, so an empty entity lists every row that is not deleted.
        Example example = new Example(TtIncomeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if (StringUtil.isNotEmpty(entity.getBudgetYear())) {
            criteria.andEqualTo("budgetYear", entity.getBudgetYear());
        }

        if (StringUtil.isNotEmpty(entity.getBudgetMonth())) {
            criteria.andEqualTo("budgetMonth", entity.getBudgetMonth());
        }

        if (StringUtil.isNotEmpty(entity.getBudgetCode())) {
            criteria.andLike("budgetCode", "%" + entity.getBudgetCode() + "%");
        }

        if (StringUtil.isNotEmpty(entity.getBudgetName())) {
            criteria.andLike("budgetName", "%" + entity.getBudgetName() + "%");
        }

        if (StringUtil.isNotEmpty(entity.getBudgetDepartName())) {
            criteria.andLike("budgetDepartName", "%" + entity.getBudgetDepartName() + "%");
        }

        if (StringUtil.isNotEmpty(entity.getProductName())) {
            criteria.andLike("productName", "%" + entity.getProductName() + "%");
        }

        if (StringUtil.isNotEmpty(entity.getCreateName())) {
            criteria.andLike("createName", "%" + entity.getCreateName() + "%");
        }

        if (StringUtil.isNotEmpty(entity.getUpdateName())) {
            criteria.andLike("updateName", "%" + entity.getUpdateName() + "%");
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

        // This pairs with `delete`, which only sets this status, so soft-deleted records never
        // appear in the list.
        criteria.andNotEqualTo("enableStatus", ConstantEnum.StatusEnum.DELETE.getValue());

        // This is a raw SQL fragment, so it names columns rather than entity properties. Rows are
        // grouped by subject group code, with the newest year and month first.
        example.setOrderByClause(" subjects_group_code desc,budget_year desc , budget_month desc");

        // The select is passed as a lambda so the helper can apply `page`'s settings around the
        // query it runs.
        return PageAutoHelperUtil.generatePage(() -> ttIncomeBudgetDao.selectByExample(example), page);
    }

    @Override
    public TtIncomeBudgetEntity getEntity(String id, String budgetCode) {

        // With neither key the Example would have no conditions and would return the first row of
        // the whole table, so it returns null instead.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(budgetCode)) {
            return null;
        }
        Example example = new Example(TtIncomeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();

        // When both id and budgetCode are given, both must match.
        if (StringUtil.isNotEmpty(id)) {
            criteria.andEqualTo("id", id);
        }

        if (StringUtil.isNotEmpty(budgetCode)) {
            criteria.andEqualTo("budgetCode", budgetCode);
        }

        List<TtIncomeBudgetEntity> list = ttIncomeBudgetDao.selectByExample(example);

        // Only the first match is returned. Enable status is not checked here, so a soft-deleted
        // record can still be fetched.
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @EnableModifyLog(name = "编辑", serviceclass = TtIncomeBudgetServiceImpl.class)
    @Override
    public AjaxJson update(TtIncomeBudgetEntity entity, AjaxJson ajaxJson) {
        // The selective update writes only non-null properties, so null fields leave their columns
        // as they are. The entity must carry its id.
        ttIncomeBudgetDao.updateByPrimaryKeySelective(entity);

        // 关联客户
        if (StringUtil.isNotEmpty(entity.getCustCode())) {
            // 此处是通过预算单号关联预算表和客户岗位表中的关联数据
            ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
        }

        return ajaxJson;
    }

    @EnableModifyLog(name = "新建", serviceclass = TtIncomeBudgetServiceImpl.class)
    @Override
    public AjaxJson save(TtIncomeBudgetEntity entity, AjaxJson ajaxJson) {

        // The initial amount is required because it seeds the first detail row below. Nothing is
        // written when it is missing.
        if (entity.getInitAmount() == null) {
            ajaxJson.setErrMsg("初始金额不能为空");
            return ajaxJson;
        }

        // 自动生成编号
        entity.setBudgetCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.income_budget.name()));
        // Any budget code sent by the caller was just replaced by one from the coding rule, and
        // the record starts in the NEW state.
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        // The insert comes before the detail row and the customer link, because both use the
        // budget code stored here.
        ttIncomeBudgetDao.insertSelective(entity);

        // 新增初始的经费单预算(按照总的预算金额往经费单明细表插入初始金额数据)
        ttBudgutDetailService.incomeFeeBudgutDetail(entity.getBudgetCode(),
                ConstantEnum.BudgetUesdTypeEnum.INIT.getValue(), entity.getInitAmount(),
                "新增");

        // 关联客户
        if (StringUtil.isNotEmpty(entity.getCustCode())) {
            // 此处是通过预算单号关联预算表和客户岗位表中的关联数据
            ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
        }

        return ajaxJson;
    }

    @Override
    public AjaxJson delete(String id, AjaxJson ajaxJson) {

        // 修改状态为删除
        TtIncomeBudgetEntity entity = new TtIncomeBudgetEntity();
        // This is a soft delete. The fresh entity carries only id and status, so the selective
        // update changes just the status column. Detail rows and customer links stay untouched.
        entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        entity.setId(id);
        ttIncomeBudgetDao.updateByPrimaryKeySelective(entity);

        return ajaxJson;
    }

}
