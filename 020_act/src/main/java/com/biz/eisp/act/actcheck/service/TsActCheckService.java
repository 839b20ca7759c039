package com.biz.eisp.act.actcheck.service;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 活动检测Service
 */
public interface TsActCheckService extends BaseService<TsActCheckEntity> {
    /**
     * 保存活动检测
     *
     * @param actCheckVo
     * @throws Exception
     */
    void saveCheckAct(TsActCheckVo actCheckVo) throws Exception;

    /**
     * 查询活动检测图片
     *
     * @param actDetailCode
     * @param visitType
     * @param visitId
     * @param checkDate
     * @return
     */
    TsActCheckEntity getCheckActDetail(String actDetailCode, String visitType, Integer visitId, String checkDate);

    /**
     * 功能描述：分页查询检测维护列表
     * @param vo
     * @param page
     * @return
     */
	PageInfo<TsActCheckEntity> getMaiListPage(TsActCheckEntity vo, Page page);

	/**
     * 
     * 功能描述：批量删除数据
     * @param ids
     * @return
     */
	AjaxJson deleteByIds(String[] ids);
}
