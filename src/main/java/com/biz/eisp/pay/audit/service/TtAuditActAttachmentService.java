package com.biz.eisp.pay.audit.service;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.pay.audit.controller.TtAuditActDetailUploadPageData;
import java.util.List;
import com.biz.eisp.service.BaseService;

/**
 * 核销活动附件: uploaded proof files of audited activity details, by subclass and temporary uuid.
 */
public interface TtAuditActAttachmentService extends BaseService<TtAuditActAttachment> {

    void clearData(TtAuditActAttachment actAttachment);

    /**
     * Removes every attachment uploaded under this temporary uuid.
     */
    void clearDataByTempUUID(String uuid);

    void saveTtAuditActDetailUploadPageData(TtAuditActDetailUploadPageData data);

    /**
     * Returns the attachments still keyed by the temporary uuid.
     */
    List<TtAuditActAttachment> getTtAuditActAttachmentByUuid(String tempUuid);
}
