package com.biz.eisp.mdm.product.service;

/**
* @Title: TmProductFormExtendService
* @Description: 产品表单页面扩展
*/
public interface TmProductFormExtendService {
	
	/**
	 * 返回jsp详细地址
	 * @return
	 */
	public String includeJsp();
}
