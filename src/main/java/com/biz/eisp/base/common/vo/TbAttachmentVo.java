package com.biz.eisp.base.common.vo;

/**
 * Attachment of the older line; the same record as com.biz.eisp.product.TbAttachmentVo.
 */
public class TbAttachmentVo extends com.biz.eisp.product.TbAttachmentVo {

	/**
	 * Adds no fields; instances carry only the parent's attachment values.
	 */
	private static final long serialVersionUID = 1L;
}
