/*
 * Registers a TtAuditActFeign implementation as a Spring bean. Its two methods return the
 * inherited doBack() result without using their arguments.
 */
package com.biz.eisp.pay.audit.impl;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.audit.TtAuditActFeign;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtAuditActFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtAuditActFeignImpl extends BaseAbstract implements TtAuditActFeign {

    /**
     * The entity is not inserted, so callers must read the returned AjaxJson to see that the save
     * did not happen.
     */
    @Override
    public AjaxJson insertSelective(TtAuditActEntity ttAuditActEntity) {
        return doBack();
    }

    @Override
    public AjaxJson<TtAuditActEntity> getActCodeByTempId(String id) {
        return doBack();
    }

}
