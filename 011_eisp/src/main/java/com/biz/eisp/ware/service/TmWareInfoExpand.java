/*
 * One-method extension point: given query parameters, the cached user, a flag and a buffer, it
 * returns a String.
 */
package com.biz.eisp.ware.service;

import com.biz.eisp.base.common.user.UserRedis;

import java.util.Map;

/**
 * 根据权限扩展
 * @ClassName: TmWareInfoExpand 
 *
 */
public interface TmWareInfoExpand {

	public String getMaiListAuth(Map<String, Object> queryParams, UserRedis user,
			Boolean authParam, StringBuffer valueAuth);

}
