/*
 * Extension point returning a String from select parameters, the cached user, a flag and a buffer.
 */
package com.biz.eisp.ware.service;

import com.biz.eisp.base.common.user.UserRedis;

import java.util.Map;

public interface TmWareInfoForSelectExpand {

	public String getMainListAuth(Map<String, Object> param, UserRedis user,
			Boolean authParam, StringBuffer valueAuth);

}
