/*
 * Spring component implementing DingtalkUserFeign; resolving a user from a login code comes down
 * to returning the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.DingtalkUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;

import org.springframework.stereotype.Component;

/**
 * 钉钉用户信息Feign
 * 
* @Description: {钉钉用户信息Feign层实现}
 */
@Component
public class DingtalkUserFeignImpl extends BaseAbstract implements DingtalkUserFeign {

	/**
	 * 根据免登码获取用户对象
	 */
	@Override
	public AjaxJson<CreateTokenVo> getUserIdByDingtalkCode(String dingtalkcode) {
		// dingtalkcode is ignored and no CreateTokenVo is built from it, so every code, valid or
		// not, gets the same reply.
		return doBack();
	}

}
