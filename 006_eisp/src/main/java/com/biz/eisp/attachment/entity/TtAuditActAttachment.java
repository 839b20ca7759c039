/*
 * Maps tt_audit_act_attachment rows, tying an audit detail to an activity subclass task and its
 * example point, with a temporary uuid and two in-memory extras.
 */
package com.biz.eisp.attachment.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Table(name = "tt_audit_act_attachment")
public class TtAuditActAttachment extends BaseIdEntity {

    /**
     * 稽核明细编码
     */
    private String auditDetailCode;
    /**
     * 活动(小类)任务明细编码
     */
    private String actDetailCode;
    /**
     * 活动(小类)编码
     */
    private String actSubclassCode;
    /**
     * 活动(小类)名称
     */
    private String actSubclassName;
    /**
     * 落地点、案例编号
     */
    private String exampleCode;
    /**
     * 落地点、案例名称
     */
    private String exampleName;

    /**
     * 临时数据
     */
    private String tempUuid;

    @Transient
    private List<TtAuditAttachmentEntity> attachs;

    /**
     * Also transient, so this mapping never reads or writes the image JSON string.
     */
    @Transient
    private String imgJsonStr;

}
