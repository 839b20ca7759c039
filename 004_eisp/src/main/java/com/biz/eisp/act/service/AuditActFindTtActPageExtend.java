package com.biz.eisp.act.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/** 
* @ClassName: AuditActFindTtActPageExtend 
* @Description: 审核管理列表查询扩展
*/
public interface AuditActFindTtActPageExtend {
	/**
	 * 
	* @Title: findTtActPage 
	* @Description: 查询审核单列表
	* @param operationAuthMap  权限mapValue
	* @param userInfo 用户信息
	* @return String
	 */
	String findTtActPage(Map<String,List<OperationAuthobj>> operationAuthMap,UserRedis userInfo,boolean hasAuthPage,StringBuffer auth);
}
