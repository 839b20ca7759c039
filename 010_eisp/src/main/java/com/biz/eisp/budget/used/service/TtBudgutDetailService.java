package com.biz.eisp.budget.used.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 预算使用详情service
 */
public interface TtBudgutDetailService extends BaseService<TtBudgutDetailEntity> {

    /**
     * 对费用预算历史信息的记录
     *
     * @param feeUseBudgutParam
     */
    AjaxJson saveFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam);

    /**
     * 预算编号 bugetCode
     * 预算实时使用，预算项目使用金额+
     * 金额：amount
     * 备注：note
     */
    void incomeFeeBudgutDetail(String bugetCode, String type, BigDecimal amount, String note);

    /**
     * 根据条件查询预算的使用历史
     *
     * @param ttBudgutDetailEntity
     * @param page
     * @return
     */
    PageInfo<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity ttBudgutDetailEntity, Page page);

    /**
     * 根据条件查询预算的使用历史
     *
     * @param ttBudgutDetailEntity
     */
    List<TtBudgutDetailEntity> getMaiList(TtBudgutDetailEntity ttBudgutDetailEntity);

    /**
     * 报表使用：预算类型将同由同类型合并
     *
     * @param budgutDetailEntity
     * @param page
     * @return
     */
    PageInfo<TtBudgutDetailEntity> getMaiReportList(TtBudgutDetailEntity budgutDetailEntity, Page page);

    /** 根据业务编码查询预算使用明细 */
    List<TtBudgutDetailEntity> getMaiListByParam(String businessCode, String businessCodeAttached, String typeCode);

    /** 回滚预算使用 */
    AjaxJson rollBackFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam);

    /** 释放预算使用 */
    void releaseFeeBudgutDetail(List<FeeUseBudgutParam> feeUseBudgutParams);
}
