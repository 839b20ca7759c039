/*
 * Contract for listing attachments by business key and type, optionally narrowed by position, and
 * for deleting files by business key and subclass name.
 */
package com.biz.eisp.base.common.service;

import com.biz.eisp.base.common.vo.TbAttachmentVo;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

public interface TbAttachmentService extends BaseService {
    List<TbAttachmentVo> findTbAttachmentList(String businessKey, String attachmentType);

    /**
     * Overload that adds a position id to the two-key lookup.
     */
    List<TbAttachmentVo> findTbAttachmentList(String businessKey, String attachmentType, String positinoId);

    void deleteFile(String businessKey, String subclassName);
}
