package com.biz.eisp.mdm.product.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询商品级别Vo
 */
@Data
public class SelectProductLeveVo implements Serializable {
	/** 预算编码*/
	private String budgetCode;
	/** 查询商品级别*/
	private String queryProductLevel;
	/** 父商品编码*/
	private String parentProductCode;
}
