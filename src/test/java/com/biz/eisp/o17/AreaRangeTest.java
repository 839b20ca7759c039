/*
 * Exercises the area-range controller, where each call posts to /tmAreaRangeController with the
 * method name first and its parameters after, with SignIn headers. The test saves a link and reads
 * it from the grid filtered by parent code. A repeat save with the same parent code and code is
 * refused, and so is a save with only a parent code. The link is then deleted by id and the grid
 * is confirmed empty. The random suffix in every code limits the parent-code filter to this run's
 * row.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONArray;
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
 * An administrative area is linked to a business and a sales area: the link is saved, found in
 * the grid, refused a second time for the same parent code and code, and deleted.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AreaRangeTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The query starts with the method name, for example saveAreaRange, followed by &-joined
     * parameters; nothing goes in the body and the response is parsed as a JSON object.
     */
    private JSONObject call(String query) {
        return JSONObject.parseObject(rest.exchange("/tmAreaRangeController?" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody());
    }

    @Test
    void areaLinkIsSavedFoundUniqueAndDeleted() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // The same query string is reused for the second save, so parent code and code match
        // exactly.
        String link = "saveAreaRange&parentCode=P" + s + "&parentName=Province&code=C" + s + "&name=City"
                + "&businessAreaId=B" + s + "&businessAreaName=North&salesAreaId=S" + s + "&salesAreaName=East";

        JSONObject saved = call(link);
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        JSONObject grid = call("findAreaRangeList&parentCode=P" + s);
        // A total of 1 holds because the parent code is unique to this run.
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("C" + s, row.getString("code"));
        assertEquals("B" + s, row.getString("businessAreaId"));
        assertEquals("East", row.getString("salesAreaName"));

        JSONObject again = call(link);
        assertFalse(again.getBooleanValue("success"));
        // The refusal carries a fixed message text that is matched exactly.
        assertEquals("已存在相同的对用关系", again.getString("msg"));
        // With no code, name or area fields, the save must fail.
        JSONObject noCode = call("saveAreaRange&parentCode=P" + s);
        assertFalse(noCode.getBooleanValue("success"));

        // Deletes by the id read from the grid row.
        assertTrue(call("deleteAreaRangeByIds&ids=" + row.getString("id")).getBooleanValue("success"));
        JSONArray left = call("findAreaRangeList&parentCode=P" + s).getJSONArray("rows");
        assertEquals(0, left.size());
    }
}
