package com.biz.eisp.mdm.businessarea.service;

/**
 * 行政区域维护业务逻辑定制接口界面化表单扩展Service
 */
public interface TmBusinessAreaFormExtendService {
	
	/**
	 * 包含的Jsp文件路径，格式：/项目名称/文件名称
	 * @return
	 */
	public String includeJsp();

}
