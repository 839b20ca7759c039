/*
 * Declares the audit order service on top of BaseService for TtAuditEntity. It covers paged
 * listing, saving from a TtAuditVo, the process end callback, and lookups by id or audit code.
 */
package com.biz.eisp.pay.audit.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import com.biz.eisp.service.BaseService;

/**
 * 核销工单: audit work orders, their budget use and process callbacks.
 */
public interface TtAuditService extends BaseService<TtAuditEntity> {

    PageInfo<TtAuditVo> findTtAuditPage(TtAuditVo ttAuditVo, Page pageParam);

    void saveAudit(TtAuditVo ttAuditVo);

    void doAuditCallBackEnd(ActivitiCallBackVo activitiCallBackVo);

    /**
     * Reports its outcome through the returned AjaxJson instead of returning void.
     */
    AjaxJson subAuditAndUpdateAct(String id, String status);

    String getTargetData(String id);

    TtAuditEntity getEntity(String id, String auditCode);
}
