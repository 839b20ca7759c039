/*
 * Declares the activity-audit operations that the controller and other callers use. These include
 * saving submitted ActData, and paged queries of approved activity headers and of details by temp
 * UUID, with Page converted into a PageInfo. Lookups fetch a header or detail by temp UUID and
 * code, or details by code list. There is also an update of a detail entity and a
 * budget-occupation amount calculation that returns AjaxJson. The paged methods take the Page
 * built from the request by the caller.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.act.ActData;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 审核活动
 */
public interface AuditActService {

    /**
     * 保存活动
     */
     void saveActData(ActData actData);

    /**
     * 查询活动主表数据
     */
     PageInfo<TtActVo> findTtActSelectPage(TtActVo vo, Page page);

    /**
     * 根据单据主键查询活动明细
     */
     PageInfo<TtActDetailVo> getActDetailByTempUuid(String uuId,TtActDetailVo vo,Page page);

     /**
      * getActEntity:(根据查询代码查询活动主表).
      */
     TtActEntity getActEntity(String tempUuid, String actCode);

     /**
      * getDetailList:(根据code集合查找).
      */
     List<TtActDetailEntity> getDetailList(List<String> tactDetailCodes);

    /**
     * updateTtActDetailEntity:(修改活动表).
     */
    void updateTtActDetailEntity(TtActDetailEntity detailEty);

    /**
     * getActDetailEntity:(根据活动code和主键查找明细).
     */
    TtActDetailEntity getActDetailEntity(String tempUuid,String actSubClassCodes);

    /**
     * saveAuditAmountForAct:(活动预算占用金额操作计算).
     */
    AjaxJson saveAuditAmountForAct(String productUbb, BigDecimal productAmount, String productCode, String bpmDefinitionCode);

    /**
     * Fetches detail entities for the given codes. The controller returns them unchanged as the
     * AjaxJson object list.
     */
    List<TtActDetailEntity> findAuditActDetailByCodes(List<String> codes);
}
