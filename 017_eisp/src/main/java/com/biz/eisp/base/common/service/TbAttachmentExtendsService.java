package com.biz.eisp.base.common.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * Extension hooks for attachments: a read-only check per business key, plus hooks that run after a
 * save and after a delete.
 */
public interface TbAttachmentExtendsService extends BaseService {

    /**
     *
     * @Description 校验自定义的业务中的附件是否只读功能
     * @param businessKey
     * @return
     */
    boolean isReadOnly(String businessKey);

    /**
     *
     * @Description 保存之后的处理事件逻辑
     * @param id
     */
    void savePostProcessor(String id);

    /**
     *
     * @Description 删除之后的处理事件
     * @param id
     */
    void deletePostProcessor(String id);
}
