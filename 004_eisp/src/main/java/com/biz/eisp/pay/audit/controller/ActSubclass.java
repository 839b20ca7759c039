/*
 * Holds one activity subclass's code and name, its sample files, and its uploaded attachments
 * keyed by string. It serves as an element of the subclass list in the upload page data.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ActSubclass implements Serializable {
    /** 活动小类编码 */
    private String actSubclassCode;
    /** 活动小类名称 */
    private String actSubclassName;
    /** 大样文件 */
    private List<TtAuditInfoEntity> demoFiles;
    /** 活动上传文件 */
    private Map<String, TtAuditActAttachment> uploadFilesMapping;
}
