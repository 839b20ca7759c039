package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * 
 * <p>Title:TmOrgFormExtendService.java</p>
 * <p>Description:组织机构form表单扩展接口</p>
 */
public interface TmOrgFormExtendService extends  BaseService{
	/**
	 * 引入扩展页面Jsp的方法
	 * @return
	 */
	public String includeJsp();
}
