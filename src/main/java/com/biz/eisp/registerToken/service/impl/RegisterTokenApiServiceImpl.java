/*
 * Signs a user in by account name alone. It builds a UserRedis from the user, the user's main
 * position and that position's org, then stores it as JSON under a fresh token. A blank name or an
 * unknown user throws BusinessException before anything is written.
 */
package com.biz.eisp.registerToken.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.registerToken.service.RegisterTokenApiService;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.service.UserService;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps the user (with its main position and org) in Redis under "LOGIN_SUCCESS_" plus a new
 * random token, for the given number of seconds.
 */
@Service
public class RegisterTokenApiServiceImpl implements RegisterTokenApiService {

	/**
	 * Prefix of the Redis key; the caller gets back only the token part.
	 */
	private static final String LOGIN_SUCCESS_ = "LOGIN_SUCCESS_";

	@Autowired
	private UserService userService;
	@Autowired
	private PositionService positionService;
	@Autowired
	private OrgService orgService;
	@Autowired
	private RedisService redisService;

	@Override
	public String registerTokenNopas(String userName, int seconds, String loginSource) {
		if (StringUtil.isEmpty(userName)) {
			throw new BusinessException("用户名不能为空！");
		}
		TmUserQueryVo query = new TmUserQueryVo();
		query.setUsername(userName);
		TmUserVo user = userService.getTmUser(query);
		// A user returned without an id counts as not found, so no session is stored for it.
		if (user == null || StringUtil.isEmpty(user.getId())) {
			throw new BusinessException("用户[" + userName + "]不存在！");
		}
		UserRedis userRedis = new UserRedis();
		userRedis.setId(user.getId());
		userRedis.setUsername(user.getUsername());
		userRedis.setRealname(user.getFullname());
		userRedis.setLoginSource(loginSource);
		// With no main position, the stored session carries no position or org fields.
		TmPositionVo position = positionService.getUserMainPositon(null, user.getId());
		if (position != null) {
			userRedis.setPosId(position.getId());
			userRedis.setPosCode(position.getPositionCode());
			userRedis.setPosName(position.getPositionName());
			userRedis.setOrgId(position.getOrgId());
			// orgId is copied even when it is empty; the org is fetched only for a non-empty
			// orgId, to fill orgCode.
			if (StringUtil.isNotEmpty(position.getOrgId())) {
				TmOrgVo org = orgService.getOrgByIdOrCode(position.getOrgId(), null);
				if (org != null) {
					userRedis.setOrgCode(org.getOrgCode());
				}
			}
		}
		// Gives 32 hex characters: a random UUID with its four dashes removed.
		String token = UUID.randomUUID().toString().replace("-", "");
		// If seconds is zero or less, RedisService.setWithExpiry falls back to a plain set, so the
		// key never expires.
		redisService.setSeconds(LOGIN_SUCCESS_ + token, JSONObject.toJSONString(userRedis), (long) seconds);
		return token;
	}
}
