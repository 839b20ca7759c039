/*
 * Implements the download attachment service by handing each call to DownloadAttachDao and turning
 * affected-row counts into booleans. The class-level @Transactional runs each public method in a
 * transaction. Removal depends on the lookup, because the record that is deleted is the one loaded
 * by id.
 */
package com.biz.eisp.uploadz.service.impl;

import com.biz.eisp.attachment.entity.KnlDownAttachmentEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.uploadz.dao.DownloadAttachDao;
import com.biz.eisp.uploadz.service.DownloadService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description:下载附件相关
 */
@Transactional
@Service
public class DownloadServiceImpl extends BaseServiceImpl<KnlDownAttachmentEntity> implements DownloadService{
    private static final Logger log = LoggerFactory.getLogger(DownloadServiceImpl.class);
    @Autowired
    private DownloadAttachDao downloadAttachDao;

    @Override
    public boolean saveDownAttach(KnlDownAttachmentEntity downAttachmentEntity) {
       // Any nonzero row count means success, not just 1, and a count of 0 gives false.
       int num = downloadAttachDao.insert(downAttachmentEntity);
       if(num!=0){
           return true;
       }
        return false;
    }

    @Override
    public KnlDownAttachmentEntity getDownAttachInfo(String id) {
        // The mapper's result for the id is returned as is, with no check here for a missing
        // record.
        return  downloadAttachDao.selectByPrimaryKey(id);
    }

    @Override
    public Boolean removeDownAttach(String id) {
        // The record is loaded first and the delete is then done by the loaded entity; an id
        // with no record reports that nothing was removed.
        KnlDownAttachmentEntity entity = downloadAttachDao.selectByPrimaryKey(id);
        if(entity==null){
            return false;
        }
        // The delete is given the loaded entity, not the id.
        int num = downloadAttachDao.delete(entity);
        if(num!=0){
            return true;
        }
        return false;
    }
}
