package com.biz.eisp.mdm.product.service;

/**
* @Title: TmProductMainExtendService
* @Description: 产品主页面扩展
*/
public interface TmProductMainExtendService {

	/**
	 * tmProduct表扩展字段扩展Jsp
	 * @return
	 */
	public String includeJsp();
}
