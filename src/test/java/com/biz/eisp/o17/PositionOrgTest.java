/*
 * Creates a position-org link through addOrUpdate without an id and finds it in the grid by
 * position code. It then calls addOrUpdate again with the id and only orgName, checking that
 * orgCode and orgType keep their values. Finally it deletes the link and checks that a second
 * delete of the same id is refused.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A business manager's position is linked to the orgs it covers: the link is saved, found in the
 * grid, changed in part (fields left out keep their values) and deleted.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PositionOrgTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts the method name and its parameters in the query string with SignIn headers and parses
     * the response as a JSON object.
     */
    private JSONObject call(String query) {
        return JSONObject.parseObject(rest.exchange("/tmPositionOrgController?" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody());
    }

    @Test
    void positionOrgLinkIsSavedChangedInPartAndDeleted() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String pos = "PM" + s;
        // With no id the call creates a row; orgType 32 is checked again after the partial update.
        assertTrue(call("addOrUpdate&positionCode=" + pos + "&positionName=Manager&orgCode=O" + s
                + "&orgName=North&orgType=32").getBooleanValue("success"));

        JSONObject grid = call("findTmPositionOrgGrid&positionCode=" + pos);
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        String id = grid.getJSONArray("rows").getJSONObject(0).getString("id");

        // Only id and orgName are sent, so every other field must keep its earlier value.
        assertTrue(call("addOrUpdate&id=" + id + "&orgName=South").getBooleanValue("success"));
        JSONObject row = call("findTmPositionOrgGrid&positionCode=" + pos).getJSONArray("rows").getJSONObject(0);
        assertEquals("South", row.getString("orgName"));
        assertEquals("O" + s, row.getString("orgCode"));
        assertEquals("32", row.getString("orgType"));

        assertTrue(call("delTmPositionOrg&ids=" + id).getBooleanValue("success"));
        // Total 0 shows the row is gone.
        assertEquals(0, call("findTmPositionOrgGrid&positionCode=" + pos).getIntValue("total"));
        // A second delete of the same id fails because no row is left.
        assertFalse(call("delTmPositionOrg&ids=" + id).getBooleanValue("success"));
    }
}
