package com.biz.eisp.attachment.vo;

import lombok.Data;

/**
 * One file of an audit sample row, as TtAuditAttachmentEntity.
 */
@Data
public class TtAuditAttachmentVo {
	/**
	 * Attachment row id; businessKey links it to its sample row.
	 */
	private String id;
	private String businessKey;
	private String fileName;
	private String filePath;
	private String extend;
}
