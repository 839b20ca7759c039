package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Attachments of process instances.
 */
public interface TaAttachmentDao extends CommonMapper<TaAttachmentEntity> {
}
