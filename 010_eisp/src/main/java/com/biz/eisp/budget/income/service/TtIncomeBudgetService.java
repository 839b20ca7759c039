package com.biz.eisp.budget.income.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * Income budget maintenance. Deletion is a status change rather than a row removal, and saving
 * also seeds the budget's initial detail entry and its customer link.
 */
public interface TtIncomeBudgetService{

    // 获取主列表
    PageInfo<TtIncomeBudgetEntity> getMaiList(TtIncomeBudgetEntity ttPost, Page page);

    /**
     * 获取当前实体
     * @param id
     * @param budgetCode
     * @return
     */
    TtIncomeBudgetEntity getEntity(String id, String budgetCode);

    /**
     * 编辑
     * @param entity
     * @param ajaxJson
     * @return
     */
    AjaxJson update(TtIncomeBudgetEntity entity, AjaxJson ajaxJson);

    /**
     * 新增
     * @param entity
     * @param ajaxJson
     * @return
     */
    AjaxJson save(TtIncomeBudgetEntity entity, AjaxJson ajaxJson);

    /**
     * 根据主键Id将状态改为删除
     * @param id
     * @param ajaxJson
     * @return
     */
    AjaxJson delete(String id, AjaxJson ajaxJson);

    /** 同步预算科目名称 */
    void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode);
}
