/*
 * Adds to BaseService one lookup that returns the attachment VOs tied to a business object id.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.TaAttachmentVo;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

public interface TaAttachmentService extends BaseService {

    /**
     * 获取当前流程的所有附件结果
     * @param businessObjId {"来源单据ID"}
     */
    List<TaAttachmentVo> findAttachmentList(String businessObjId);
}
