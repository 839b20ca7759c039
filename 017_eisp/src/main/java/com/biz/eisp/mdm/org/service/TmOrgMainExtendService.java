package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * 
 * <p>Title:TmOrgMainExtendService.java</p>
 * <p>Description:组织机构管理主页面扩展接口</p>
 */
public interface TmOrgMainExtendService extends  BaseService{
	/**
	 * 引入扩展页面Jsp的方法
	 * @return
	 */
	public String includeJsp();

}
