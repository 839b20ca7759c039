package com.biz.eisp.act.physical.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;

import java.util.Map;

/**
 * Returns a map of permission flags keyed by name for the given cost subclass and user.
 */
public interface TtActPhysicalFormExtend {

	/**
	 * @Title: setCostAuthority
	 * @Description: 设置费用相关权限
	 * @param subclassCode
	 * @param user
	 * @param ajax
	 * @return Map<String, Boolean>
	 */
	Map<String, Boolean> setCostAuthority(String subclassCode, UserRedis user, AjaxJson ajax);
}
