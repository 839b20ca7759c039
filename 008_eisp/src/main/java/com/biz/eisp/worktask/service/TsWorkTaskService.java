/*
 * Contract for work-task logic used by both controllers: paged entity lists for the web grid, and
 * add, list, detail and commit operations returning AjaxJson.
 */
package com.biz.eisp.worktask.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.worktask.entity.TsWorkTaskEntity;
import com.biz.eisp.worktask.vo.TsWorkTaskVo;
import com.github.pagehelper.PageInfo;

public interface TsWorkTaskService extends BaseService<TsWorkTaskEntity> {
    /**
     * 分页
     */
    PageInfo<TsWorkTaskEntity> findPageList(TsWorkTaskVo vo, Page page);

    AjaxJson addWorkTask(TsWorkTaskVo vo);

    /**
     * Page and rows stay as strings here and are passed on unparsed from the API.
     */
    AjaxJson<TsWorkTaskVo> getWorkTaskList(TsWorkTaskVo vo,String page,String rows);

    AjaxJson<TsWorkTaskVo> getWorkTaskInfo(TsWorkTaskVo vo);

    AjaxJson commitWorkTask(TsWorkTaskVo vo);
}
