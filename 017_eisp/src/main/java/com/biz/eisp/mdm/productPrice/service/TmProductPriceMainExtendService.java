/*
 * Declares one hook, includeJsp, whose String result implementers supply.
 */
package com.biz.eisp.mdm.productPrice.service;

/**
 * 
 * @Title:TmProductPriceMainExtendService
 * @description: 产品价格主页面扩展接口
 */
public interface TmProductPriceMainExtendService {
	public String includeJsp();

}
