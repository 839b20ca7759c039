/*
 * Declares one hook that returns a JSP path for sub-table extension.
 */
package com.biz.eisp.mdm.relation.service;

public interface TmPositionCategoryRelationMainExtendService {
	
	/**
	 * 取得jsp路徑，子表擴展
	 * @return
	 */
	public String includeJsp();


}
