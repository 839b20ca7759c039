package com.biz.eisp.attachment.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 活动附件: a file uploaded for an activity record; the id is the id of the uploaded file
 * (knl_down_attachment), businessKey the id of the record it belongs to.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_act_attachment")
public class TtActAttachmentEntity extends BaseEntity implements Serializable {

	/**
	 * Fixed version id, kept across column changes so serialized attachment rows stay readable.
	 */
	private static final long serialVersionUID = 1L;

	//业务主键
	private String businessKey;
	//附件类型
	private String attachmentType;
	//附件状态
	private String status;
	//附件名称
	private String attachmentTitle;
	//附件访问地址
	private String vurlPath;
}
