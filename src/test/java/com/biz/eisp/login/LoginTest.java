/*
 * Checks the PC sign-in through the SignIn test helper, then verifies the side effects in tm_user
 * and tm_sys_login_log. The first test uses the helper's standing user: the collect list answers
 * with the token headers and answers code 401 without them. The other tests seed a user with a
 * random name, so that user's error count and failed-log rows start from nothing. signsIn decides
 * success for the direct access entry by looking for the token cookie in the response.
 */
package com.biz.eisp.login;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The PC sign-in of the older line: the right password gives a token with which a protected
 * endpoint answers for that user; a wrong password or a disabled account is refused, logged,
 * and the wrong password counted on the user. The direct access entry signs in only the account
 * whose password it is given.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LoginTest {

    /**
     * A protected endpoint used as a probe; the collect row seeded for the signed-in user makes
     * its answer checkable.
     */
    private static final String COLLECTS = "/tmUserCollectController?getTmUserCollectList";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void rightPasswordSignsInAndTheTokenOpensProtectedEndpoints() {
        String token = SignIn.token(jdbc, rest);
        String collectId = UUID.randomUUID().toString();
        // A row with a fresh id and function name is inserted for the signed-in user, and the list
        // must come back holding exactly this one row.
        jdbc.update("insert into tm_user_collect (id, user_id, username, function_name, create_date) values (?,?,?,?,now())",
                collectId, SignIn.userId, SignIn.userName, "menu " + collectId);

        String body = rest.exchange(COLLECTS, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        JSONArray rows = JSONArray.parseArray(body);
        assertEquals(1, rows.size(), body);
        assertEquals(collectId, rows.getJSONObject(0).getString("id"));
        assertTrue(token.length() > 0);

        // The same GET without sign-in headers still gets a JSON body, carrying code 401 and
        // success false.
        JSONObject refused = JSONObject.parseObject(rest.getForObject(COLLECTS, String.class));
        assertEquals(401, refused.getIntValue("code"));
        assertFalse(refused.getBooleanValue("success"));
    }

    @Test
    void wrongPasswordAndDisabledAccountAreRefusedAndLogged() {
        String name = "w" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        Map<String, String> user = SignIn.seedUser(jdbc, name, "Right#1");

        JSONObject wrong = SignIn.loginPc(rest, name, "Wrong#1");
        assertFalse(wrong.getBooleanValue("success"), wrong.toJSONString());
        // A refused login hands out no flagId.
        assertEquals(null, wrong.getString("flagId"));
        // One wrong password sets the user's login_err_times to 1 and writes one failed log row
        // with status N.
        assertEquals(1, jdbc.queryForObject("select login_err_times from tm_user where id = ?", Integer.class, user.get("userId")));
        assertEquals(1, jdbc.queryForObject("select count(*) from tm_sys_login_log where user_name = ? and login_status = 'N'",
                Integer.class, name));

        // the right password clears the count
        assertTrue(SignIn.loginPc(rest, name, "Right#1").getBooleanValue("success"));
        // After a right password the error count column holds null, not 0.
        assertEquals(null, jdbc.queryForObject("select login_err_times from tm_user where id = ?", Integer.class, user.get("userId")));

        // Setting enable_status to Globals.ONE makes even the right password fail, and that
        // refusal is logged too, bringing the failed rows to 2.
        jdbc.update("update tm_user set enable_status = ? where id = ?", Globals.ONE, user.get("userId"));
        JSONObject disabled = SignIn.loginPc(rest, name, "Right#1");
        assertFalse(disabled.getBooleanValue("success"), disabled.toJSONString());
        assertEquals(2, jdbc.queryForObject("select count(*) from tm_sys_login_log where user_name = ? and login_status = 'N'",
                Integer.class, name));
    }

    @Test
    void directAccessSignsInOnlyTheAccountWhosePasswordIsGiven() {
        String name = "d" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        SignIn.seedUser(jdbc, name, "Right1");

        // Three calls: without credentials, with a wrong password and with the right one; only the
        // last may set the cookie.
        assertFalse(signsIn(rest.getForEntity("/loginController?nonLoginAccess", String.class)));
        assertFalse(signsIn(rest.getForEntity("/loginController?nonLoginAccess&userName=" + name + "&password=Wrong1", String.class)));
        assertTrue(signsIn(rest.getForEntity("/loginController?nonLoginAccess&userName=" + name + "&password=Right1", String.class)));
    }

    /** whether the answer hands out a sign-in token cookie */
    private static boolean signsIn(ResponseEntity<String> answer) {
        // get returns null when the answer has no Set-Cookie header, hence the null check.
        List<String> cookies = answer.getHeaders().get(HttpHeaders.SET_COOKIE);
        // Matching the key followed by = avoids counting a different cookie whose name merely
        // starts with the same text.
        return cookies != null && cookies.stream().anyMatch(c -> c.startsWith(AppcenterUtil.COOK_KEY + "="));
    }
}
