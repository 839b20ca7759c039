/*
 * Deletes the links between settlement records and their attachments for a set of business keys,
 * using one delete by key.
 */
package com.biz.eisp.pay.audit.service.impl;

import com.biz.eisp.attachment.entity.TtAuditAttachmentEntity;
import com.biz.eisp.pay.audit.dao.TtAuditAttachmentDao;
import com.biz.eisp.pay.audit.service.TtAuditAttachmentService;
import com.biz.eisp.service.BaseServiceImpl;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * 费用结算单 和 附件关系表
 */
@Service
@Transactional
public class TtAuditAttachmentServiceImpl extends BaseServiceImpl<TtAuditAttachmentEntity> implements TtAuditAttachmentService {

    @Autowired
    private TtAuditAttachmentDao ttAuditAttachmentDao;


    @Override
    public void clearByBusinessKeys(Set<String> businessKey) {
        // Null or empty input returns without touching the database, so no delete is built from an
        // IN list with no values.
        if (CollectionUtils.isEmpty(businessKey)) {
            return;
        }

        Example example = new Example(TtAuditAttachmentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Every row whose businessKey matches any key in the set is removed; keys with no rows are
        // ignored.
        criteria.andIn("businessKey", businessKey);
        ttAuditAttachmentDao.deleteByExample(example);
    }

}
