/*
 * Mapper giving generic persistence for download attachment records.
 */
package com.biz.eisp.uploadz.dao;

import com.biz.eisp.attachment.entity.KnlDownAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface DownloadAttachDao extends CommonMapper<KnlDownAttachmentEntity> {

}
