package com.biz.eisp.dingtalk.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserEntity;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserInfoEntity;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;

import java.util.List;

/**
 * Users of the DingTalk organisation.
 */
public interface DingtalkUserService {

	/** Details of a DingTalk user. */
	DingtalkUserInfoEntity getUserInfo(String userid);

	/** Members of a DingTalk department. */
	List<DingtalkUserEntity> getOrgUsers(Long orgid);

	/** The DingTalk user behind a login-free code, in obj.dingtalkUserId. */
	AjaxJson<CreateTokenVo> getUserIdByDingtalkCode(String dingtalkcode);
}
