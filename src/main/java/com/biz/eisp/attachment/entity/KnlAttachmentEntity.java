package com.biz.eisp.attachment.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_attachment: files attached to a record, grouped by the record's business key.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "knl_attachment")
public class KnlAttachmentEntity extends BaseEntity implements Serializable {

	/**
	 * Fixed version id; keep it when columns are added so serialized attachments stay readable.
	 */
	private static final long serialVersionUID = 1L;

	//业务Key
	private String businessKey;

	//附件标题
	private String attachmentTitle;

	//文件完整路径
	private String realPath;

	//文件访问地址
	private String urlPath;

	//附件类型
	private String attachmentType;

	private String extend;
}
