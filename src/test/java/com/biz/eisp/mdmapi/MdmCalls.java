/*
 * Shared helpers for the mdm tests. id and run make unique keys; get and post send requests with
 * the signed-in user's headers from SignIn and parse the answer with fastjson. The seed methods
 * insert master-data rows directly with JdbcTemplate and return the new ids. Seeds are chained by
 * those ids, with an org id going into position and a position id going into user or role, so
 * callers must create parents first.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

/**
 * Calls to the mdmApi endpoints as the signed-in test user, and seed rows of the master data
 * (orgs, positions, users) the mdm tests share.
 */
public final class MdmCalls {

    private MdmCalls() {
    }

    public static String id() {
        // A random UUID with its dashes removed, always 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A short unique suffix for codes. */
    public static String run() {
        // The first 8 hex characters of a fresh id, appended to codes and names so that rows from
        // separate tests and runs rarely collide in a shared database.
        return id().substring(0, 8);
    }

    public static JSONObject get(TestRestTemplate rest, JdbcTemplate jdbc, String url) {
        String body = rest.exchange(url, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class)
                .getBody();
        return JSONObject.parseObject(body);
    }

    public static JSONObject post(TestRestTemplate rest, JdbcTemplate jdbc, String url, Object body) {
        // A String body is sent verbatim, so "{}" stays "{}"; anything else is serialized by
        // fastjson, so List.of("d1") becomes ["d1"].
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        String answer = rest.exchange(url, HttpMethod.POST, new HttpEntity<>(json, SignIn.headers(jdbc, rest)),
                String.class).getBody();
        return JSONObject.parseObject(answer);
    }

    /** The rows of the answer's pageInfo. */
    public static JSONArray pageRows(JSONObject answer) {
        // Expects a paged answer and throws NullPointerException if the answer has no pageInfo
        // object.
        return answer.getJSONObject("pageInfo").getJSONArray("list");
    }

    public static String org(JdbcTemplate jdbc, String code, String codeRule, String parentId) {
        String id = id();
        // Each org is inserted with org_type "1" and enable_status "0". codeRule is stored as
        // given, so callers build a child's rule by extending the parent's.
        jdbc.update("insert into tm_org (id, parent_id, org_code, org_name, org_type, code_rule, enable_status)"
                + " values (?,?,?,?,?,?,?)", id, parentId, code, "org " + code, "1", codeRule, "0");
        return id;
    }

    public static String position(JdbcTemplate jdbc, String code, String orgId, String parentId, String codeRule) {
        String id = id();
        jdbc.update("insert into tm_position (id, position_code, position_name, org_id, parent_id, code_rule,"
                + " enable_status) values (?,?,?,?,?,?,?)", id, code, "pos " + code, orgId, parentId, codeRule, "0");
        return id;
    }

    /** A user holding the position as its main one. */
    public static String user(JdbcTemplate jdbc, String userName, String positionId) {
        String id = id();
        jdbc.update("insert into tm_user (id, username, fullname, user_type, enable_status) values (?,?,?,?,?)",
                id, userName, "user " + userName, "1", "0");
        // With a null position only the user row is written, which gives a user without positions.
        if (positionId != null) {
            // is_main is written as 0 for the single position link made here.
            jdbc.update("insert into tm_r_user_position (id, user_id, position_id, is_main, status) values (?,?,?,?,?)",
                    id(), id, positionId, 0, "0");
        }
        return id;
    }

    /** A role given to the position. */
    public static String role(JdbcTemplate jdbc, String code, String positionId) {
        String id = id();
        jdbc.update("insert into tm_role (id, role_code, role_name, enable_status) values (?,?,?,?)",
                id, code, "role " + code, "0");
        // The link row gets its own id, separate from the role id that is returned.
        jdbc.update("insert into tm_r_position_role (id, position_id, role_id) values (?,?,?)", id(), positionId, id);
        return id;
    }
}
