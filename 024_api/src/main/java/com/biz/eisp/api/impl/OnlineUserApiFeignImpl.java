/*
 * Fallback for OnlineUserApiFeign, used when the websocket service call fails; each method returns
 * a local result rather than calling out.
 */
package com.biz.eisp.api.impl;

import com.biz.eisp.api.feign.OnlineUserApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserLoginRedis;
import com.biz.eisp.base.common.util.BaseAbstract;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OnlineUserApiFeignImpl extends BaseAbstract implements OnlineUserApiFeign {

    @Override
    public List<UserLoginRedis> getOnlieUserList(UserLoginRedis userLoginRedis) {
        // A fresh empty list lets callers iterate without a null check.
        return new ArrayList<UserLoginRedis>();
    }

    @Override
    public AjaxJson offLineUser(String userName) {
        // Hands doBack a message saying that kicking the user out failed.
        return doBack("踢出用户失败");
    }

	@Override
	public AjaxJson sendMsgUser(String userName, String msg) {
		// Hands doBack a message saying that sending the message failed.
		return doBack("发送消息失败");
	}

}
