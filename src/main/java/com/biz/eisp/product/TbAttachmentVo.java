package com.biz.eisp.product;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * An attachment (picture) of a product, copied from the attachment row; urlPath is the address
 * the client shows.
 */
@Data
public class TbAttachmentVo implements Serializable {

	/**
	 * extend holds the file extension, while attachmentType separately says what kind of
	 * attachment it is.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id and createDate are copied from the attachment row unchanged.
	 */
	private String id;
	/** 业务主键 */
	private String businessKey;
	/** 子类名称 */
	private String subclassName;
	/** 附件标题 */
	private String attachmentTitle;
	/** 存储路径 */
	private String realPath;
	private Date createDate;
	/** 备注 */
	private String note;
	private String swfPath;
	/** 扩展名 */
	private String extend;
	/** 附件类型 */
	private String attachmentType;
	/** 访问地址 */
	private String urlPath;
	/** 职位编码 */
	private String positionCode;
}
