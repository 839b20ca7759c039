package com.biz.eisp.base.attachment.service;

import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Attachment contract that the controller calls and KnlAttachmentServiceImpl implements, covering
 * key-wide replacement, filtered lists, paging and single deletes.
 */
public interface KnlAttachmentService extends BaseService<KnlAttachmentEntity> {
    public List<KnlAttachmentEntity> getKnlAttachmentList(KnlAttachmentVo attachmentVo);
    void saveFiles(String fileJson,String businessKey);

    /**
     * Returns false when no row was removed.
     */
    boolean delete(String id);

    /**
     * 根据业务Key查询对应附件信息，分页
     * @param businessKey
     * @param page
     * @return
     */
    PageInfo<KnlAttachmentEntity> findAttachmentList(String businessKey, Page page);
}
