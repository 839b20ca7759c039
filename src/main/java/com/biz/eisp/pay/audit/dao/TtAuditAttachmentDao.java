package com.biz.eisp.pay.audit.dao;

import com.biz.eisp.attachment.entity.TtAuditAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 核销附件; CRUD only, via CommonMapper.
 */
public interface TtAuditAttachmentDao extends CommonMapper<TtAuditAttachmentEntity> {

}
