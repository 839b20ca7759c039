/*
 * Covers the save endpoints behind tt_sales_plans and tt_act. A sales plan is saved and edited
 * through form posts; the grid confirms status 009 and the amount, and an edit that sends only id
 * and amount must leave the customer code in place. Price and rebate activities are saved as JSON
 * bodies with a head and details. Each activity test checks that the head amount equals the detail
 * sum, 10 + 20 = 30, both after the first save and after an edit that resends the stored detail
 * rows taken from the grid.
 */
package com.biz.eisp.act;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.json;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Sales plans (save, list, edit), price activities (head, details and products in one save) and rebate activities. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SalesPlansAndPricesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void salesPlanIsSavedListedForItsCustomerAndEdited() {
        // The customer code carries the unique suffix, so the grid filter below finds only this
        // plan.
        String cust = "C" + unique();
        // Form fields are converted with String.valueOf, so every value, the amount included, is
        // sent as text.
        JSONObject saved = form(rest, jdbc, "/ttSalesPlansController/saveOrUpdate", Map.of("spYear", "2026",
                "spMonth", "05", "customerCode", cust, "customerName", "cust " + cust, "productCode", "P1", "amount", "300"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        JSONObject grid = form(rest, jdbc, "/ttSalesPlansController/findTtSalesPlansPage",
                Map.of("customerCode", cust, "spYear", "2026", "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        // The body sends no enableStatus; 009 is what the save sets for a new plan.
        assertEquals("009", row.getString("enableStatus"));
        // The amount is compared as a string, so it must come back as 300 with no decimals added.
        assertEquals("300", row.getString("amount"));

        // A partial edit that posts only id and amount; the checks after it show whether the other
        // columns are kept.
        JSONObject edited = form(rest, jdbc, "/ttSalesPlansController/saveOrUpdate",
                Map.of("id", row.getString("id"), "amount", "450"));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        assertEquals("450", jdbc.queryForObject("select amount from tt_sales_plans where id = ?", String.class,
                row.getString("id")));
        // The customer code, which the edit did not send, must still be there.
        assertEquals(cust, jdbc.queryForObject("select customer_code from tt_sales_plans where id = ?", String.class,
                row.getString("id")));
    }

    @Test
    void priceActivityIsSavedWithItsDetailsAndItsAmountStaysTheirSumOnEdit() {
        String name = "price " + unique();
        // One body carries the head, the details, the products and an empty budget list; detail
        // amounts of 10 and 20 should give a head amount of 30.
        JSONObject saved = json(rest, jdbc, "/ttActPriceController/saveOrUpdate", Map.of(
                "head", Map.of("actName", name, "beginDate", "2026-06-01", "endDate", "2026-06-30"),
                "details", List.of(Map.of("productCode", "P1", "applyPrice", 9, "amount", 10),
                        Map.of("productCode", "P2", "applyPrice", 8, "amount", 20)),
                "products", List.of(Map.of("productCode", "P1")), "budgets", List.of()));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        Map<String, Object> head = jdbc.queryForMap("select * from tt_act where act_name = ?", name);
        // The body sends no act type; the save sets 04 on the head and on each detail row, as the
        // count below filters on it.
        assertEquals("04", head.get("act_type"));
        // compareTo is used because BigDecimal equals also compares scale; with compareTo, 30 and
        // 30.00 still match.
        assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) head.get("amount")));
        String actCode = (String) head.get("act_code");
        assertEquals(2, jdbc.queryForObject("select count(*) from tt_act_detail where act_code = ? and act_type = '04'",
                Integer.class, actCode));

        JSONObject grid = form(rest, jdbc, "/ttActPriceController/findTtActPricePage",
                Map.of("actName", name, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        // The detail grid is read back to supply the rows for the edit.
        JSONObject details = form(rest, jdbc, "/ttActPriceController/findTtActPriceDetailPage",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        assertEquals(2, details.getLongValue("total"), details.toJSONString());

        // an edit resending the stored details keeps the head amount at their sum
        JSONObject edited = json(rest, jdbc, "/ttActPriceController/saveOrUpdate", Map.of("id", head.get("id"),
                "head", Map.of("id", head.get("id"), "actName", name),
                "details", details.getJSONArray("rows"), "products", List.of(), "budgets", List.of()));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        assertEquals(0, new BigDecimal("30").compareTo(jdbc.queryForObject(
                "select amount from tt_act where act_code = ?", BigDecimal.class, actCode)));
        // After the edit with an empty products list, no product row remains for the activity.
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_act_product where act_code = ?", Integer.class, actCode));
    }

    @Test
    void rebateActivityKeepsItsAmountAtTheSumOfItsDetailsOnEdit() {
        String name = "rebate " + unique();
        // Same shape as the price save, without products or apply prices; the amounts 10 and 20
        // again sum to 30.
        JSONObject saved = json(rest, jdbc, "/ttActRebateController/saveOrUpdate", Map.of(
                "head", Map.of("actName", name, "beginDate", "2026-06-01", "endDate", "2026-06-30"),
                "details", List.of(Map.of("productCode", "P1", "amount", 10), Map.of("productCode", "P2", "amount", 20)),
                "budgets", List.of()));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        Map<String, Object> head = jdbc.queryForMap("select * from tt_act where act_name = ?", name);
        // The head amount equals the detail sum right after the first save.
        assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) head.get("amount")));
        String actCode = (String) head.get("act_code");
        JSONObject details = form(rest, jdbc, "/ttActRebateController/findTtActRebateDetailPage",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        assertEquals(2, details.getLongValue("total"), details.toJSONString());

        // Resends the stored detail rows unchanged; the head amount must stay at their sum, 30.
        JSONObject edited = json(rest, jdbc, "/ttActRebateController/saveOrUpdate", Map.of("id", head.get("id"),
                "head", Map.of("id", head.get("id"), "actName", name),
                "details", details.getJSONArray("rows"), "budgets", List.of()));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        assertEquals(0, new BigDecimal("30").compareTo(jdbc.queryForObject(
                "select amount from tt_act where act_code = ?", BigDecimal.class, actCode)));
    }
}
