/*
 * Declares the activity head service, extending BaseService over TtActEntity. It offers paged and
 * list queries over activities and their detail rows, plus save, update and delete. It updates bpm
 * and audit status. It handles workflow callbacks for quota, department cost, price, physical,
 * transfer, project, fee apply and rebate flows. It also matches activity categories to available
 * budgets and reads process target config. Callers pass paging through Page or ActListReq and get
 * PageInfo back.
 */
package com.biz.eisp.act.service;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActListReq;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Service接口
 */
public interface TtActService extends BaseService<TtActEntity> {
    /***
     * 查询ttact表的的分页数据
     * @param param
     * @param pageFactory
     * @return
     */
    PageInfo<TtActVo> findTtActPage(TtActVo param, Page pageFactory);

    /**
     * Paged query of activity detail rows, with filters taken from the detail vo and paging from
     * pageFactory.
     */
    PageInfo<TtActDetailVo> findTtActDetailPage(TtActDetailVo param, Page pageFactory);

    /**
     * Updates an activity head from the vo; the boolean reports the outcome to the caller.
     */
    boolean update(TtActVo ttActory);

    /**
     * Saves a new activity head from the vo; the boolean reports the outcome to the caller.
     */
    boolean save(TtActVo vo);

    /**
     * Writes the process key carried by the vo back to the activity.
     */
    void updateProcessKey(TtActVo actVo);

    /**
     * Looks up one activity by its activity code and returns the entity type, not a vo.
     */
    TtActEntity getTtActVoByActCode(String actCode);

    /**
     * Unpaged list variant of the activity query, filtered by the given vo.
     */
    List<TtActVo> findTtActList(TtActVo ttAct);

    /**
     * 高级查询活动列表
     * @param ttActVo
     * @param pageFactory
     * @return
     */
    PageInfo<TtActVo> findTtActListForAdvance(TtActVo ttActVo,Page pageFactory);

    /**
     *  定额管理
     * @param vo
     */
    void doQuotaBpmStatus(ActivitiCallBackVo vo);

    /**
     *  部门费用分摊
     * @param vo
     */
    void doDepartCostCallBackEnd(ActivitiCallBackVo vo);

    /**
     *  活动价格体系
     * @param vo
     */
    void doActPriceCallBackEnd(ActivitiCallBackVo vo);

    /**
     *  实物申请流程
     * @param vo
     */
    void doPhysicalCallBackEnd(ActivitiCallBackVo vo);

    /**
     * 费用调拨具体业务处理方法
     *
     * @param vo
     */
    void doDepartUseCallBackEnd(ActivitiCallBackVo vo);

    /**
     * 活动主表审核状态更新
     * @param id
     * @param bpmStatus
     * @return
     */
    AjaxJson updateTtActBpmStatus(String id, String bpmStatus);
    /**
     * act更新审核状态（审核生效）
     * @param auditCodes
     */
    void updateAuditStatus(List<String> auditCodes);

    /**删除方法
     *
     * @param id
     * @return
     */
    AjaxJson delete(String id);

    /**
     * 通过活动code查询活动
     *
     * @param actCodes
     * @return
     */
    List<TtActEntity> getActEntitys(List<String> actCodes);

    /**
     * Workflow callback for project activities; the parameter is the callback vo, whatever its
     * name says.
     */
    void doProjectActCallBackEnd(ActivitiCallBackVo applicationcode);

    /**
     * Returns target data as a String for the given audit number.
     */
    String getTargetDataForPrice(String auditNumber);

    /**
     * 活动头数据校验, throws when the head is not valid
     */
    void checkActHeadData(TtActEntity entity);

    /**
     * 按活动明细编码分页查询活动明细
     */
    PageInfo<TtActDetailEntity> list(ActListReq actListReq);

    /**
     * 费用申请流程回调
     */
    void doFeeapplyCallBackEnd(ActivitiCallBackVo activitiCallBackVo);

    /**
     * 活动大类与可用预算对应
     */
    Map<String, List<TtFeeBudgetEntity>> createRelationActBudget(TtActEntity ttActEntity, List<TtActDetailEntity> detailEntities, List<TtFeeBudgetEntity> feeBudgetEntities, List<String> budgetCodes);

    /**
     * 返利活动流程回调
     */
    void doRebateActCallBackEnd(ActivitiCallBackVo activitiCallBackVo);

    /**
     * 按活动明细编码查询活动头
     */
    List<TtActEntity> getActEntitysByDetailCode(List<String> codes);

    /**
     * 获取流程指标配置及明细指标
     */
    ActTargetVo getTarget(TtActVo vo);

    /**
     * 按头部指标配置刷新明细指标
     */
    JSONArray activitiTargetRefresh(List<ActTargetConfigEntity> headList);
}
