package com.biz.eisp.act;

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
import java.util.UUID;

/** Calls of the tpm and fee tests as the signed-in test user, and a unique code suffix. */
public final class TpmCalls {

    /**
     * Static helpers only; no instances.
     */
    private TpmCalls() {
    }

    /**
     * A UUID without its dashes has 32 hex digits. The first 12 are kept, short enough for names
     * and codes while still differing between runs.
     */
    public static String unique() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** Posts the fields as a form; the answer as JSON. */
    public static JSONObject form(TestRestTemplate rest, JdbcTemplate jdbc, String path, Map<String, ?> fields) {
        return JSONObject.parseObject(formText(rest, jdbc, path, fields));
    }

    /** Posts the fields as a form; the answer's text. */
    public static String formText(TestRestTemplate rest, JdbcTemplate jdbc, String path, Map<String, ?> fields) {
        // Sign-in headers are fetched afresh on every call.
        HttpHeaders headers = SignIn.headers(jdbc, rest);
        // Set after the headers are fetched, so the form type replaces any content type they
        // carry.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        // Every value goes as its String.valueOf text, so page 1 is sent as "1" and a null value
        // as "null".
        fields.forEach((k, v) -> body.add(k, String.valueOf(v)));
        return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody();
    }

    /** Posts the object as a JSON body; the answer as JSON. */
    public static JSONObject json(TestRestTemplate rest, JdbcTemplate jdbc, String path, Object body) {
        HttpHeaders headers = SignIn.headers(jdbc, rest);
        // The body is serialized with fastjson. No content type is set here, so the request goes
        // with whatever the sign-in headers carry.
        String answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(JSON.toJSONString(body), headers),
                String.class).getBody();
        return JSONObject.parseObject(answer);
    }
}
