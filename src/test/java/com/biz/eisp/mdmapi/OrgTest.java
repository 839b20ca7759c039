/*
 * Tests the org endpoints on orgs seeded through MdmCalls: a top org coded T+run and a child coded
 * S+run whose code rule extends the parent's with "01". The paged list is searched by a code
 * fragment and by parent id. The code lookups walk from a user's position to its org, and from an
 * org down to the orgs under it.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Organisations: the paged org list and the orgs of a user and under an org.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrgTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void orgListIsPagedByCodeAndParent() {
        String run = MdmCalls.run();
        String top = MdmCalls.org(jdbc, "T" + run, "T" + run, null);
        // The child's code rule, "T"+run+"01", starts with the parent's "T"+run, which is the
        // prefix the down-codes lookup is expected to follow.
        MdmCalls.org(jdbc, "S" + run, "T" + run + "01", top);
        String url = "/mdmApi/orgApiController/findOrgListMainPage";
        // Searching by run alone matches both codes, since each one contains it; the assertion
        // requires the parent before the child.
        JSONObject byCode = MdmCalls.post(rest, jdbc, url, Map.of("orgCode", run, "page", "1", "rows", "10"));
        assertEquals(List.of("T" + run, "S" + run), MdmCalls.pageRows(byCode).stream()
                .map(o -> ((JSONObject) o).getString("orgCode")).collect(Collectors.toList()), byCode.toJSONString());
        // Filtering by parent id returns only the direct child, not the parent itself.
        JSONObject children = MdmCalls.post(rest, jdbc, url, Map.of("parentId", top, "page", "1", "rows", "10"));
        assertEquals(1, MdmCalls.pageRows(children).size());
        assertEquals("S" + run, MdmCalls.pageRows(children).getJSONObject(0).getString("orgCode"));
    }

    @Test
    void orgsOfAUsersMainPositionAndOfAnOrgTree() {
        String run = MdmCalls.run();
        String top = MdmCalls.org(jdbc, "T" + run, "T" + run, null);
        String sub = MdmCalls.org(jdbc, "S" + run, "T" + run + "01", top);
        String user = MdmCalls.user(jdbc, "u" + run, MdmCalls.position(jdbc, "P" + run, sub, null, "P" + run));
        JSONObject mine = MdmCalls.get(rest, jdbc, "/mdmApi/orgApiController/getOrgCodesByUser?userId=" + user);
        // The user's only position sits in the sub org, so only S+run is returned, not the top org
        // above it.
        assertEquals(List.of("S" + run), mine.getJSONArray("objList").toJavaList(String.class));
        JSONObject down = MdmCalls.get(rest, jdbc, "/mdmApi/orgApiController/getOrgListDownCodes?orgCode=T" + run);
        // Both lists are sorted before they are compared, so the return order is not checked; the
        // org asked about appears in its own result.
        assertEquals(List.of("T" + run, "S" + run).stream().sorted().collect(Collectors.toList()),
                down.getJSONArray("objList").toJavaList(String.class).stream().sorted().collect(Collectors.toList()));
    }
}
