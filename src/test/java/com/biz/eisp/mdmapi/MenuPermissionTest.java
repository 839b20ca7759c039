/*
 * Exercises the menu and permission endpoints for the signed-in user from SignIn. seedMenu writes
 * an icon, a menu with two buttons, and a role on the user's position that grants the menu with
 * one button plus two data-permission objects. Each test then reads the seeded menu back through a
 * different endpoint, matching it by the returned menu id or by the per-run codes. The icon test
 * seeds its own two icons and needs no menu.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Menus and their icons, and what a user may do on a menu, given through the roles of its
 * positions: the menus it reaches, the buttons it lacks, the data-permission objects it holds.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MenuPermissionTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A menu with buttons "a" and "b" and an icon; the signed-in user's position gets a role that
     * grants the menu with button "a" only, and two data-permission objects. Returns the menu id.
     */
    private String seedMenu(String run) {
        // Signs in before SignIn.positionId is read below, so the role is placed on the signed-in
        // user's own position.
        SignIn.token(jdbc, rest);
        String icon = MdmCalls.id();
        jdbc.update("insert into tm_icon (id, icon_name, path) values (?,?,?)", icon, "i" + run, "/img/" + run + ".png");
        String fun = MdmCalls.id();
        jdbc.update("insert into tm_function (id, function_name, function_url, function_level, function_order, icon_id)"
                + " values (?,?,?,?,?,?)", fun, "menu " + run, "/m/" + run, 1, 1, icon);
        String opA = MdmCalls.id();
        jdbc.update("insert into tm_operation (id, function_id, operation_code, operation_name) values (?,?,?,?)",
                opA, fun, "a" + run, "button a");
        jdbc.update("insert into tm_operation (id, function_id, operation_code, operation_name) values (?,?,?,?)",
                MdmCalls.id(), fun, "b" + run, "button b");
        String role = MdmCalls.role(jdbc, "R" + run, SignIn.positionId);
        String rf = MdmCalls.id();
        // The operation column holds the granted operation ids as a comma-ended string. Listing
        // only button a's id leaves button b as the one the user lacks.
        jdbc.update("insert into tm_r_role_function (id, role_id, function_id, operation) values (?,?,?,?)",
                rf, role, fun, opA + ",");
        // Both data-permission objects hang off the same role-function row but carry different fun
        // codes, "selectcust" and "other", so filtering by fun code can be told apart from the
        // full list.
        jdbc.update("insert into tm_r_role_func_authobj (id, authobj, authobj_value, fun_code, role_function_id)"
                + " values (?,?,?,?,?)", MdmCalls.id(), "position", "50", "selectcust", rf);
        jdbc.update("insert into tm_r_role_func_authobj (id, authobj, authobj_value, fun_code, role_function_id)"
                + " values (?,?,?,?,?)", MdmCalls.id(), "org", "20", "other", rf);
        return fun;
    }

    @Test
    void signedInUserReachesTheMenusOfItsRoles() {
        String run = MdmCalls.run();
        String fun = seedMenu(run);
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/permissionApi/getPermissionByUserId", "{}");
        // Menus the user already had are skipped by matching on the seeded menu id, and
        // orElseThrow fails the test if that menu is missing.
        JSONObject menu = answer.getJSONArray("objList").stream().map(o -> (JSONObject) o)
                .filter(o -> fun.equals(o.getString("id"))).findFirst().orElseThrow();
        assertEquals("/m/" + run, menu.getString("functionUrl"));
        // The icon path is reached through the menu's icon_id, not stored on the menu row itself.
        assertEquals("/img/" + run + ".png", menu.getString("iconPath"));
    }

    @Test
    void buttonsTheUserLacksAreListedBehindARandomLeadingCode() {
        String run = MdmCalls.run();
        String fun = seedMenu(run);
        String url = "/mdmApi/operationApiController/findNoOperationByUserAndFunId?userId=" + SignIn.userId
                + "&functionId=" + fun;
        // With a version set, the answer holds two entries: first one whose code is 32 lowercase
        // hex characters, then b+run. a+run is absent because the role grants it.
        List<String> codes = MdmCalls.get(rest, jdbc, url + "&version=1").getJSONArray("objList").stream()
                .map(o -> ((JSONObject) o).getString("operationCode")).collect(Collectors.toList());
        assertEquals(2, codes.size(), codes.toString());
        assertTrue(codes.get(0).matches("[0-9a-f]{32}"), codes.toString());
        assertEquals("b" + run, codes.get(1));

        // without a version nothing is looked up
        assertEquals(1, MdmCalls.get(rest, jdbc, url).getJSONArray("objList").size());
    }

    @Test
    void dataPermissionObjectsOfTheMenuAreNarrowedByFunctionCode() {
        String run = MdmCalls.run();
        String fun = seedMenu(run);
        String base = "/mdmApi/operationApiController/";
        JSONObject all = MdmCalls.get(rest, jdbc, base + "findAuthobjUserAndFunId?userId=" + SignIn.userId
                + "&functionId=" + fun);
        Set<String> objs = all.getJSONArray("objList").stream().map(o -> ((JSONObject) o).getString("authobj"))
                .collect(Collectors.toSet());
        // Compared as sets, so the order in which the objects come back is not checked.
        assertEquals(Set.of("position", "org"), objs);

        JSONObject cust = MdmCalls.get(rest, jdbc, base + "findAuthobjUserAndFunIdAndFuncode?userId="
                + SignIn.userId + "&functionId=" + fun + "&funCode=selectcust");
        // Only the "selectcust" object, valued "50", passes the fun code filter; the "org" object
        // with fun code "other" is dropped.
        assertEquals(1, cust.getJSONArray("objList").size(), cust.toJSONString());
        assertEquals("50", cust.getJSONArray("objList").getJSONObject(0).getString("authobjValue"));
    }

    @Test
    void iconsAreFoundByTheirIds() {
        String run = MdmCalls.run();
        String a = MdmCalls.id();
        String b = MdmCalls.id();
        jdbc.update("insert into tm_icon (id, icon_name, path) values (?,?,?)", a, "ia" + run, "/a.png");
        jdbc.update("insert into tm_icon (id, icon_name, path) values (?,?,?)", b, "ib" + run, "/b.png");
        // Both ids are passed as one comma-joined query parameter.
        JSONObject answer = MdmCalls.get(rest, jdbc, "/mdmApi/tmIconController/findIconByIds?ids=" + a + "," + b);
        Set<String> names = answer.getJSONArray("objList").stream().map(o -> ((JSONObject) o).getString("iconName"))
                .collect(Collectors.toSet());
        assertEquals(Set.of("ia" + run, "ib" + run), names);
    }
}
