/*
 * Maps rows of knl_down_attachment to a downloadable attachment record with its title, three path
 * forms, note, extend text and enable status, plus inherited base columns.
 */
package com.biz.eisp.attachment.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "knl_down_attachment")
public class KnlDownAttachmentEntity extends BaseEntity {
	
	@Column(name = "attachment_title")
	private String attachmentTitle;

	//文件完整路径
	@Column(name = "real_path")
	private String realPath;

	//文件相对路径
	@Column(name = "abs_path")
	private String absPath;

	//文件访问地址
	@Column(name = "url_path")
	private String urlPath;

	@Column(name = "note")
	private String note;

	@Column(name = "extend")
	private String extend;

	@Column(name = "enable_status")
	private String  enableStatus;
	
	
}
