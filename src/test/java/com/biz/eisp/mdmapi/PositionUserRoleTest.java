/*
 * Tests how positions, users and roles are read back, building under the signed-in user from
 * SignIn. seedSubordinate adds an org under the user's org, a position under the user's position
 * and a holder for that position. It returns their ids as {orgId, posId, userId}, and the tests
 * index into that array by position. Each test reads the structure through one group of endpoints
 * and, in two of them, also checks the answer for a user without positions.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The org structure as the other services read it: positions with their holders, the users
 * under a user's orgs, the roles a user holds through its positions.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PositionUserRoleTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** A sub org of the signed-in user's org with a position under the user's and its holder. */
    private String[] seedSubordinate(String run) {
        // The token call comes before SignIn.orgId, orgCode, positionId and positionCode are read,
        // and the new org and position become children of the signed-in user's own.
        SignIn.token(jdbc, rest);
        // The code rule extends the signed-in org's code with the run suffix, keeping the new org
        // under that org's prefix.
        String orgId = MdmCalls.org(jdbc, "SO" + run, SignIn.orgCode + run, SignIn.orgId);
        String posId = MdmCalls.position(jdbc, "SP" + run, orgId, SignIn.positionId, SignIn.positionCode + run);
        String userId = MdmCalls.user(jdbc, "su" + run, posId);
        return new String[] {orgId, posId, userId};
    }

    @Test
    void positionPageShowsHolderOrgAndParent() {
        String run = MdmCalls.run();
        seedSubordinate(run);
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/positionApiController/findPositionByPage",
                Map.of("positionCode", "SP" + run, "page", "1", "rows", "10"));
        JSONArray rows = MdmCalls.pageRows(answer);
        assertEquals(1, rows.size(), answer.toJSONString());
        JSONObject row = rows.getJSONObject(0);
        assertEquals("su" + run, row.getString("userName"));
        assertEquals("SO" + run, row.getString("orgCode"));
        // parentCode comes from the parent position linked by id, which is the signed-in user's
        // position.
        assertEquals(SignIn.positionCode, row.getString("parentCode"));

        JSONObject parent = MdmCalls.get(rest, jdbc,
                "/mdmApi/positionApiController/getParentByIdOrPosCode?posCode=SP" + run);
        // Looking up by the child's position code returns the parent by id, again the signed-in
        // user's position.
        assertEquals(SignIn.positionId, parent.getJSONObject("obj").getString("id"));
    }

    @Test
    void rolesOfAUserComeThroughItsPositions() {
        String run = MdmCalls.run();
        String[] s = seedSubordinate(run);
        // Both roles go on the same position, so the holder reaches both through it.
        MdmCalls.role(jdbc, "RA" + run, s[1]);
        MdmCalls.role(jdbc, "RB" + run, s[1]);

        JSONObject byUser = MdmCalls.get(rest, jdbc, "/mdmApi/roleController/getRolesByUser?userId=" + s[2]);
        Set<String> codes = byUser.getJSONArray("objList").stream()
                .map(o -> ((JSONObject) o).getString("roleCode")).collect(Collectors.toSet());
        assertEquals(Set.of("RA" + run, "RB" + run), codes);

        JSONObject byPos = MdmCalls.get(rest, jdbc, "/mdmApi/roleController/getRolesByPos?posCode=SP" + run);
        assertEquals(2, byPos.getJSONArray("objList").size(), byPos.toJSONString());
        // a user without positions has no roles
        String lone = MdmCalls.user(jdbc, "lu" + run, null);
        // For a user with no positions, objList is absent altogether rather than an empty array.
        assertTrue(MdmCalls.get(rest, jdbc, "/mdmApi/roleController/getRolesByUser?userId=" + lone)
                .getJSONArray("objList") == null);
    }

    @Test
    void downUsersAreTheHoldersInTheUsersOrgsAndTheOrgsUnderThem() {
        String run = MdmCalls.run();
        seedSubordinate(run);
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/userApiController/getDownUserByCon",
                Map.of("userId", SignIn.userId, "page", "1", "rows", "100"));
        List<String> names = MdmCalls.pageRows(answer).stream().map(o -> ((JSONObject) o).getString("username"))
                .collect(Collectors.toList());
        assertTrue(names.contains("su" + run), answer.toJSONString());
        // The signed-in user appears among its own down users, alongside the holder of the
        // position in the sub org.
        assertTrue(names.contains(SignIn.userName), answer.toJSONString());

        // a user without positions has nobody under it
        String lone = MdmCalls.user(jdbc, "lu" + run, null);
        JSONObject none = MdmCalls.post(rest, jdbc, "/mdmApi/userApiController/getDownUserByCon",
                Map.of("userId", lone));
        // A user with no positions gets a failed answer with message "无下级人员" instead of an empty
        // page.
        assertFalse(none.getBooleanValue("success"));
        assertEquals("无下级人员", none.getString("msg"));
    }

    @Test
    void holdersOfPositionsAreFoundByPositionCodes() {
        String run = MdmCalls.run();
        seedSubordinate(run);
        // The body is a JSON array of position codes: one seeded here and one held by the
        // signed-in user.
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/userApiController/findPositionUserByCodes",
                List.of("SP" + run, SignIn.positionCode));
        // toMap throws on a duplicate position code, so each code must come back exactly once.
        Map<String, String> userByPos = answer.getJSONArray("objList").stream().map(o -> (JSONObject) o)
                .collect(Collectors.toMap(o -> o.getString("positionCode"), o -> o.getString("username")));
        assertEquals(Map.of("SP" + run, "su" + run, SignIn.positionCode, SignIn.userName), userByPos);

        JSONObject joined = MdmCalls.get(rest, jdbc,
                "/mdmApi/positionApiController/getUserAndPositionInfoByPosCodes?posCodes=SP" + run);
        // The joined lookup returns the holders' names under userNames, next to the position's
        // name.
        assertEquals("su" + run, joined.getJSONObject("obj").getString("userNames"));
        assertEquals("pos SP" + run, joined.getJSONObject("obj").getString("positionName"));
    }
}
