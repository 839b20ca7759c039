package com.biz.eisp;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.login.utils.LoginParamUtils;
import com.biz.eisp.login.utils.Snippet;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;
import java.util.UUID;

/**
 * Shared test helper: seeds a user (once per run, unique names) with an org, a main position and
 * the MD5 password digest the login compares, signs it in through the program's own PC login
 * (/loginController?loginPc, account and password AES-encrypted as the login page sends them)
 * and gives the token as the loginUserToken header that AppcenterUtil.getUserKey reads.
 * <pre>
 *   HttpHeaders h = SignIn.headers(jdbc, rest);
 *   rest.exchange(url, HttpMethod.POST, new HttpEntity&lt;&gt;(body, h), String.class);
 *   SignIn.userId / SignIn.orgId / SignIn.positionId ... describe the signed-in user.
 * </pre>
 */
public final class SignIn {

    /**
     * Used both to seed the stored digest and to sign in, so changing it keeps the two in step.
     */
    public static final String PASSWORD = "Test#Pwd123";

    /** the seeded user (set by the first call of headers/token) */
    public static String userName;
    public static String userId;
    public static String fullName;
    public static String orgId;
    public static String orgCode;
    public static String orgName;
    public static String positionId;
    public static String positionCode;
    public static String positionName;

    /**
     * Null until the first successful sign-in, and set only inside the synchronized token().
     */
    private static String token;

    private SignIn() {
    }

    /** JSON headers carrying the token of the seeded, signed-in user. */
    public static HttpHeaders headers(JdbcTemplate jdbc, TestRestTemplate rest) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The header name comes from AppcenterUtil.TOKEN_TITLE, so it follows whatever name the
        // program reads the token from.
        headers.set(AppcenterUtil.TOKEN_TITLE, token(jdbc, rest));
        return headers;
    }

    /** The token of the seeded user; seeds and signs in on first use (the token lives 24 h). */
    public static synchronized String token(JdbcTemplate jdbc, TestRestTemplate rest) {
        // Seeding runs at most once per JVM. userName stays set even if the login fails, so a
        // later call signs in the same user again instead of seeding another.
        if (token == null) {
            if (userName == null) {
                // The first 10 hex characters of a random UUID. With the "t" prefix the user name
                // has 11 characters, such as "t3f9a0c1b2d".
                String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                Map<String, String> u = seedUser(jdbc, "t" + s, PASSWORD);
                userName = u.get("userName");
                userId = u.get("userId");
                fullName = u.get("fullName");
                orgId = u.get("orgId");
                orgCode = u.get("orgCode");
                orgName = u.get("orgName");
                positionId = u.get("positionId");
                positionCode = u.get("positionCode");
                positionName = u.get("positionName");
            }
            // The token comes from the real login endpoint, so it is one the program itself issued
            // and will accept.
            JSONObject answer = loginPc(rest, userName, PASSWORD);
            // Both success and a non-null flagId are required. A failure throws and leaves token
            // null, so the next call retries the login.
            if (!answer.getBooleanValue("success") || answer.getString("flagId") == null) {
                throw new IllegalStateException("test user could not sign in: " + answer);
            }
            token = answer.getString("flagId");
        }
        return token;
    }

    /**
     * Seeds an enabled user with its own org and main position; returns userName, userId,
     * fullName, orgId, orgCode, orgName, positionId, positionCode, positionName.
     */
    public static Map<String, String> seedUser(JdbcTemplate jdbc, String userName, String password) {
        // The ids are 32 hex characters: a UUID with its dashes removed.
        String userId = UUID.randomUUID().toString().replace("-", "");
        String orgId = UUID.randomUUID().toString().replace("-", "");
        String posId = UUID.randomUUID().toString().replace("-", "");
        // The org and position codes are built from the user name, so they are as unique as it is.
        // Each also serves as its own code_rule.
        String orgCode = "O" + userName;
        String posCode = "P" + userName;
        // The org row goes in first because the position row below points at it through org_id.
        jdbc.update("insert into tm_org (id, org_code, org_name, org_type, code_rule, enable_status, create_date)"
                + " values (?,?,?,?,?,?,now())", orgId, orgCode, "org " + userName, "1", orgCode, "0");
        jdbc.update("insert into tm_position (id, position_code, position_name, position_level, org_id, code_rule,"
                + " enable_status, create_date) values (?,?,?,?,?,?,?,now())",
                posId, posCode, "pos " + userName, 1, orgId, posCode, "0");
        // an internal user (type 0), enabled with the older line's code Globals.ZERO as its user service writes it
        jdbc.update("insert into tm_user (id, username, fullname, password, user_type, enable_status, create_date)"
                + " values (?,?,?,?,?,?,now())",
                userId, userName, "user " + userName, Md5EncryptionAndDecryption.encryPwd(password), "0", Globals.ZERO);
        // is_main 0 marks the main position
        jdbc.update("insert into tm_r_user_position (id, user_id, position_id, is_main, status) values (?,?,?,?,?)",
                UUID.randomUUID().toString().replace("-", ""), userId, posId, 0, "0");
        // Map.of refuses null values; every value here is non-null.
        return Map.of("userName", userName, "userId", userId, "fullName", "user " + userName,
                "orgId", orgId, "orgCode", orgCode, "orgName", "org " + userName,
                "positionId", posId, "positionCode", posCode, "positionName", "pos " + userName);
    }

    /** Posts account and password, AES-encrypted as the login page does, to the PC login; its answer. */
    public static JSONObject loginPc(TestRestTemplate rest, String userName, String password) {
        JSONObject body = new JSONObject();
        // aesEncrypt declares a checked exception, so it is wrapped here and callers need no
        // throws clause.
        try {
            body.put("username", Snippet.aesEncrypt(userName, LoginParamUtils.getEncryptKey()));
            body.put("password", Snippet.aesEncrypt(password, LoginParamUtils.getEncryptKey()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // This is a relative path; TestRestTemplate resolves it against the port the test server
        // listens on.
        String answer = rest.postForObject("/loginController?loginPc", new HttpEntity<>(body.toJSONString(), headers),
                String.class);
        return JSONObject.parseObject(answer);
    }
}
