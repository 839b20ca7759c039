package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;

import java.util.List;
import java.util.Map;

/**
 * 
 *	主要是提供给项目组处理弹出框的数据过滤
 */
public interface TmTerminalSearchAuthExpand {

	/**
	 * 
	 * @param originalDataAuthMap 部门为单位的数据权限
	 * @param user 用户信息
	 * @param showTypes 终端父子表权限控制
	 * @param sql
	 * @return 
	 */
	public abstract String getAuthExpand(
			Map<String, List<TmRoleFuncAuthobjEntity>> originalDataAuthMap,
			UserRedis user, boolean showTypes, StringBuffer sql);

}
