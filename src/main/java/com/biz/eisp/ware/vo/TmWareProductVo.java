package com.biz.eisp.ware.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One ware-to-product link (tm_ware_product). productNum is the count of the product in one
 * ware, kept as text like in TmWareProductEntity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareProductVo extends BaseVo implements Serializable {

	/**
	 * productNum and scale are text, as in TmWareProductEntity.
	 */
	private static final long serialVersionUID = 1L;

	/** 启用状态 */
	private String enableStatus;
	/** 商品主表id */
	private String wareId;
	/** 商品名称 */
	private String wareName;
	/** 商品编码 */
	private String wareCode;
	/** 物料ID */
	private String productInfoId;
	/** 物料名称 */
	private String productInfoName;
	/** 物料编码 */
	private String productInfoCode;
	/** 包装数量 */
	private String productNum;
	/** 比例 */
	private String scale;
}
