/*
 * Defines the activity-check operations: saving a check with its photos, fetching one check by
 * detail code, visit type and visit id, a filtered paged listing, and deletion by ids.
 */
package com.biz.eisp.actcheck.service;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 活动核查service
 */
public interface TsActCheckService extends BaseService<TsActCheckEntity> {
    /**
     * 保存
     * @param vo
     */
    public void saveCheckAct(TsActCheckVo vo) throws Exception;

    /**
     * 获取详情
     * @param actDetailCode
     * @param visitType
     * @param visitId
     * @return
     */
    public TsActCheckEntity getCheckActDetail(String actDetailCode,String visitType,Integer visitId);


    public PageInfo<TsActCheckEntity> getMaiListPage(TsActCheckEntity vo, Page page);

    /**
     * Returns an AjaxJson whose error message is set when no ids are given.
     */
    public AjaxJson deleteByIds(String[] ids);
}
