package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import com.biz.eisp.service.BaseService;

/**
 * 核销活动: activities gathered under a temporary uuid until the audit order is saved.
 */
public interface TtAuditActService extends BaseService<TtAuditActEntity> {

    PageInfo<TtAuditActVo> findTtAuditActPage(TtAuditActVo vo, Page page);

    /**
     * acts comes as a single string, and its rows are keyed by tempUuid, not by an audit order id.
     */
    void saveAuditAct(String tempUuid, String acts);
}
