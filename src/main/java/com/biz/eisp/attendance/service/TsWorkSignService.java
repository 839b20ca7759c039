/*
 * Declares the attendance service, which gets its generic operations for TsWorkSignEntity from
 * BaseService. There are two result styles. List methods that take a Page return a PageInfo, while
 * those that take page and rows as strings wrap their rows in AjaxJson. The writes (add, delete,
 * sign, commit) report their outcome through AjaxJson. The same service covers sign types,
 * free-sign configs, signs, leave, trips, approval records and reports.
 */
package com.biz.eisp.attendance.service;

import com.biz.eisp.attendance.entity.TsApprovalRecordEntity;
import com.biz.eisp.attendance.entity.TsFreesignConfigEntity;
import com.biz.eisp.attendance.entity.TsFreesignObjEntity;
import com.biz.eisp.attendance.entity.TsFreesignSignEntity;
import com.biz.eisp.attendance.entity.TsLeaveEntity;
import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.entity.TsTravelEntity;
import com.biz.eisp.attendance.entity.TsWorkSignEntity;
import com.biz.eisp.attendance.vo.TsApprovalRecordVo;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.attendance.vo.TsFreesignObjVo;
import com.biz.eisp.attendance.vo.TsLeaveVo;
import com.biz.eisp.attendance.vo.TsSignTypeVo;
import com.biz.eisp.attendance.vo.TsTravelVo;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import com.biz.eisp.service.BaseService;

/**
 * Attendance of the field staff: sign types, free-sign configs, signing in and out, leave,
 * business trips and their approval.
 */
public interface TsWorkSignService extends BaseService<TsWorkSignEntity> {

    /**
     * Takes a Page and returns a PageInfo, the same paging style as the three report lists at the
     * end.
     */
    PageInfo<TsFreesignConfigEntity> findTsFreesignConfigPage(TsFreesignConfigVo vo, Page page);

    PageInfo<TsSignTypeVo> findTsSignTypeList(TsSignTypeVo vo, Page page);

    TsSignTypeEntity getTsSignTypeEntityById(String id);

    AjaxJson deleteSignType(TsSignTypeVo vo);

    AjaxJson addTsFreesignConfig(TsFreesignConfigVo vo);

    TsFreesignConfigVo findTsFreesignConfigById(String id);

    AjaxJson addSignType(TsSignTypeVo vo);

    AjaxJson sign(TsWorkSignVo vo);

    /**
     * Takes no argument, so the caller does not choose which config comes back.
     */
    AjaxJson<TsFreesignConfigVo> findOwnFreesignConfig();

    /**
     * page and rows are strings, unlike the Page-based lists; the rows come back inside AjaxJson.
     */
    AjaxJson<TsWorkSignVo> findHistoryWorkSign(TsWorkSignVo vo, String page, String rows);

    AjaxJson<TsLeaveEntity> findTsLeaveList(TsLeaveVo vo, String page, String rows);

    AjaxJson deleteTsLeave(TsLeaveVo vo);

    AjaxJson addTsLeave(TsLeaveVo vo);

    AjaxJson<TsLeaveVo> findTsLeaveInfo(TsLeaveVo vo);

    AjaxJson<TsTravelVo> findTsTravelList(TsTravelVo vo, String page, String rows);

    AjaxJson addTsTravel(TsTravelVo vo);

    AjaxJson<TsTravelVo> findTsTravelInfo(TsTravelVo vo);

    AjaxJson<TsApprovalRecordVo> findTsApprovalList(TsApprovalRecordVo vo, String page, String rows);

    /**
     * The result of the approval is reported through the AjaxJson.
     */
    AjaxJson commitTsApproval(TsApprovalRecordVo vo);

    AjaxJson deleteTsTravel(TsLeaveVo vo);

    AjaxJson<TsWorkSignVo> getSignInfoById(String id);

    /**
     * The report lists page entities directly rather than VOs.
     */
    PageInfo<TsWorkSignEntity> findWorkSignReportList(TsWorkSignVo vo, Page page);

    PageInfo<TsLeaveEntity> findLeaveReportList(TsLeaveVo vo, Page page);

    PageInfo<TsTravelEntity> findTravelReportList(TsTravelVo vo, Page page);
}
