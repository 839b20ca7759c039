package com.biz.eisp.pay.audit.dao;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 核销活动附件; CRUD only, via CommonMapper.
 */
public interface TtAuditActAttachmentDao extends CommonMapper<TtAuditActAttachment> {

}
