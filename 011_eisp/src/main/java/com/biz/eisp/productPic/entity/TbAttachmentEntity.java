/*
 * Maps one tb_attachment row to an object holding attachment metadata, with the raw content
 * optionally kept inline as bytes. Lombok generates the accessors, and equality also includes the
 * fields inherited from BaseIdEntity. The related TmPositionEntity is held as an object reference
 * next to the plain string key businessKey.
 */
package com.biz.eisp.productPic.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;
import com.biz.eisp.position.entity.TmPositionEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 附件信息表
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tb_attachment")
public class TbAttachmentEntity extends BaseIdEntity implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 关联申请单
	 */
	private TmPositionEntity tmPositionEntity;
	/**
	 * 关联业务Key
	 */
	private String businessKey;
	/**
	 * 业务实现类名
	 */
	private String subclassName;
	/**
	 * 附件标题
	 */
	private String attachmentTitle;
	/**
	 * 资源
	 */
	private byte[] attachmentContent;
	/**
	 * 附件地址
	 */
	private String realPath;
	/**
	 * 创建日期
	 */
	private Date createDate;
	/**
	 * 扩展1
	 */
	private String note;
	/**
	 * Swf地址
	 */
	private String swfPath;
	/**
	 * 扩展2
	 */
	private String extend;
	/**
	 * 附件类型
	 */
	private String attachmentType;
	/**
	 * 视频对应的url
	 */
	private String urlPath;

}
