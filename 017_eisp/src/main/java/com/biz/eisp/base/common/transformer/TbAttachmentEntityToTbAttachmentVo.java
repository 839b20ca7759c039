/*
 * Guava Function that turns an attachment query entity into a TbAttachmentVo. It copies the scalar
 * fields one by one and flattens the related position entity to its code. Because it is a
 * Function, it can be applied element-wise wherever a Guava transform is used.
 */
package com.biz.eisp.base.common.transformer;

import com.biz.eisp.base.common.service.TbAttachmentService;
import com.biz.eisp.base.common.vo.TbAttachmentVo;
import com.biz.eisp.base.core.entity.TbAttachmentQueryEntity;
import com.google.common.base.Function;

/**
 * 附件实体转VO
 */
public class TbAttachmentEntityToTbAttachmentVo implements Function<TbAttachmentQueryEntity, TbAttachmentVo> {

    /**
     * Held from construction; apply does not call it.
     */
    private TbAttachmentService tbAttachmentService;

    public TbAttachmentEntityToTbAttachmentVo(TbAttachmentService tbAttachmentService) {
        this.tbAttachmentService = tbAttachmentService;
    }

    @Override
    public TbAttachmentVo apply(TbAttachmentQueryEntity entity) {

        TbAttachmentVo vo = new TbAttachmentVo();
        vo.setId(entity.getId());
        vo.setAttachmentTitle(entity.getAttachmentTitle());
        vo.setBusinessKey(entity.getBusinessKey());
        vo.setCreateDate(entity.getCreateDate());
        vo.setExtend(entity.getExtend());
        vo.setNote(entity.getNote());
        // Without a linked position the VO's positionCode is simply left unset instead of failing.
        if (null != entity.getTmPositionEntity()) {
            vo.setPositionCode(entity.getTmPositionEntity().getPositionCode());
        }
        vo.setRealPath(entity.getRealPath());
        vo.setSubclassName(entity.getSubclassName());
        vo.setSwfPath(entity.getSwfPath());

        return vo;
    }
}
