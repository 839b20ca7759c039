/*
 * Same single-method JSP-include hook as the form extension, kept as its own interface.
 */
package com.biz.eisp.mdm.custorg.service;

public interface TmCustOrgMainExtendService {
	/**
	 * 
	  *Description:<br>
	  *自定义扩展JSP引入
	 * @return
	 */
	String includeJsp();
}
