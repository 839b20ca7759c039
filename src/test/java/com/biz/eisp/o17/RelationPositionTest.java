/*
 * Parameterized HTTP tests that run once for each of three controllers linking a position to a
 * product, a ware or a category. Each CSV row gives the controller path, a grid name and an item
 * word. The tests build endpoint and field names from these: find plus the grid name lists links,
 * and del plus the grid name without MainGrid deletes them. link creates one link per test with
 * codes P{s} and I{s}, built from a random suffix, and later steps find that link by its position
 * code.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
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
 * A position's link to a product, a ware or a category keeps the position and the item sent with
 * it: saved, found in the grid by position and opened in the edit form; a delete that names an
 * unknown link is refused and deletes none.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RelationPositionTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String call(String controller, String query) {
        return rest.exchange("/" + controller + "?" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
    }

    /** Links position P{s} with item I{s} through the controller's form. */
    private void link(String controller, String item, String s) {
        // Field names come from the item word; for product the query carries productCode=I{s} and
        // productName=Item {s}. The assertion fails the test if the save answer is not a success.
        assertTrue(JSONObject.parseObject(call(controller, "addOrUpdate&positionCode=P" + s + "&positionName=Sales " + s
                + "&" + item + "Code=I" + s + "&" + item + "Name=Item " + s)).getBooleanValue("success"));
    }

    @ParameterizedTest
    @CsvSource({"tmProductPositionController, ProductPositionMainGrid, product",
            "tmWarePositionController, WarePositionMainGrid, ware",
            "tmPositionCategoryRelationController, PositionCategoryRelationMainGrid, category"})
    void linkKeepsThePositionAndTheItem(String controller, String grid, String item) {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        link(controller, item, s);

        // Filtering by the unique position code should yield one row holding back what link sent.
        JSONObject found = JSONObject.parseObject(call(controller, "find" + grid + "&positionCode=P" + s));
        assertEquals(1, found.getIntValue("total"), found.toJSONString());
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertEquals("Sales " + s, row.getString("positionName"));
        assertEquals("I" + s, row.getString(item + "Code"));
        assertEquals("Item " + s, row.getString(item + "Name"));
        // The edit form comes back as HTML. Finding the item name as an input value shows that the
        // form loaded the link by its id.
        assertTrue(call(controller, "goSaveOrUpdateForm&id=" + row.getString("id")).contains("value=\"Item " + s + "\""));
    }

    @ParameterizedTest
    @CsvSource({"tmProductPositionController, ProductPositionMainGrid, product",
            "tmWarePositionController, WarePositionMainGrid, ware",
            "tmPositionCategoryRelationController, PositionCategoryRelationMainGrid, category"})
    void refusedDeleteKeepsEveryLink(String controller, String grid, String item) {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        link(controller, item, s);
        String id = JSONObject.parseObject(call(controller, "find" + grid + "&positionCode=P" + s))
                .getJSONArray("rows").getJSONObject(0).getString("id");

        // the second id has no link, so the delete is refused as a whole
        JSONObject refused = JSONObject.parseObject(call(controller, "del" + grid.replace("MainGrid", "") + "&ids=" + id + ",none" + s));
        assertFalse(refused.getBooleanValue("success"), refused.toJSONString());
        // The first id's link still exists, so no part of the refused batch was deleted.
        assertEquals(1, JSONObject.parseObject(call(controller, "find" + grid + "&positionCode=P" + s)).getIntValue("total"));
    }
}
