/*
 * Covers the field API's store orders, store list, product level tree and data reports. Each test
 * tags its codes with eight random characters and checks the results through the API lists and the
 * web grids. Order numbers and competitive goods codes are checked against the prefixes
 * SfaCalls.codeRule gives for order_code and jp_code. The line helper builds the one item shape
 * used for order lines and for the own and competing product lists of a report.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Store orders, competitive goods and the store data reports (own and competing products, the stores to
 * report on), and the product level tree.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderReportJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * One item line whose product info code and product code are the same value, with unit box and
     * the given quantity.
     */
    private static JSONObject line(String code, String name, int num) {
        JSONObject item = new JSONObject();
        item.put("productInfoCode", code);
        item.put("productInfoName", name);
        item.put("productCode", code);
        item.put("unit", "box");
        item.put("num", num);
        return item;
    }

    @Test
    void orderTakenAtAStoreKeepsItsLinesAndTotal() {
        // The prefix SfaCalls.codeRule gives for order_code; the new order's number must start
        // with it.
        String orderPrefix = SfaCalls.codeRule(jdbc, "order_code", "DD");
        String s = UUID.randomUUID().toString().substring(0, 8);
        JSONObject order = new JSONObject();
        order.put("terminalCode", "T" + s);
        order.put("terminalName", "store " + s);
        // Two lines of 3 and 2, so the order's orderNum must be 3 + 2 = 5.
        order.put("itemVos", new JSONArray(java.util.List.of(line("P1" + s, "tea", 3), line("P2" + s, "rice", 2))));
        JSONObject added = SfaCalls.json(rest, jdbc, "/sfaApi/orderApiController/addOrder", order);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());

        JSONObject query = new JSONObject();
        // Only the random part is used as the terminal name filter, so only this test's order
        // matches.
        query.put("terminalName", s);
        JSONObject mine = SfaCalls.json(rest, jdbc, "/sfaApi/orderApiController/findOrderList", query);
        JSONArray orders = mine.getJSONObject("obj").getJSONArray("list");
        assertEquals(1, orders.size(), mine.toJSONString());
        assertEquals("5", orders.getJSONObject(0).getString("orderNum"));
        String orderSn = orders.getJSONObject(0).getString("orderSn");
        assertTrue(orderSn.startsWith(orderPrefix), orderSn);

        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsOrderController/findOrderItemList",
                Map.of("orderSn", orderSn, "page", 1, "rows", 10));
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(2, rows.size(), grid.toJSONString());
        // The item rows come back with P1's line first, carrying its quantity 3 and the user's
        // full name as creator.
        assertEquals("P1" + s, rows.getJSONObject(0).getString("productInfoCode"));
        assertEquals(3, rows.getJSONObject(0).getIntValue("num"));
        assertEquals(SfaCalls.fullName, rows.getJSONObject(0).getString("createName"));
    }

    @Test
    void storesAreListedForTheDataReport() {
        String s = UUID.randomUUID().toString().substring(0, 8);
        // Two stores with enable status "0" whose names share the random part; the list filtered
        // by it must hold both, S1 first.
        jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, enable_status) values (?,?,?,?), (?,?,?,?)",
                "S1" + s, "S1" + s, "shop one " + s, "0", "S2" + s, "S2" + s, "shop two " + s, "0");
        JSONObject page = SfaCalls.json(rest, jdbc, "/sfaApi/tsDataReportApiController/findTerminalList",
                Map.of("terminalName", s, "page", "1", "rows", "10"));
        JSONArray stores = page.getJSONObject("obj").getJSONArray("list");
        assertEquals(2, stores.size(), page.toJSONString());
        assertEquals("S1" + s, stores.getJSONObject(0).getString("terminalCode"));
    }

    @Test
    void productLevelTreeShowsItsRootsAndOpensALevel() {
        String s = UUID.randomUUID().toString().substring(0, 8);
        // A three-level tree: root R with a null parent, C under R, and G under C.
        jdbc.update("insert into tm_product (id, product_code, product_name, parent_id) values (?,?,?,?), (?,?,?,?), (?,?,?,?)",
                "R" + s, "R" + s, "drinks", null, "C" + s, "C" + s, "tea", "R" + s, "G" + s, "G" + s, "green tea", "C" + s);
        HttpEntity<Object> signedIn = new HttpEntity<>(SfaCalls.headers(jdbc, rest));
        // Without an id the call returns the top nodes. R is picked out among any other roots and
        // must come back closed.
        String roots = rest.exchange("/tmApiProductLevelController/getTmProductEntityTree", HttpMethod.POST, signedIn,
                String.class).getBody();
        JSONObject root = JSONArray.parseArray(roots).toJavaList(JSONObject.class).stream()
                .filter(n -> ("R" + s).equals(n.getString("id"))).findFirst().orElseThrow(() -> new AssertionError(roots));
        assertEquals("closed", root.getString("state"));

        // With R's id the call returns only R's direct children: C alone, closed, and not G below
        // it.
        String level = rest.exchange("/tmApiProductLevelController/getTmProductEntityTree?id=R" + s, HttpMethod.POST,
                signedIn, String.class).getBody();
        JSONArray children = JSONArray.parseArray(level);
        assertEquals(1, children.size(), level);
        assertEquals("C" + s, children.getJSONObject(0).getString("id"));
        assertEquals("closed", children.getJSONObject(0).getString("state"));
    }

    @Test
    void dataReportCountsOwnAndCompetingProductsOfTheStore() {
        String jpPrefix = SfaCalls.codeRule(jdbc, "jp_code", "JP");
        String s = UUID.randomUUID().toString().substring(0, 8);
        JSONObject good = SfaCalls.form(rest, jdbc, "/tsOrderController/addCompetitiveGoods",
                Map.of("goodName", "rival cola " + s, "goodBar", "69" + s, "goodUnit", "can"));
        assertTrue(good.getBooleanValue("success"), good.toJSONString());
        // The code the service gave the good is read back by its bar code and checked against the
        // jp_code prefix.
        String goodCode = jdbc.queryForObject("select good_code from ts_competitive_goods where good_bar = ?",
                String.class, "69" + s);
        assertTrue(goodCode.startsWith(jpPrefix), goodCode);
        JSONObject goods = SfaCalls.form(rest, jdbc, "/tsOrderController/findCompetitiveList",
                Map.of("goodCode", goodCode, "page", 1, "rows", 10));
        assertEquals("rival cola " + s, goods.getJSONArray("rows").getJSONObject(0).getString("goodName"), goods.toJSONString());

        JSONObject report = new JSONObject();
        report.put("terminalCode", "T" + s);
        report.put("terminalName", "store " + s);
        report.put("dataType", "1");
        // One competing line of 4 and two own lines of 2 and 5, so the history must show bpNum 2,
        // bpTotalNum 2 + 5 = 7, jpNum 1 and jpTotalNum 4.
        report.put("comList", new JSONArray(java.util.List.of(line(goodCode, "rival cola", 4))));
        report.put("proList", new JSONArray(java.util.List.of(line("P1" + s, "tea", 2), line("P2" + s, "rice", 5))));
        JSONObject added = SfaCalls.json(rest, jdbc, "/sfaApi/tsDataReportApiController/addDataReport", report);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());

        JSONObject history = SfaCalls.json(rest, jdbc, "/sfaApi/tsDataReportApiController/findDataHistoryList",
                Map.of("dataType", "1"));
        // The first entry of the user's history is taken as this report.
        JSONObject first = history.getJSONObject("obj").getJSONArray("list").getJSONObject(0);
        assertEquals("T" + s, first.getString("terminalCode"), history.toJSONString());
        assertEquals(2, first.getIntValue("bpNum"));
        assertEquals(7, first.getIntValue("bpTotalNum"));
        assertEquals(1, first.getIntValue("jpNum"));
        assertEquals(4, first.getIntValue("jpTotalNum"));

        // the web grid lists the reported product lines of the signed-in user
        JSONObject lines = SfaCalls.form(rest, jdbc, "/tsDataReportController/findPhMainList", Map.of("page", 1, "rows", 10));
        // Total 3 counts the report's two own lines and its one competing line.
        assertEquals(3, lines.getIntValue("total"), lines.toJSONString());

        // a line without a positive quantity is refused
        report.put("proList", new JSONArray(java.util.List.of(line("P3" + s, "salt", 0))));
        JSONObject refused = SfaCalls.json(rest, jdbc, "/sfaApi/tsDataReportApiController/addDataReport", report);
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("商品数量不能小于0", refused.getString("msg"));
    }
}
