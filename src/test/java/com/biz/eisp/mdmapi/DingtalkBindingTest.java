/*
 * Checks the DingTalk sign-in endpoints against the application running on a random port. Each
 * test seeds an org, a position, a user and a binding row straight into the database through
 * JdbcTemplate, then calls the endpoints through TestRestTemplate. The first test follows a
 * login-free code to a token, checks that the token is written back to the binding row, and then
 * uses it as the token header to read the user's own info. The second test lists a binding,
 * removes it and removes it again. Codes carry a per-run suffix, so rows from other runs do not
 * match.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Signing in from DingTalk: a DingTalk user bound to a system user gets a token for it from a
 * login-free code; a binding can be listed and removed.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DingtalkBindingTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Binds the DingTalk user the stand-in names for the code ("ding_" + code) to a new user. */
    private String bind(String run, String code) {
        // Builds the org, a position coded "DP"+run inside it, and user "d"+run holding that
        // position, so the token issued later resolves to a user whose posCode the first test can
        // check.
        String org = MdmCalls.org(jdbc, "DO" + run, "DO" + run, null);
        String userId = MdmCalls.user(jdbc, "d" + run, MdmCalls.position(jdbc, "DP" + run, org, null, "DP" + run));
        // The binding row ties the new user to DingTalk user id "ding_"+code, and the tests expect
        // createtoken to resolve the code to exactly that id: with run "1a2b3c4d" and code
        // "c1a2b3c4d", the row holds "ding_c1a2b3c4d".
        jdbc.update("insert into tm_dingtalk_user_binding (id, sys_user_id, sys_user_name, dingtalk_user_id)"
                + " values (?,?,?,?)", MdmCalls.id(), userId, "d" + run, "ding_" + code);
        return userId;
    }

    @Test
    void boundDingtalkUserSignsInWithALoginFreeCode() {
        String run = MdmCalls.run();
        String code = "c" + run;
        bind(run, code);
        String url = "/mdmApi/tmDingtalkUserBindingController/createtoken?dingtalkCode=";
        // Sent with no token header, because the code alone must be enough to sign in.
        JSONObject answer = JSONObject.parseObject(rest.getForObject(url + code, String.class));
        assertTrue(answer.getJSONObject("obj") != null, answer.toJSONString());
        String token = answer.getJSONObject("obj").getString("token");
        assertTrue(token != null && !token.isEmpty(), answer.toJSONString());
        // The issued token must also be stored on the binding row, found here by the system user
        // name.
        assertEquals(token, jdbc.queryForObject("select token from tm_dingtalk_user_binding where sys_user_name = ?",
                String.class, "d" + run));

        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, token);
        JSONObject own = JSONObject.parseObject(rest.exchange("/mdmApi/userApiController/getOwnUserinfo",
                HttpMethod.POST, new HttpEntity<>(headers), String.class).getBody());
        assertEquals("d" + run, own.getJSONArray("objList").getJSONObject(0).getString("username"), own.toJSONString());
        assertEquals("DP" + run, own.getJSONArray("objList").getJSONObject(0).getString("posCode"));

        // A code nobody is bound to ("x"+run gives "ding_x"+run, which has no row) must be
        // answered with msg "no_binding" instead of a token.
        JSONObject unbound = JSONObject.parseObject(rest.getForObject(url + "x" + run, String.class));
        assertEquals("no_binding", unbound.getString("msg"), unbound.toJSONString());
    }

    @Test
    void bindingIsListedByUserNameUntilItIsRemoved() {
        String run = MdmCalls.run();
        bind(run, "e" + run);
        String base = "/mdmApi/tmDingtalkUserBindingController/";
        JSONObject listed = MdmCalls.post(rest, jdbc, base + "listBySysUserNames", List.of("d" + run));
        assertEquals("ding_e" + run, listed.getJSONArray("objList").getJSONObject(0).getString("dingtalkUserId"));

        JSONObject removed = MdmCalls.post(rest, jdbc, base + "unbindDingtalk?userName=d" + run, "{}");
        assertTrue(removed.getBooleanValue("success"), removed.toJSONString());
        assertEquals(0, MdmCalls.post(rest, jdbc, base + "listBySysUserNames", List.of("d" + run))
                .getJSONArray("objList").size());
        // Removing a binding that is already gone is reported with the message that the user has
        // not bound a DingTalk account.
        JSONObject again = MdmCalls.post(rest, jdbc, base + "unbindDingtalk?userName=d" + run, "{}");
        assertEquals("该用户还未绑定钉钉账号。", again.getString("msg"));
    }
}
