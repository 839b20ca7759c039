/*
 * Inserts a parent org and two child orgs straight into tm_org and queries the org picker of
 * /tmPositionOrgController with different filters. One child is stored with enable_status
 * Globals.ZERO and the other with Globals.ONE. Unlike the other helpers, find parses the response
 * as a bare JSON array. The checks are that both children are listed under the parent with integer
 * status, that the enable filter keeps only North, and that the name filter finds South without a
 * parentId.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.common.constant.Globals;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The org picker of the position-org page lists the orgs under a parent, filtered by name and
 * enable status; the older enable codes of the table come out as 0 (enabled) and 1 (disabled).
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrgPickerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * findOrgList plus its filters travel in the query string; the body comes back as a JSON array
     * of orgs.
     */
    private JSONArray find(String query) {
        return JSONArray.parseArray(rest.exchange("/tmPositionOrgController?findOrgList&" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody());
    }

    @Test
    void orgsUnderAParentAreListedWithTheirStatus() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String parent = "PO" + s;
        // The parent has no parent_id, and its id and org code share one value.
        jdbc.update("insert into tm_org (id, org_code, org_name, enable_status) values (?,?,?,?)", parent, parent, "Head", Globals.ZERO);
        jdbc.update("insert into tm_org (id, parent_id, org_code, org_name, org_type, enable_status) values (?,?,?,?,?,?)",
                "A" + s, parent, "A" + s, "North " + s, "32", Globals.ZERO);
        jdbc.update("insert into tm_org (id, parent_id, org_code, org_name, org_type, enable_status) values (?,?,?,?,?,?)",
                "B" + s, parent, "B" + s, "South " + s, "32", Globals.ONE);

        // Only the two children, not the parent itself, come back for this parentId.
        JSONArray all = find("parentId=" + parent);
        assertEquals(2, all.size(), all.toJSONString());
        for (int i = 0; i < all.size(); i++) {
            JSONObject org = all.getJSONObject(i);
            // Children are told apart by id prefix: A, stored with Globals.ZERO, must read 0 and
            // B, stored with Globals.ONE, must read 1, both as integers.
            assertEquals(org.getString("id").startsWith("A") ? 0 : 1, org.getIntValue("enableStatus"), org.toJSONString());
            assertEquals(parent, org.getString("parentId"));
        }
        JSONArray enabled = find("parentId=" + parent + "&enableStatus=" + Globals.ZERO);
        assertEquals(1, enabled.size());
        assertEquals("North " + s, enabled.getJSONObject(0).getString("orgName"));
        // Name filter alone with no parentId; the suffix in the name keeps the match to one row.
        JSONArray byName = find("orgName=South " + s);
        assertEquals(1, byName.size());
        assertEquals("B" + s, byName.getJSONObject(0).getString("orgCode"));
    }
}
