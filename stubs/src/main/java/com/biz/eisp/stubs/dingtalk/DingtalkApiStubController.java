/*
 * Work records live in an in-memory map shared by the endpoints: workrecord/add stores one with
 * status 0, workrecord/update sets it to 1, and listsimple pages through the distinct, sorted user
 * ids those records hold.
 */
package com.biz.eisp.stubs.dingtalk;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the DingTalk open API (oapi) that DingtalkApiClient calls at dingtalk.api-url:
 * gettoken, topapi/v2/user/getuserinfo (login-free code), topapi/v2/user/get,
 * topapi/user/listsimple and topapi/workrecord/add and update (to-do items). A login-free code
 * stands for the user "ding_" + code; work records are kept in memory while the program runs.
 * Answers use DingTalk's JSON shape (errcode 0 on success).
 */
@RestController
@RequestMapping("/stubs/dingtalk")
public class DingtalkApiStubController {

	/** record id -> {userid, title, url, status} */
	private final Map<String, JSONObject> records = new ConcurrentHashMap<>();

	@GetMapping("gettoken")
	public JSONObject gettoken(@RequestParam("appkey") String appkey, @RequestParam("appsecret") String appsecret) {
		// Any appsecret is accepted here, unlike DingTalk, which rejects a wrong one.
		if (appkey.isEmpty()) {
			return error(40089, "invalid appkey");
		}
		JSONObject json = ok();
		json.put("access_token", "stub-" + Integer.toHexString((appkey + ":" + appsecret).hashCode()));
		json.put("expires_in", 7200);
		return json;
	}

	/**
	 * No endpoint here checks access_token, unlike DingTalk, which rejects an invalid or expired
	 * token.
	 */
	@PostMapping("topapi/v2/user/getuserinfo")
	public JSONObject getuserinfo(@RequestParam("access_token") String token, @RequestBody JSONObject body) {
		String code = body.getString("code");
		if (code == null || code.isEmpty()) {
			return error(40078, "code is empty");
		}
		JSONObject result = new JSONObject();
		result.put("userid", "ding_" + code);
		result.put("name", "ding_" + code);
		JSONObject json = ok();
		json.put("result", result);
		return json;
	}

	@PostMapping("topapi/v2/user/get")
	public JSONObject userGet(@RequestParam("access_token") String token, @RequestBody JSONObject body) {
		String userid = body.getString("userid");
		if (userid == null || userid.isEmpty()) {
			return error(60121, "user not found");
		}
		JSONObject result = new JSONObject();
		result.put("userid", userid);
		result.put("unionid", "union_" + userid);
		result.put("name", userid);
		result.put("dept_id_list", new JSONArray().fluentAdd(1L));
		JSONObject json = ok();
		json.put("result", result);
		return json;
	}

	/** Department members: the users that hold work records, in pages of the asked size. */
	@PostMapping("topapi/user/listsimple")
	public JSONObject listsimple(@RequestParam("access_token") String token, @RequestBody JSONObject body) {
		int cursor = body.getIntValue("cursor");
		int size = body.getIntValue("size") > 0 ? body.getIntValue("size") : 100;
		// Any department id in the body is ignored here, unlike DingTalk, which lists the members
		// of that department.
		Object[] users = records.values().stream().map(r -> r.getString("userid")).distinct().sorted().toArray();
		JSONArray list = new JSONArray();
		for (int i = cursor; i < Math.min(users.length, cursor + size); i++) {
			JSONObject user = new JSONObject();
			user.put("userid", users[i]);
			user.put("name", users[i]);
			list.add(user);
		}
		JSONObject result = new JSONObject();
		result.put("list", list);
		result.put("has_more", cursor + size < users.length);
		result.put("next_cursor", cursor + size);
		JSONObject json = ok();
		json.put("result", result);
		return json;
	}

	@PostMapping("topapi/workrecord/add")
	public JSONObject workrecordAdd(@RequestParam("access_token") String token, @RequestBody JSONObject body) {
		if (body.getString("userid") == null || body.getString("title") == null || body.getString("url") == null) {
			return error(400002, "userid, title and url are required");
		}
		String id = UUID.randomUUID().toString().replace("-", "");
		JSONObject record = new JSONObject();
		record.put("userid", body.getString("userid"));
		record.put("title", body.getString("title"));
		record.put("url", body.getString("url"));
		record.put("status", 0);
		records.put(id, record);
		JSONObject json = ok();
		json.put("record_id", id);
		return json;
	}

	@PostMapping("topapi/workrecord/update")
	public JSONObject workrecordUpdate(@RequestParam("access_token") String token, @RequestBody JSONObject body) {
		JSONObject record = records.get(body.getString("record_id"));
		if (record == null || !record.getString("userid").equals(body.getString("userid"))) {
			return error(400003, "record not found");
		}
		record.put("status", 1);
		JSONObject json = ok();
		json.put("result", true);
		return json;
	}

	private static JSONObject ok() {
		JSONObject json = new JSONObject();
		json.put("errcode", 0);
		json.put("errmsg", "ok");
		return json;
	}

	private static JSONObject error(int code, String message) {
		JSONObject json = new JSONObject();
		json.put("errcode", code);
		json.put("errmsg", message);
		return json;
	}
}
