/*
 * Registers a TtAuditFeign implementation as a Spring bean. The lookups by primary key and by
 * temporary uuid, and the selective insert, all return the inherited doBack() result and ignore
 * their arguments.
 */
package com.biz.eisp.pay.audit.impl;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.audit.TtAuditFeign;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtAuditFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtAuditFeignImpl extends BaseAbstract implements TtAuditFeign {

    @Override
    public AjaxJson<TtAuditEntity> selectByPrimaryKey(String id) {
        return doBack();
    }

    /**
     * Nothing is written here, so the audit order passed in is not saved.
     */
    @Override
    public AjaxJson insertSelective(TtAuditEntity ttAuditEntity) {
        return doBack();
    }

    @Override
    public AjaxJson<TtAuditActDetailEntity> findDetailByTempUuid(String tempUuid) {
        return doBack();
    }

}
