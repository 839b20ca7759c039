/*
 * Checks the mdmApi customer and terminal queries against rows inserted straight into the master
 * data tables. customer adds a customer and, when a position is given, the link row through which
 * that position serves it. The tests then call the endpoints through MdmCalls and compare sets of
 * returned codes, so row order does not matter. Every code embeds MdmCalls.run(), and the list
 * calls filter on it or on a code built from it, so rows from other tests stay out of the results.
 * Tests that read SignIn's org, position or user fields call SignIn.token first.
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

/**
 * Customers and terminals as the sales services find them: by position, by org tree, under the
 * user's data permission, with the positions that serve them.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CustomerTerminalTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String customer(String code, String orgId, String positionId) {
        String id = MdmCalls.id();
        jdbc.update("insert into tm_customer (id, customer_code, customer_name, org_id, enable_status) values (?,?,?,?,?)",
                id, code, "cust " + code, orgId, "009");
        // A null positionId leaves the customer without any serving position, as with customer C
        // in the paging test and both customers in the org tree test.
        if (positionId != null) {
            jdbc.update("insert into tm_r_cust_pos_bg (id, customer_id, position_id, business_group, org_id)"
                    + " values (?,?,?,?,?)", MdmCalls.id(), id, positionId, "BG" + code, orgId);
        }
        return id;
    }

    private static Set<String> codes(JSONArray rows, String field) {
        // Collected into a Set so that the checks ignore row order and repeated codes.
        return rows.stream().map(o -> ((JSONObject) o).getString(field)).collect(Collectors.toSet());
    }

    @Test
    void customersOfAPositionArePagedLeavingOutTheExcludedIds() {
        String run = MdmCalls.run();
        SignIn.token(jdbc, rest);
        String pos = MdmCalls.position(jdbc, "CP" + run, SignIn.orgId, null, "CP" + run);
        customer("A" + run, SignIn.orgId, pos);
        String b = customer("B" + run, SignIn.orgId, pos);
        customer("C" + run, SignIn.orgId, null);
        // A and B are served by the new position, and C by none. notIds excludes B, so A is the
        // only customer left.
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/customerController/getCustomerByPosIdPage",
                Map.of("posId", pos, "notIds", b, "page", "1", "rows", "10"));
        assertEquals(Set.of("A" + run), codes(MdmCalls.pageRows(answer), "customerCode"), answer.toJSONString());
    }

    @Test
    void customerSelectionFollowsTheUsersDataPermissionOnTheMenu() {
        String run = MdmCalls.run();
        SignIn.token(jdbc, rest);
        String other = MdmCalls.position(jdbc, "OP" + run, SignIn.orgId, null, "OP" + run);
        customer("M" + run, SignIn.orgId, SignIn.positionId);
        customer("N" + run, SignIn.orgId, other);
        // two menus whose customer selection is controlled; the user is granted "own position" on the first
        String granted = MdmCalls.id();
        String denied = MdmCalls.id();
        // Both menus get a position rule on selectcust, but only the first is linked to the role
        // below and given a value for it.
        for (String fun : List.of(granted, denied)) {
            jdbc.update("insert into tm_r_function_authobj (id, function_id, authobj, fun_code) values (?,?,?,?)",
                    MdmCalls.id(), fun, "position", "selectcust");
        }
        String role = MdmCalls.role(jdbc, "CR" + run, SignIn.positionId);
        String rf = MdmCalls.id();
        // rf links the role to the granted menu; the role's rule value is then stored against that
        // link.
        jdbc.update("insert into tm_r_role_function (id, role_id, function_id) values (?,?,?)", rf, role, granted);
        jdbc.update("insert into tm_r_role_func_authobj (id, authobj, authobj_value, fun_code, role_function_id)"
                + " values (?,?,?,?,?)", MdmCalls.id(), "position", "50", "selectcust", rf);

        String url = "/mdmApi/customerController/getCustomerComSelectPage";
        JSONObject mine = MdmCalls.post(rest, jdbc, url,
                Map.of("clickFunctionId", granted, "customerCode", run, "page", "1", "rows", "10"));
        // On the granted menu, only M, which is served by the user's own position, is listed.
        assertEquals(Set.of("M" + run), codes(MdmCalls.pageRows(mine), "customerCode"), mine.toJSONString());
        JSONObject none = MdmCalls.post(rest, jdbc, url,
                Map.of("clickFunctionId", denied, "customerCode", run, "page", "1", "rows", "10"));
        // On the denied menu the customer selection is controlled but nothing is granted, so the
        // list is empty.
        assertEquals(0, MdmCalls.pageRows(none).size(), none.toJSONString());
        // Without clickFunctionId no menu rule applies, and both customers matching the run value
        // are listed.
        JSONObject free = MdmCalls.post(rest, jdbc, url, Map.of("customerCode", run, "page", "1", "rows", "10"));
        assertEquals(Set.of("M" + run, "N" + run), codes(MdmCalls.pageRows(free), "customerCode"));
    }

    @Test
    void customersOfAnOrgTreeAndOfTheOrgAlone() {
        String run = MdmCalls.run();
        String top = MdmCalls.org(jdbc, "T" + run, "T" + run, null);
        // The sub org is stored with top as its parent and a code extending the top org's code.
        String sub = MdmCalls.org(jdbc, "S" + run, "T" + run + "01", top);
        customer("X" + run, top, null);
        customer("Y" + run, sub, null);
        // Asking down the tree from the top org returns customers of both orgs; asking for the org
        // alone returns only X.
        JSONObject down = MdmCalls.get(rest, jdbc, "/mdmApi/customerController/getCustListByOrgDown?orgCode=T" + run);
        assertEquals(Set.of("X" + run, "Y" + run), codes(down.getJSONArray("list"), "customerCode"));
        JSONObject own = MdmCalls.get(rest, jdbc, "/mdmApi/customerController/getCustListByOrg?orgCode=T" + run);
        assertEquals(Set.of("X" + run), codes(own.getJSONArray("list"), "customerCode"));
    }

    @Test
    void customerDetailListsTheServingPositionsAndTheirHolders() {
        String run = MdmCalls.run();
        SignIn.token(jdbc, rest);
        // The customer is served by the signed-in user's position, so its detail must list that
        // position together with the user's name and org code.
        customer("D" + run, SignIn.orgId, SignIn.positionId);
        JSONObject answer = MdmCalls.get(rest, jdbc, "/mdmApi/customerController/getCustomerDetailByCode?customerCode=D" + run);
        JSONArray rows = answer.getJSONArray("objList");
        assertEquals(1, rows.size(), answer.toJSONString());
        assertEquals(SignIn.positionCode, rows.getJSONObject(0).getString("positionCode"));
        assertEquals(SignIn.userName, rows.getJSONObject(0).getString("userName"));
        assertEquals(SignIn.orgCode, rows.getJSONObject(0).getString("orgCode"));
    }

    @Test
    void terminalsArePagedByTheirCustomersAndShowTheirServingPositions() {
        String run = MdmCalls.run();
        SignIn.token(jdbc, rest);
        String c1 = customer("E" + run, SignIn.orgId, null);
        String c2 = customer("F" + run, SignIn.orgId, null);
        String t1 = MdmCalls.id();
        String t2 = MdmCalls.id();
        // Two terminals, each tied to its own customer, both served by the user's position.
        for (String[] t : new String[][] {{t1, "TA" + run, c1}, {t2, "TB" + run, c2}}) {
            jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, org_id, enable_status) values (?,?,?,?,?)",
                    t[0], t[1], "term " + t[1], SignIn.orgId, 0);
            jdbc.update("insert into tm_r_term_cust_pos_bg (id, terminal_id, customer_id, position_id, business_group)"
                    + " values (?,?,?,?,?)", MdmCalls.id(), t[0], t[2], SignIn.positionId, "BG");
        }
        // terminalCode run matches both terminals, and custList with E narrows the page to TA.
        JSONObject page = MdmCalls.post(rest, jdbc, "/mdmApi/terminalController/getTerminalPage",
                Map.of("terminalCode", run, "custList", "E" + run, "page", "1", "rows", "10"));
        JSONArray rows = MdmCalls.pageRows(page);
        assertEquals(1, rows.size(), page.toJSONString());
        assertEquals("TA" + run, rows.getJSONObject(0).getString("terminalCode"));
        assertEquals("E" + run, rows.getJSONObject(0).getString("customerCode"));
        assertEquals(SignIn.orgName, rows.getJSONObject(0).getString("orgName"));

        // The detail of TB must show its customer F and the position that serves it.
        JSONObject detail = MdmCalls.get(rest, jdbc, "/mdmApi/terminalController/getTerminalsDetailByCode?terminalCode=TB" + run);
        JSONObject post = detail.getJSONArray("objList").getJSONObject(0);
        assertEquals("F" + run, post.getString("customerCode"));
        assertEquals(SignIn.positionCode, post.getString("positionCode"));
    }
}
