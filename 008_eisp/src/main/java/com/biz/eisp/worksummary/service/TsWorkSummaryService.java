/*
 * Defines the work-summary operations used by both controllers: create a summary, page the current
 * user's history, look one up by id, and page the detail grid. Each operation reports its result
 * through AjaxJson.
 */
package com.biz.eisp.worksummary.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.worksummary.entity.TsWorkSummaryEntity;
import com.biz.eisp.worksummary.vo.TsWorkSummaryVo;

public interface TsWorkSummaryService extends BaseService<TsWorkSummaryEntity> {

    AjaxJson addTsWorkSummary(TsWorkSummaryVo vo);

    AjaxJson<TsWorkSummaryEntity> findHistoryList(TsWorkSummaryVo vo, String page, String rows);

    AjaxJson<TsWorkSummaryEntity> findWorkSummaryById(String id);

    AjaxJson<TsWorkSummaryEntity> findSummaryDetail(TsWorkSummaryVo vo, Page page);
}
