package com.biz.eisp.pay.audit.service;

import com.biz.eisp.attachment.entity.TtAuditAttachmentEntity;
import java.util.Set;
import com.biz.eisp.service.BaseService;

/**
 * 核销附件: attachments of audit orders, by business key.
 */
public interface TtAuditAttachmentService extends BaseService<TtAuditAttachmentEntity> {

    /**
     * Takes a Set, so a duplicate business key is cleared only once.
     */
    void clearByBusinessKeys(Set<String> businessKey);
}
