package com.biz.eisp.mdm.customer.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One business-group detail of a customer or terminal (a row of tm_r_cust_pos_bg_detail).
 */
@Data
public class TmBusinessGroupVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * typeCode tells which kind of code detailCode holds, so read detailCode together with it.
	 */
	private String id;
	/** 类型名称 */
	private String typeName;
	/** 类型编码, e.g. orgCode, positionCode, channelCode */
	private String typeCode;
	/** 业务组 */
	private String businessGroup;
	/** 明细名称 */
	private String detailName;
	/** 明细编码 */
	private String detailCode;
}
