/*
 * Lombok @Data value object grouping an audit activity's detail, subclass and example codes with
 * their attachments.
 */
package com.biz.eisp.attachment.vo;

import java.util.List;

import lombok.Data;

@Data
public class TtAuditActAttachmentVo {
	private String id;
	private String auditDetailCode;
	private String actDetailCode;
	private String actSubclassCode;
	private String actSubclassName;
	private String exampleCode;
	private String exampleName;
    private String tempUuid;
	/**
	 * Attachments of this activity; with no initializer it is null until set.
	 */
	private List<TtAuditAttachmentVo> attachs;
}
