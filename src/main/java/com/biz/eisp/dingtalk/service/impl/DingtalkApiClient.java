package com.biz.eisp.dingtalk.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;

import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Calls of the DingTalk open API (server API with an app key and secret). The address comes from
 * the setting dingtalk.api-url; the access token is kept until shortly before it expires.
 */
@Component
public class DingtalkApiClient {

	/**
	 * No default, so the application does not start without dingtalk.api-url.
	 */
	@Value("${dingtalk.api-url}")
	private String apiUrl;

	@Value("${dingtalk.app-key:}")
	private String appKey;

	@Value("${dingtalk.app-secret:}")
	private String appSecret;

	private final RestTemplate restTemplate = new RestTemplate();

	/**
	 * Read and written only inside the synchronized accessToken(), so concurrent posts share one
	 * fetch.
	 */
	private String accessToken;

	private long tokenExpiresAt;

	/** POST of a JSON body to an API path with the access token; the answer when errcode is 0. */
	public JSONObject post(String path, Map<String, ?> body) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The token is filled in as a URI variable, so RestTemplate encodes it.
		String url = apiUrl + path + "?access_token={token}";
		try {
			String answer = restTemplate.postForObject(url, new HttpEntity<>(JSONObject.toJSONString(body), headers),
					String.class, accessToken());
			return check(answer, path);
		} catch (RestClientException e) {
			throw new BusinessException("钉钉接口调用失败(" + path + ")：" + e.getMessage());
		}
	}

	/** A valid access token, fetched again when the kept one is about to expire. */
	public synchronized String accessToken() {
		// A fetch happens when there is no token yet or its kept expiry has passed.
		if (accessToken == null || System.currentTimeMillis() >= tokenExpiresAt) {
			try {
				String answer = restTemplate.getForObject(apiUrl + "/gettoken?appkey={key}&appsecret={secret}", String.class,
						appKey, appSecret);
				JSONObject json = check(answer, "/gettoken");
				accessToken = json.getString("access_token");
				// A missing or zero expires_in counts as 7200 seconds.
				long seconds = json.getLongValue("expires_in") > 0 ? json.getLongValue("expires_in") : 7200;
				// Refreshes 300 s early: 7200 s gives a new token after 6900 s. An expires_in of
				// 300 or less sets the expiry in the past, so each call fetches again.
				tokenExpiresAt = System.currentTimeMillis() + (seconds - 300) * 1000;
			} catch (RestClientException e) {
				throw new BusinessException("获取钉钉access_token失败：" + e.getMessage());
			}
		}
		return accessToken;
	}

	private static JSONObject check(String answer, String path) {
		JSONObject json = answer == null ? null : JSONObject.parseObject(answer);
		if (json == null) {
			throw new BusinessException("钉钉接口无响应(" + path + ")");
		}
		// fastjson reads a missing errcode as 0, so an answer without one passes.
		if (json.getIntValue("errcode") != 0) {
			throw new BusinessException("钉钉接口返回错误(" + path + ")：" + json.getString("errmsg"));
		}
		return json;
	}
}
