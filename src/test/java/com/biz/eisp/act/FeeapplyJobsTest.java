/*
 * Saves a fee application through the JSON save endpoint, then checks it three ways: the tt_act
 * head row, the detail endpoint's answer and the list grid. It then posts the head it read back
 * together with only the first line it read, and checks that tt_act_detail keeps just that line's
 * code. The local detail helper sends the only GET; all posts go through TpmCalls.
 */
package com.biz.eisp.act;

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

import java.util.List;
import java.util.Map;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.json;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Fee applications: a head with its detail lines saved, read back, listed and edited. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeeapplyJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Reads one application by id with the signed-in headers and returns the obj member of the
     * answer, which holds the head and its lines.
     */
    private JSONObject detail(String id) {
        String answer = rest.exchange("/feeapplyController/getFeeapplyDetail?id=" + id, HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        return JSONObject.parseObject(answer).getJSONObject("obj");
    }

    @Test
    void feeApplicationIsSavedWithItsLinesFoundAndALineRemovedOnEdit() {
        // The unique suffix makes the name a key for the lookups by act_name that follow.
        String name = "apply " + unique();
        // Two lines, with amounts 10 and 20, for two customers in the same month.
        JSONObject saved = json(rest, jdbc, "/feeapplyController/saveOrUpdate", Map.of("status", "009",
                "head", Map.of("actName", name, "beginDate", "2026-04-01", "endDate", "2026-04-30"),
                "ttActDetailEntities", List.of(Map.of("customerCode", "C1", "amount", 10, "actYearMonth", "2026-04"),
                        Map.of("customerCode", "C2", "amount", 20, "actYearMonth", "2026-04"))));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        Map<String, Object> head = jdbc.queryForMap("select id, act_code, act_type from tt_act where act_name = ?", name);
        // The body sends no act type, so the 08 comes from the save itself.
        assertEquals("08", head.get("act_type"));
        String id = (String) head.get("id");

        JSONObject read = detail(id);
        assertEquals(name, read.getJSONObject("head").getString("actName"));
        // Both saved lines come back in the read.
        assertEquals(2, read.getJSONArray("ttActDetailEntities").size(), read.toJSONString());

        JSONObject grid = form(rest, jdbc, "/feeapplyController/findListPage", Map.of("actName", name, "page", 1, "rows", 10));
        // A total of 1 shows that the grid filters on the unique name.
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());

        // saving again with one line keeps that line and removes the other
        JSONObject kept = read.getJSONArray("ttActDetailEntities").getJSONObject(0);
        // The head goes back as the detail endpoint returned it, so this saves the same
        // application again.
        JSONObject edited = json(rest, jdbc, "/feeapplyController/saveOrUpdate", Map.of("status", "009",
                "head", read.getJSONObject("head"), "ttActDetailEntities", List.of(kept)));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        // Compares the line codes stored under the head's act_code with the kept line's code;
        // exactly one line remains.
        assertEquals(List.of(kept.getString("actDetailCode")), jdbc.queryForList(
                "select act_detail_code from tt_act_detail where act_code = ?", String.class, head.get("act_code")));
    }
}
