/*
 * Declares saving, lookup by id and removal of download attachment records, on top of the generic
 * BaseService operations for that entity.
 */
package com.biz.eisp.uploadz.service;

import com.biz.eisp.attachment.entity.KnlDownAttachmentEntity;
import com.biz.eisp.service.BaseService;

/**
 * Description:下载附件相关
 */



public interface DownloadService extends BaseService<KnlDownAttachmentEntity>{
    boolean saveDownAttach(KnlDownAttachmentEntity downAttachmentEntity);
    KnlDownAttachmentEntity getDownAttachInfo(String id);
    Boolean removeDownAttach(String id );
}
