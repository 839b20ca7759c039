/*
 * Copies a process-attachment entity into a new VO by matching property names, as a Guava Function
 * that can be passed to collection transforms.
 */
package com.biz.eisp.activiti.runtime.transformer;

import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.vo.TaAttachmentVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程附件实体转换为Vo
 */
public class TaAttachmentEntityToTaAttachmentVo implements Function<TaAttachmentEntity, TaAttachmentVo> {

    @Override
    public TaAttachmentVo apply(TaAttachmentEntity entity) {
        // A null entity maps to null instead of to an empty VO.
        if (entity == null) {
            return null;
        }
        TaAttachmentVo vo = new TaAttachmentVo();
        BeanUtils.copyProperties(entity, vo);
        return vo;
    }
}
