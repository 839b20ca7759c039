/*
 * HTTP and SQL tests of the pay module: audits, advances, real sales data, estimates, withholding
 * and two reports. Rows are seeded directly with JdbcTemplate, using unique suffixes and random
 * ids so runs never share data. Endpoints are then called through the form and json helpers of
 * BudgetPayCalls, or through send for PUT and DELETE requests. Most tests trace amounts through a
 * save or callback and compare the stored or listed totals with BigDecimal.compareTo, so scale
 * differences such as 80 against 80.00 do not matter.
 */
package com.biz.eisp.pay;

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

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.biz.eisp.budget.BudgetPayCalls.form;
import static com.biz.eisp.budget.BudgetPayCalls.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Pay jobs: audits, advances, real sales data, estimates, withholding and the reports. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private static String unique() {
        // Returns the first ten hex digits of a random UUID, e.g. 9b1c04e7a2, used as a suffix on
        // codes.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    private static String id() {
        // Returns a full random UUID with hyphens, used as a row id.
        return UUID.randomUUID().toString();
    }

    /** An activity detail already audited for auditAmount, and an audit line of it for amount/current. */
    private void seedAuditLine(String tempUuid, String actCode, String detailCode, int auditAmount, int amount, int current) {
        // The detail row holds what earlier audits already used, in audit_amount. The audit line,
        // tied to it by temp uuid, holds the line total in amount and this audit's claim in
        // current_amount, with subclass NOFINE.
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, audit_amount) values (?,?,?,?)",
                id(), actCode, detailCode, auditAmount);
        jdbc.update("insert into tt_audit_act_detail (id, temp_uuid, act_code, act_detail_code, act_subclass_code, amount,"
                + " current_amount) values (?,?,?,?,?,?,?)", id(), tempUuid, actCode, detailCode, "NOFINE", amount, current);
    }

    @Test
    void auditIsSavedWithItsActivitiesUnlessItExceedsTheMaximum() {
        String tempUuid = unique();
        String actCode = "ACT" + unique();
        // The audit activity links the temp uuid to the activity, and saveAudit finds its lines
        // through this link.
        jdbc.update("insert into tt_audit_act (id, temp_uuid, act_code) values (?,?,?)", id(), tempUuid, actCode);
        // 400 already audited plus 600 now makes 1000, exactly the line amount, so this save is
        // allowed.
        seedAuditLine(tempUuid, actCode, "D" + unique(), 400, 1000, 600);

        // The test expects the save to number the audit: a header code starting with AH, the same
        // code copied onto the audit activity, and a line detail code starting with AT.
        JSONObject saved = form(rest, jdbc, "/ttAuditController/saveAudit",
                Map.of("tempUuid", tempUuid, "auditName", "audit " + tempUuid));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        Map<String, Object> head = jdbc.queryForMap(
                "select audit_code, bpm_status, enable_status from tt_audit where temp_uuid = ?", tempUuid);
        String auditCode = (String) head.get("audit_code");
        assertTrue(auditCode.startsWith("AH"), head.toString());
        // The saved header is expected to carry enable_status 009.
        assertEquals("009", head.get("enable_status"));
        assertEquals(auditCode, jdbc.queryForObject(
                "select audit_code from tt_audit_act where temp_uuid = ?", String.class, tempUuid));
        assertTrue(jdbc.queryForObject("select audit_detail_code from tt_audit_act_detail where temp_uuid = ?",
                String.class, tempUuid).startsWith("AT"));

        // Searching the grid by the new code must find exactly that audit.
        JSONObject grid = form(rest, jdbc, "/ttAuditController/findTtAuditPage", Map.of("auditCode", auditCode, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());

        // 400 already audited + 601 now is more than the 1000 of the line
        String over = unique();
        // A new temp uuid with its own activity link keeps this attempt apart from the audit saved
        // above.
        jdbc.update("insert into tt_audit_act (id, temp_uuid, act_code) values (?,?,?)", id(), over, actCode);
        seedAuditLine(over, actCode, "D" + unique(), 400, 1000, 601);
        JSONObject refused = form(rest, jdbc, "/ttAuditController/saveAudit", Map.of("tempUuid", over, "auditName", "over"));
        assertFalse(refused.getBooleanValue("success"), refused.toJSONString());
        // No header row exists for this temp uuid, so the refused save wrote nothing.
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_audit where temp_uuid = ?", Integer.class, over));
    }

    @Test
    void passedAuditGivesBackTheUnauditedBudgetAndIsOfferedForAccounting() {
        String s = unique();
        String auditId = id();
        // The budget starts with 1000 as both its initial and its available amount.
        jdbc.update("insert into tt_fee_budget (id, budget_code, init_amount, amount, enable_status) values (?,?,?,?,?)",
                id(), "FB" + s, 1000, 1000, "009");
        // Books the whole 1000 to activity ACT{s} as a type 60 budget detail through the budget
        // API, before any audit exists.
        assertTrue(json(rest, jdbc, "/budget/ttApiBudgetDetailController/saveFeeBudgutDetail", Map.of("bugetCode", "FB" + s,
                "type", "60", "amount", 1000, "businessCode", "ACT" + s, "note", "act")).getBooleanValue("success"));
        // The audit sits at bpm_status 2 before the callback.
        jdbc.update("insert into tt_audit (id, audit_code, bpm_status) values (?,?,?)", auditId, "AH" + s, "2");
        // the approval added the 800 audited to the activity detail of 1000
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, amount, audit_amount) values (?,?,?,?,?)",
                id(), "ACT" + s, "D" + s, 1000, 800);
        // The line was audited at 800 out of 1000, with audit_status 1.
        jdbc.update("insert into tt_audit_act_detail (id, audit_code, act_code, act_detail_code, amount, current_amount,"
                + " audit_status) values (?,?,?,?,?,?,?)", id(), "AH" + s, "ACT" + s, "D" + s, 1000, 800, "1");

        // The callback passes the audit with bpmStatus 3. The test then expects status 3 stored
        // and a budget amount of 1000 - 800 = 200, the part of the detail that was not audited.
        JSONObject passed = json(rest, jdbc, "/pay/ttApiActivitiController/doAuditCallBackEnd",
                Map.of("businessObjId", auditId, "bpmStatus", "3"));
        assertTrue(passed.getBooleanValue("success"), passed.toJSONString());
        assertEquals("3", jdbc.queryForObject("select bpm_status from tt_audit where id = ?", String.class, auditId));
        assertEquals(0, new BigDecimal("200").compareTo(jdbc.queryForObject(
                "select amount from tt_fee_budget where budget_code = ?", BigDecimal.class, "FB" + s)));

        // The passed audit's line is offered for accounting with feeUseable equal to the 800
        // audited.
        JSONObject accounting = form(rest, jdbc, "/ttAuditActDetailController/findAuditDetailSelectPage",
                Map.of("auditCode", "AH" + s, "page", 1, "rows", 10));
        assertEquals(0, new BigDecimal("800").compareTo(accounting.getJSONArray("rows").getJSONObject(0)
                .getBigDecimal("feeUseable")), accounting.toJSONString());
    }

    @Test
    void advanceSumsItsDetailsAndNumbersThem() {
        String tempUuid = unique();
        String first = id();
        String second = id();
        // Two detail rows share the temp uuid: apply prices 100 and 50, advance prices 60 and 40.
        jdbc.update("insert into tt_act_advance_detail (id, temp_uuid, apply_price, advance_price) values (?,?,?,?)",
                first, tempUuid, 100, 60);
        jdbc.update("insert into tt_act_advance_detail (id, temp_uuid, apply_price, advance_price) values (?,?,?,?)",
                second, tempUuid, 50, 40);

        // updatedJsonData raises the second detail's advance price from 40 to 45 before the totals
        // are taken.
        JSONObject saved = form(rest, jdbc, "/ttActAdvanceController/saveTtActAdvance", Map.of("tempUuid", tempUuid,
                "remarks", "advance", "updatedJsonData", "[{\"id\":\"" + second + "\",\"advancePrice\":45}]"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        JSONObject grid = form(rest, jdbc, "/ttActAdvanceController/findTtActAdvancePage",
                Map.of("tempUuid", tempUuid, "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        // applyPrice is 100 + 50 = 150, and advancePrice is 60 + 45 = 105, which uses the edited
        // value.
        assertEquals(0, new BigDecimal("150").compareTo(row.getBigDecimal("applyPrice")), row.toJSONString());
        assertEquals(0, new BigDecimal("105").compareTo(row.getBigDecimal("advancePrice")), row.toJSONString());
        // Both details are expected to carry the header's advance code and a detail code starting
        // with ADD.
        List<String> detailCodes = jdbc.queryForList(
                "select advance_detail_code from tt_act_advance_detail where temp_uuid = ? and advance_code = ?",
                String.class, tempUuid, row.getString("advanceCode"));
        assertEquals(2, detailCodes.size());
        assertTrue(detailCodes.stream().allMatch(c -> c.startsWith("ADD")), detailCodes.toString());

        // A fresh temp uuid has no details at all, so the save is refused.
        JSONObject empty = form(rest, jdbc, "/ttActAdvanceController/saveTtActAdvance", Map.of("tempUuid", unique()));
        assertFalse(empty.getBooleanValue("success"), empty.toJSONString());
    }

    @Test
    void editingAnAdvanceWithoutItsTempUuidTotalsAndNumbersOnlyItsOwnDetails() {
        String tempUuid = unique();
        // One detail belongs to the advance's temp uuid.
        jdbc.update("insert into tt_act_advance_detail (id, temp_uuid, apply_price, advance_price) values (?,?,?,?)",
                id(), tempUuid, 100, 60);
        String other = id();
        // A second detail under another temp uuid must stay untouched by the edit.
        jdbc.update("insert into tt_act_advance_detail (id, temp_uuid, apply_price, advance_price) values (?,?,?,?)",
                other, unique(), 50, 40);
        assertTrue(form(rest, jdbc, "/ttActAdvanceController/saveTtActAdvance", Map.of("tempUuid", tempUuid,
                "remarks", "advance")).getBooleanValue("success"));
        String id = jdbc.queryForObject("select id from tt_act_advance where temp_uuid = ?", String.class, tempUuid);

        // The edit sends only the id, with no temp uuid.
        JSONObject edited = form(rest, jdbc, "/ttActAdvanceController/saveTtActAdvance", Map.of("id", id, "remarks", "edited"));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        // The total is still 100, not 150, so the other detail was not pulled into it.
        assertEquals(0, new BigDecimal("100").compareTo(jdbc.queryForObject(
                "select apply_price from tt_act_advance where id = ?", BigDecimal.class, id)));
        // The other detail received no advance code.
        assertNull(jdbc.queryForObject("select advance_code from tt_act_advance_detail where id = ?", String.class, other));
    }

    @Test
    void realSalesAreSavedAndSummedOverTheActivityPeriod() {
        String customer = "C" + unique();
        // Saved through the form inside the activity's month: num 3, total 10.50.
        JSONObject saved = form(rest, jdbc, "/ttRealSalesDataController/saveOrUpdate", Map.of("customerCode", customer,
                "terminalCode", "T1", "num", "3", "totalAmount", "10.50", "orderDate", "2026-03-10"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // Falls on the activity's last day at 18:00: num 5, total 2.25.
        jdbc.update("insert into tt_real_sales_data (id, customer_code, terminal_code, num, total_amount, order_date)"
                + " values (?,?,?,?,?,?)", id(), customer, "T1", 5, new BigDecimal("2.25"), "2026-03-31 18:00:00");
        // Falls on the day after the activity ends: num 100, total 99.
        jdbc.update("insert into tt_real_sales_data (id, customer_code, terminal_code, num, total_amount, order_date)"
                + " values (?,?,?,?,?,?)", id(), customer, "T1", 100, new BigDecimal("99"), "2026-04-01");
        JSONObject grid = form(rest, jdbc, "/ttRealSalesDataController/findTtRealSalesDataPage",
                Map.of("customerCode", customer, "page", 1, "rows", 10));
        // All three rows are listed for this customer, whatever their date.
        assertEquals(3, grid.getLongValue("total"), grid.toJSONString());

        // an audit's activity runs in March: only March sales count
        String tempUuid = unique();
        String actCode = "ACT" + unique();
        // The activity runs from the first to the last day of the month the first two sales fall
        // in.
        jdbc.update("insert into tt_act (id, act_code, act_name, begin_date, end_date) values (?,?,?,?,?)",
                id(), actCode, "march", "2026-03-01", "2026-03-31");
        // The detail ties the activity to the customer and terminal T1, which is how sales rows
        // are matched to it.
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, customer_code, terminal_code) values (?,?,?,?,?)",
                id(), actCode, "D" + unique(), customer, "T1");
        // The audit activity links the temp uuid to the activity, and the endpoint reads it from
        // there.
        jdbc.update("insert into tt_audit_act (id, temp_uuid, act_code) values (?,?,?)", id(), tempUuid, actCode);
        String answer = rest.exchange("/ttApiSaleDataController/findTtRealSalesDataVoList?tempUuid=" + tempUuid,
                HttpMethod.POST, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        JSONArray sums = JSONArray.parseArray(answer);
        assertEquals(1, sums.size(), answer);
        // Only the two rows inside the period count: num 3 + 5 = 8 and total 10.50 + 2.25 = 12.75.
        // The 18:00 row on the end day is included, and the later row is not.
        assertEquals(8, sums.getJSONObject(0).getIntValue("actNum"), answer);
        assertEquals(0, new BigDecimal("12.75").compareTo(sums.getJSONObject(0).getBigDecimal("actPrice")), answer);
    }

    @Test
    void salesDataWithoutATempUuidAnswersTheErrorNotEveryActivity() {
        // An audit activity row exists under some temp uuid, so an endpoint that ignored the
        // missing parameter would have data to return instead of the error.
        jdbc.update("insert into tt_audit_act (id, temp_uuid, act_code) values (?,?,?)", id(), unique(), "ACT" + unique());
        String answer = rest.exchange("/ttApiSaleDataController/findTtRealSalesDataVoList", HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        JSONObject refused = JSONObject.parseObject(answer);
        assertFalse(refused.getBooleanValue("success"), answer);
        assertEquals("请先选择活动！", refused.getString("msg"), answer);
    }

    @Test
    void manualEstimateGetsACodeAndIsListed() {
        String customer = "C" + unique();
        // No estimate code is sent; the save is expected to assign one.
        JSONObject saved = form(rest, jdbc, "/ttEstimateExtractController/saveOrUpdate",
                Map.of("custCode", customer, "estimateAmount", "88.00", "actCode", "A1"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        JSONObject grid = form(rest, jdbc, "/ttEstimateExtractController/findTtEstimateExtractPage",
                Map.of("custCode", customer, "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        // The ES code prefix and the Manual type are expected on an estimate entered through this
        // form.
        assertTrue(row.getString("estimateCode").startsWith("ES"), row.toJSONString());
        assertEquals("Manual", row.getString("estimateType"));
        assertEquals(0, new BigDecimal("88").compareTo(row.getBigDecimal("estimateAmount")));
    }

    @Test
    void manualWithholdingIsCorrectedByHandThenDeleted() {
        String customer = "C" + unique();
        // Creates a manual withholding of 100 through the JSON endpoint, then finds its id by the
        // unique customer code.
        JSONObject saved = json(rest, jdbc, "/withholding/manual",
                Map.of("custCode", customer, "actCode", "A1", "finalAmount", 100, "withholdingDate", "2026-05"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        String id = jdbc.queryForObject("select id from tt_withholding where cust_code = ?", String.class, customer);

        // A PUT with a JSON body listing the ids corrects the final amount to 80. update_by is
        // expected to hold the signed-in user's id.
        JSONObject corrected = send(HttpMethod.PUT, "/withholding/udpateAmontByIds", Map.of("ids", List.of(id), "finalAmount", 80));
        assertTrue(corrected.getBooleanValue("success"), corrected.toJSONString());
        Map<String, Object> row = jdbc.queryForMap("select final_amount, manual_flag, update_by from tt_withholding where id = ?", id);
        assertEquals(0, new BigDecimal("80").compareTo((BigDecimal) row.get("final_amount")));
        assertEquals(SignIn.userId, row.get("update_by"));

        // A negative amount is refused, and the stored 80 is unchanged.
        JSONObject negative = send(HttpMethod.PUT, "/withholding/udpateAmontByIds", Map.of("ids", List.of(id), "finalAmount", -1));
        assertFalse(negative.getBooleanValue("success"), negative.toJSONString());
        assertEquals(0, new BigDecimal("80").compareTo(jdbc.queryForObject(
                "select final_amount from tt_withholding where id = ?", BigDecimal.class, id)));

        // The DELETE body is a JSON array of ids. The row remains in the table with status 003
        // instead of being removed.
        JSONObject deleted = send(HttpMethod.DELETE, "/withholding/delByIds", List.of(id));
        assertTrue(deleted.getBooleanValue("success"), deleted.toJSONString());
        assertEquals("003", jdbc.queryForObject("select status from tt_withholding where id = ?", String.class, id));
    }

    private JSONObject send(HttpMethod method, String path, Object body) {
        // Serializes the body to JSON text with fastjson, sends it with the signed-in headers, and
        // parses the answer as a JSON object.
        return JSONObject.parseObject(rest.exchange(path, method,
                new HttpEntity<>(com.alibaba.fastjson.JSON.toJSONString(body), SignIn.headers(jdbc, rest)),
                String.class).getBody());
    }

    @Test
    void auditReportShowsTheAuditedAmountOfEachActivityDetail() {
        String auditCode = "AH" + unique();
        String detailCode = "D" + unique();
        jdbc.update("insert into tt_audit (id, audit_code, audit_name) values (?,?,?)", id(), auditCode, "report audit");
        // The detail's audit_amount of 300 differs from the line's amount of 500 and current
        // amount of 200, so the report's source column can be told apart.
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, audit_amount) values (?,?,?,?)",
                id(), "A1", detailCode, 300);
        jdbc.update("insert into tt_audit_act_detail (id, audit_code, act_code, act_detail_code, amount, current_amount)"
                + " values (?,?,?,?,?,?)", id(), auditCode, "A1", detailCode, 500, 200);

        JSONObject grid = form(rest, jdbc, "/ttAuditReportController/getAuditReportPage",
                Map.of("auditCode", auditCode, "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("report audit", row.getString("auditName"), row.toJSONString());
        // The report shows 300, taken from the activity detail, not the line's 500 or 200.
        assertEquals(0, new BigDecimal("300").compareTo(row.getBigDecimal("auditAmount")), row.toJSONString());
    }

    @Test
    void activityDetailReportListsTheDetailsWithTheirActivityName() {
        String actCode = "ACT" + unique();
        jdbc.update("insert into tt_act (id, act_code, act_name) values (?,?,?)", id(), actCode, "report act");
        // Two details of 70 and 30 under one activity, coded {actCode}-1 and {actCode}-2.
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, amount) values (?,?,?,?)",
                id(), actCode, actCode + "-1", 70);
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, amount) values (?,?,?,?)",
                id(), actCode, actCode + "-2", 30);

        JSONObject grid = form(rest, jdbc, "/actDetailReportsController/findActDetailReports",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(2, rows.size(), grid.toJSONString());
        // Each row carries the activity name from tt_act, and the first row is expected to be the
        // -1 detail.
        assertEquals("report act", rows.getJSONObject(0).getString("actName"));
        assertEquals(actCode + "-1", rows.getJSONObject(0).getString("actDetailCode"));
    }
}
