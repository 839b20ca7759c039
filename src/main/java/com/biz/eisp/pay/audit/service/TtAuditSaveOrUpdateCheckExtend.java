package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import java.util.List;

/**
 * Optional checks of an audit order before it is saved; they throw to refuse it.
 */
public interface TtAuditSaveOrUpdateCheckExtend {
    /** 保存前校验 */
    void auditSaveOrUpdateCheck(TtAuditVo ttAuditVo);

    /** 金额校验; true when it checked the amounts itself */
    boolean auditAmountCheck(TtAuditVo ttAuditVo, TtAuditEntity entity, List<TtAuditActEntity> actlist, List<TtAuditActDetailEntity> actDetaillist);
}
