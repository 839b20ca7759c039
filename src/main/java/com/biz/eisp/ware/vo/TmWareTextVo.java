package com.biz.eisp.ware.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The rich text of a ware (tm_ware_text).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareTextVo extends BaseVo implements Serializable {

	/**
	 * Kept at 1L, so serialized copies stay readable only while the field list stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 启用状态 */
	private String enableStatus;
	/** 商品ID */
	private String wareId;
	/** 商品编码 */
	private String wareCode;
	/** 文本 */
	private String wareText;
}
