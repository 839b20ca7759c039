package com.biz.eisp.budget;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.Map;

/** Calls of the budget and pay tests as the signed-in test user: form posts and JSON posts. */
public final class BudgetPayCalls {

    /**
     * Static helpers only.
     */
    private BudgetPayCalls() {
    }

    /** Posts the fields as a form (bound to the controller's model object); the answer as JSON. */
    public static JSONObject form(TestRestTemplate rest, JdbcTemplate jdbc, String path, Map<String, ?> fields) {
        // Headers come from SignIn on every call, so each request carries the test user's token.
        HttpHeaders headers = SignIn.headers(jdbc, rest);
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        // Every value is sent as its String.valueOf text, so 1 goes as "1" and a null value as
        // "null".
        fields.forEach((k, v) -> body.add(k, String.valueOf(v)));
        String answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody();
        return JSONObject.parseObject(answer);
    }

    /** Posts the object as a JSON body; the answer as JSON. */
    public static JSONObject json(TestRestTemplate rest, JdbcTemplate jdbc, String path, Object body) {
        HttpHeaders headers = SignIn.headers(jdbc, rest);
        // The body is serialized with fastjson first, so the server receives exactly that text.
        String answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(JSON.toJSONString(body), headers),
                String.class).getBody();
        return JSONObject.parseObject(answer);
    }

    /** GET with the token; the answer as JSON. */
    public static JSONObject get(TestRestTemplate rest, JdbcTemplate jdbc, String pathAndQuery) {
        HttpHeaders headers = SignIn.headers(jdbc, rest);
        String answer = rest.exchange(pathAndQuery, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        return JSONObject.parseObject(answer);
    }
}
