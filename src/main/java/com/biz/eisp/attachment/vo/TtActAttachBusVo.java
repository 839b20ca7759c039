package com.biz.eisp.attachment.vo;

import com.biz.eisp.attachment.entity.TtActAttachmentEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 活动附件上传: the files uploaded for one business record, all of one attachment type; they replace
 * the record's earlier files.
 */
@Data
public class TtActAttachBusVo implements Serializable {
    /**
     * Fixed version id, so serialized uploads of this VO stay compatible.
     */
    private static final long serialVersionUID = 1L;
    // 业务主键
    private String businessKey;
    // 附件类型
    private String attachmentType;
    // 附件
    private List<TtActAttachmentEntity> list;
}
