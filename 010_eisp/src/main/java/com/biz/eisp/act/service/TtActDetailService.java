package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActDetailGroupVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 活动明细
 */
public interface TtActDetailService extends BaseService<TtActDetailEntity> {
    /**
     * 保存明细
     *
     * @param ttActDetail
     * @param ajaxJson
     * @return
     */
    boolean saveDetail(TtActDetailVo ttActDetail, AjaxJson ajaxJson) throws Exception;

    /**
     * 判断某个费用分类是否已启用
     *
     * @param fineCodeRadio
     * @return
     */
    Integer checkShareProduct(String fineCodeRadio);

    /**
     * 更新明细
     *
     * @param ttActDetail
     * @param ajaxJson
     * @return
     */
    boolean updateDetail(TtActDetailVo ttActDetail, AjaxJson ajaxJson) throws Exception;

    /**
     * 根据活动ID获取明细
     *
     * @param tt
     * @param page
     * @return
     */
    PageInfo<TtActDetailVo> findTtActDetailByActsPage(TtActDetailVo tt, Page page);

    /**
     * Returns every detail matching the query fields in the given object, with no paging.
     */
    List<TtActDetailVo> findTtActDetailByQuery(TtActDetailVo tt);

    /**
     * Finds details of one activity, narrowed by a detail code when one is given.
     */
    List<TtActDetailVo> findActDetailByCon(String actCode, String actDetailCode);

    /**
     * Looks up detail entities by their detail codes.
     */
    List<TtActDetailEntity> findDetailByCodes(List<String> actDetailCodes);

    /**
     * Looks up all detail entities belonging to any of the given activity codes.
     */
    List<TtActDetailEntity> findDetailByActCodes(List<String> actCodes);

    /**
     * 调拨修改金额并更新差异
     *
     * @param detailCodes
     * @param showForCostApplyAmount
     * @param actdetailcode
     * @param quotaStatus
     * @return
     */
    AjaxJson saveAuditAmountForAct(String detailCodes, BigDecimal showForCostApplyAmount, String actdetailcode, String quotaStatus);

    /**
     * 获取明细
     *
     * @param actCode
     * @param detailCode
     * @return
     */
    TtActDetailEntity getEntity(String actCode, String detailCode);

    /**
     * 校验明细(主要校验调拨费用  和  占用活动费用)
     *
     * @param actCode
     * @param allocationAmount
     * @return
     */
    AjaxJson checkActDetail(String actCode, BigDecimal allocationAmount);

    /**
     * Paged detail list driven by the filter fields of the given object.
     */
    PageInfo<TtActDetailVo> findTtActDetailListPage(TtActDetailVo tt, Page page);

    /**
     * Removes every detail row under one activity code.
     */
    void deleteDetailByActCode(String actCode);

    /**
     * Removes detail rows by their detail codes.
     */
    void deleteDetailByDetaiCodes(List<String> actDetailCodes);

    /**
     * 按活动编码分页查询活动明细
     */
    PageInfo<TtActDetailVo> findTtActDetailByActsPage(TtActDetailVo vo, Page page, List<String> actCodes);

    /**
     * 按活动编码查询启用的活动明细
     */
    List<TtActDetailEntity> findEnableByActCodes(List<String> actCodes);

    /**
     * 查询预提用的活动明细
     */
    List<TtActDetailVo> findTtActDetailListForEstimate(TtActDetailVo vo);

    /**
     * 分页查询部分未核销活动明细
     */
    PageInfo<TtActDetailEntity> listPart(ActDetailListPartReq req);

    /**
     * 添加费用活动分组: gives the chosen details of one activity one shared group amount
     */
    AjaxJson group(TtActDetailGroupVo vo);
}
