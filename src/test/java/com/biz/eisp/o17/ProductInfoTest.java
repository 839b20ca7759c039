/*
 * HTTP tests of the product info controller, using the signed-in headers from SignIn.headers and
 * direct SQL checks. call posts a query string to the controller and parses the JSON answer. Each
 * test builds its codes from a random suffix so runs do not collide. The first test follows one
 * product from save through grid lookup, duplicate checks and a state switch, reusing the row id
 * the grid returned. The second test seeds a product level row and reads it back through the
 * picker endpoint.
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A product of the older line is saved with its signed-in author and found in the grid that the
 * table config of tm_product_info builds; its code and AI code stay unique, and it is switched
 * off once (a second switch to the same state is refused). The product picker finds the product
 * levels (tm_product) by name.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProductInfoTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every parameter travels in the query string of a bodiless POST, and SignIn.headers is called
     * again for each request.
     */
    private JSONObject call(String query) {
        return JSONObject.parseObject(rest.exchange("/tmProductInfoController?" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody());
    }

    @Test
    void productIsSavedFoundByConfiguredFiltersAndSwitchedOff() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String code = "PI" + s;
        JSONObject saved = call("addOrUpdate&productInfoCode=" + code + "&productInfoName=Tea " + s
                + "&aiCode=AI" + s + "&enableStatus=" + Globals.ZERO);
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        assertEquals(SignIn.userName, jdbc.queryForObject(
                "select create_by from tm_product_info where product_info_code = ?", String.class, code));

        // The grid is filtered by the new code alone, so its total must be 1. The row id it
        // returns is needed later for startOrStop.
        JSONObject grid = call("findProductInfoMainGrid&productInfoCode=" + code);
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("Tea " + s, row.getString("productInfoName"));
        String id = row.getString("id");

        // A second save with the same code and another name, and no id, is refused with the
        // code-exists message.
        JSONObject sameCode = call("addOrUpdate&productInfoCode=" + code + "&productInfoName=Other");
        assertFalse(sameCode.getBooleanValue("success"));
        assertEquals("产品编码已存在", sameCode.getString("msg"));
        // A new code, X{code}, that carries an AI code already in use is refused because of the AI
        // code alone.
        JSONObject sameAi = call("addOrUpdate&productInfoCode=X" + code + "&aiCode=AI" + s);
        assertFalse(sameAi.getBooleanValue("success"));
        assertEquals("AI编码已存在", sameAi.getString("msg"));

        // Switching to Globals.ONE succeeds once and is stored. The second request asks for the
        // state the row already holds and is refused.
        assertTrue(call("startOrStop&id=" + id + "&enableStatus=" + Globals.ONE).getBooleanValue("success"));
        assertEquals(Globals.ONE, jdbc.queryForObject("select enable_status from tm_product_info where id = ?", String.class, id));
        assertFalse(call("startOrStop&id=" + id + "&enableStatus=" + Globals.ONE).getBooleanValue("success"));
    }

    @Test
    void productPickerFindsTheProductLevelsByName() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        jdbc.update("insert into tm_product (id, product_code, product_name, product_level, enable_status) values (?,?,?,?,?)",
                "pl" + s, "PL" + s, "Series " + s, "1", "0");
        // Unlike the grid calls, this endpoint answers with a bare JSON array, so the answer is
        // parsed with JSONArray.
        String found = rest.exchange("/tmProductInfoController?findTmProductList&productName=Series " + s, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        JSONArray rows = JSONArray.parseArray(found);
        assertEquals(1, rows.size(), found);
        assertEquals("PL" + s, rows.getJSONObject(0).getString("productCode"));
    }
}
