package com.biz.eisp.ware.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One sale range row of a ware (tm_ware_salerange); containObjType tells whether the org or the
 * customer columns apply.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareSalerangeVo extends BaseVo implements Serializable {

	/**
	 * containObjType picks which pair applies: orgCode and orgName, or custCode and custName.
	 */
	private static final long serialVersionUID = 1L;

	/** 启用状态 */
	private String enableStatus;
	/** 商品ID */
	private String wareId;
	/** 商品名称 */
	private String wareName;
	/** 商品代码 */
	private String wareCode;
	/** 包含状态 */
	private String containStatus;
	/** 包含对象类别 */
	private String containObjType;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
	/** 客户编码 */
	private String custCode;
	/** 客户名称 */
	private String custName;
}
