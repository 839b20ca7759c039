/*
 * Service for activity budget headers, adding a paged header query and a lookup of budget rows by
 * a list of budget codes to the generic BaseService operations.
 */
package com.biz.eisp.project.service;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TtActbudgetService extends BaseService<TtActbudgetEntity> {

    // 方案预算抬头页面分页
    public PageInfo<TtActbudgetEntity> findActBudgetListPage(TtActVo vo, Page page);

    /**
     * 根据budgetCodes获取Actbudget列表
     * @param budgetCodes
     * @return
     */
    public List<TtActbudgetEntity> getActbudgetsByCodes(List<String> budgetCodes);
}
