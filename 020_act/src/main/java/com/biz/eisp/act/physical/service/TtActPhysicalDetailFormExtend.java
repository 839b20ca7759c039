package com.biz.eisp.act.physical.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;

import java.util.Map;

/**
 * Implemented to set cost-entry permissions for a cost subclass before the cost entry page is
 * opened.
 */
public interface TtActPhysicalDetailFormExtend {

	/**
	 * @Title: setCostAuthority
	 * @Description: 跳转到费用录入页面前的设置权限
	 * @param subclassCode
	 * @param user
	 * @param ajax
	 * @return Map<String, Boolean>
	 */
	public Map<String, Boolean> setCostAuthority(String subclassCode, UserRedis user, AjaxJson ajax);
}
