package com.biz.eisp.attachment.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query object of the attachments; businessKey selects the files of one record.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlAttachmentVo extends BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	//业务Key
	private String businessKey;

	/**
	 * These fields mirror KnlAttachmentEntity, so a row maps across by field name.
	 */
	private String attachmentTitle;

	private String realPath;

	private String urlPath;

	private String attachmentType;

	private String extend;
}
