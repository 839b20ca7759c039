package com.biz.eisp.attachment.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 费用结算附件: one file uploaded for an audit sample row; businessKey is the id of the
 * TtAuditActAttachment row it belongs to.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_audit_attachment")
public class TtAuditAttachmentEntity extends BaseIdEntity {

    /**
     * Fixed version id; keep it when columns change so serialized audit attachment rows still
     * read.
     */
    private static final long serialVersionUID = 1L;

    /** 业务主键 (TtAuditActAttachment id) */
    private String businessKey;
    /** 文件名称 */
    private String fileName;
    /** 文件访问地址 */
    private String filePath;
    /** 文件后缀, taken from the file name on save */
    private String extend;
}
