/*
 * Spring component implementing DingtalkTodoFeign; its one delete-by-user method removes nothing
 * and returns the inherited doBack() result.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.DingtalkTodoFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 钉钉待办Feign
 * 
* @Description: {钉钉待办Feign层实现}
 */
@Component
public class DingtalkTodoFeignImpl extends BaseAbstract implements DingtalkTodoFeign {

	/**
	 * 删除待办
	 */
	@Override
	public AjaxJson delByDingtalkUserId(String dingtalkUserId) {
		// dingtalkUserId is not read, so no to-do item is touched for any user.
		return doBack();
	}

}
