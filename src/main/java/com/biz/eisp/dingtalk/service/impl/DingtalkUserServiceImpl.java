/*
 * Every method builds a JSON body, sends it through DingtalkApiClient.post, which throws on an
 * HTTP failure or a non-zero errcode, and reads the answer's result object. getUserInfo and
 * getOrgUsers let those errors reach the caller, while getUserIdByDingtalkCode turns them into an
 * error message in its reply.
 */
package com.biz.eisp.dingtalk.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.service.DingtalkUserService;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserEntity;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserInfoEntity;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DingTalk users through the open API: details of a user, members of a department (all pages),
 * and the user behind a login-free code.
 */
@Service("dingtalkUserService")
public class DingtalkUserServiceImpl implements DingtalkUserService {

	/**
	 * Members asked for per page of the department list; larger departments take several calls.
	 */
	private static final int PAGE_SIZE = 100;

	@Autowired
	private DingtalkApiClient dingtalkApiClient;

	@Override
	public DingtalkUserInfoEntity getUserInfo(String userid) {
		Map<String, Object> body = new HashMap<>();
		body.put("userid", userid);
		JSONObject result = dingtalkApiClient.post("/topapi/v2/user/get", body).getJSONObject("result");
		// A missing result is treated as no such user and raised as an error rather than returned
		// as null.
		if (result == null) {
			throw new BusinessException("钉钉用户不存在：" + userid);
		}
		DingtalkUserInfoEntity user = new DingtalkUserInfoEntity();
		user.setUserid(result.getString("userid"));
		user.setUnionid(result.getString("unionid"));
		user.setName(result.getString("name"));
		user.setMobile(result.getString("mobile"));
		user.setEmail(result.getString("email"));
		user.setTitle(result.getString("title"));
		user.setJobNumber(result.getString("job_number"));
		user.setAvatar(result.getString("avatar"));
		JSONArray depts = result.getJSONArray("dept_id_list");
		// A missing department list becomes an empty list, so callers get no null here.
		user.setDeptIdList(depts == null ? new ArrayList<>() : depts.toJavaList(Long.class));
		return user;
	}

	@Override
	public List<DingtalkUserEntity> getOrgUsers(Long orgid) {
		List<DingtalkUserEntity> users = new ArrayList<>();
		// Paging starts at cursor 0 and follows next_cursor while has_more is true; e.g. 230
		// members take pages of 100, 100 and 30 when each page is filled.
		long cursor = 0;
		while (true) {
			Map<String, Object> body = new HashMap<>();
			body.put("dept_id", orgid);
			body.put("cursor", cursor);
			body.put("size", PAGE_SIZE);
			JSONObject result = dingtalkApiClient.post("/topapi/user/listsimple", body).getJSONObject("result");
			// No result ends paging with the members gathered so far.
			if (result == null) {
				return users;
			}
			JSONArray list = result.getJSONArray("list");
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					JSONObject item = list.getJSONObject(i);
					DingtalkUserEntity user = new DingtalkUserEntity();
					user.setUserid(item.getString("userid"));
					user.setName(item.getString("name"));
					users.add(user);
				}
			}
			if (!result.getBooleanValue("has_more")) {
				return users;
			}
			cursor = result.getLongValue("next_cursor");
		}
	}

	@Override
	public AjaxJson<CreateTokenVo> getUserIdByDingtalkCode(String dingtalkcode) {
		AjaxJson<CreateTokenVo> json = new AjaxJson<>();
		try {
			Map<String, Object> body = new HashMap<>();
			body.put("code", dingtalkcode);
			JSONObject result = dingtalkApiClient.post("/topapi/v2/user/getuserinfo", body).getJSONObject("result");
			CreateTokenVo vo = new CreateTokenVo();
			// With no result the reply carries a null dingtalkUserId and no error message, so the
			// null id is the only sign of it.
			vo.setDingtalkUserId(result == null ? null : result.getString("userid"));
			json.setObj(vo);
		} catch (BusinessException e) {
			// Only the BusinessException that post raises is turned into errMsg; other exceptions
			// still propagate.
			json.setErrMsg(e.getMessage());
		}
		return json;
	}
}
