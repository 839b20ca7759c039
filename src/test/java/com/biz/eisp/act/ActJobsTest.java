/*
 * Drives the quota and project activity endpoints of the running application over HTTP through
 * TestRestTemplate, then checks the rows they leave in tt_act and tt_act_detail with JdbcTemplate
 * queries. Most tests seed their own budget and category with seedBudget, stage details under a
 * fresh tempUuid with stageDetail, and only then save the head with saveAct. A head saved before
 * any detail is staged is refused. Names, codes and customer codes carry unique() or random UUID
 * suffixes, so tests sharing one database find only their own rows. Later tests take a saved
 * activity through the workflow callback and the check, advance, audit and fine endpoints.
 */
package com.biz.eisp.act;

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
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.json;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Quota activities: staged details, saving the head, the list, grouping details. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ActJobsTest {

    /**
     * With the RANDOM_PORT web environment, this template resolves relative URLs against the port
     * the application under test listens on.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds the rows the endpoints need and reads back what they stored, in the data source the
     * application's context is configured with.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /** A fee budget whose subject offers one activity category; returns {budgetCode, categoriesCode}. */
    private String[] seedBudget() {
        // One value links the budget, its subject and its category, so these rows match only each
        // other.
        String u = unique();
        String subject = "BS" + u;
        jdbc.update("insert into tt_fee_budget (id, budget_code, budget_subjects_code, amount, enable_status)"
                + " values (?,?,?,?,?)", UUID.randomUUID().toString(), "FB" + u, subject, 10000, "009");
        // The category gets the budget's budget_subjects_code, which ties the category to that
        // budget; the refusal test passes a category code that has no row under the subject.
        jdbc.update("insert into tt_cost_type_categories (id, categories_code, categories_name, budget_subjects_code,"
                + " enable_status) values (?,?,?,?,?)", UUID.randomUUID().toString(), "CA" + u, "cat " + u, subject, "009");
        // Index 0 is the budget code and index 1 the category code, the order saveAct and the
        // project test read them in.
        return new String[] {"FB" + u, "CA" + u};
    }

    private void stageDetail(String tempUuid, String customer, String amount) {
        // Uses the same March 2026 period as saveAct's default; the first test expects
        // act_year_month "2026-03" from these dates.
        stageDetail(tempUuid, customer, amount, "2026-03-01", "2026-03-31");
    }

    private void stageDetail(String tempUuid, String customer, String amount, String begin, String end) {
        // Adds one detail under tempUuid, with no head needed yet. Each call adds a row, so two
        // calls for one customer give two details: 100 and 250 later sum to 350.
        JSONObject d = form(rest, jdbc, "/ttActQuotaController/saveOrUpdateDetail", Map.of("tempUuid", tempUuid,
                "customerCode", customer, "customerName", "cust " + customer, "amount", amount,
                "beginDate", begin, "endDate", end));
        // The response JSON is the assertion message, so a failure shows the server's answer.
        assertTrue(d.getBooleanValue("success"), d.toJSONString());
    }

    /** Saves a quota activity over its staged details; its code. */
    private String saveAct(String tempUuid, String[] budget, String name) {
        // Same default period as stageDetail.
        return saveAct(tempUuid, budget, name, "2026-03-01", "2026-03-31");
    }

    private String saveAct(String tempUuid, String[] budget, String name, String begin, String end) {
        // Sends only the tempUuid and head fields; the details are picked up from what was staged
        // under that tempUuid.
        JSONObject saved = form(rest, jdbc, "/ttActQuotaController/saveOrUpdate", Map.of("tempUuid", tempUuid,
                "actName", name, "budgetCode", budget[0], "categoriesCode", budget[1], "categoriesName", "cat",
                "beginDate", begin, "endDate", end));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // Reads the code back by tempUuid, because the saved head keeps the tempUuid its details
        // were staged under. queryForObject throws unless exactly one row matches, so this also
        // checks that exactly one head was written.
        return jdbc.queryForObject("select act_code from tt_act where temp_uuid = ?", String.class, tempUuid);
    }

    @Test
    void quotaActivityIsSavedWithItsDetailsAndFoundInTheList() {
        String[] budget = seedBudget();
        String tempUuid = UUID.randomUUID().toString();
        String cust = "C" + unique();
        stageDetail(tempUuid, cust, "100");
        stageDetail(tempUuid, cust, "250");
        // The unique name lets the list query filtered by actName expect a total of exactly 1.
        String name = "act " + unique();
        String actCode = saveAct(tempUuid, budget, name);

        Map<String, Object> head = jdbc.queryForMap("select * from tt_act where act_code = ?", actCode);
        // Quota heads are expected to be coded with AQ and their details with AD, unlike the AP
        // and PD of the project activity.
        assertTrue(actCode.startsWith("AQ"), actCode);
        assertEquals("01", head.get("act_type"));
        assertEquals("1", head.get("bpm_status"));
        // the head amount is the sum of its details
        assertEquals(0, new BigDecimal("350").compareTo((BigDecimal) head.get("amount")));
        // Matching on both temp_uuid and act_code checks that the save stamped the head's code
        // onto the staged rows.
        List<Map<String, Object>> details = jdbc.queryForList(
                "select act_detail_code, act_year_month from tt_act_detail where temp_uuid = ? and act_code = ?",
                tempUuid, actCode);
        assertEquals(2, details.size());
        details.forEach(d -> {
            assertTrue(String.valueOf(d.get("act_detail_code")).startsWith("AD"), d.toString());
            // Both details were staged with 2026-03-01 to 2026-03-31, so their month is "2026-03".
            assertEquals("2026-03", d.get("act_year_month"));
        });

        JSONObject grid = form(rest, jdbc, "/ttActQuotaController/findTtActQuotaPage",
                Map.of("actName", name, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals(actCode, row.getString("actCode"));
        // compareTo rather than equals, because BigDecimal.equals also compares scale and would
        // treat 350 and 350.00 as different.
        assertEquals(0, new BigDecimal("350").compareTo(row.getBigDecimal("amount")));

        JSONObject detailGrid = form(rest, jdbc, "/ttActQuotaController/findTtActQuotaDetailPage",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        assertEquals(2, detailGrid.getLongValue("total"), detailGrid.toJSONString());
        // The detail grid rows carry the head's name, so the list shows the activity each detail
        // belongs to.
        assertEquals(name, detailGrid.getJSONArray("rows").getJSONObject(0).getString("actName"));
    }

    @Test
    void editingAnActivityWithoutItsTempUuidKeepsTheDetailsOfOtherActivities() {
        String[] budget = seedBudget();
        String tempA = UUID.randomUUID().toString();
        stageDetail(tempA, "C" + unique(), "100");
        String actA = saveAct(tempA, budget, "keep " + unique());
        String tempB = UUID.randomUUID().toString();
        stageDetail(tempB, "C" + unique(), "40");
        String nameB = "edit " + unique();
        String actB = saveAct(tempB, budget, nameB);
        // The edit below must send this id, because it names only the activity and its new name.
        String idB = jdbc.queryForObject("select id from tt_act where act_code = ?", String.class, actB);

        // the edit form sends the id and the changed fields only
        JSONObject edited = form(rest, jdbc, "/ttActQuotaController/saveOrUpdate", Map.of("id", idB,
                "actName", nameB + " renamed"));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        // A's only detail still belongs to actA, so saving B without a tempUuid must not reassign
        // details staged under another activity's tempUuid.
        assertEquals(List.of(actA), jdbc.queryForList("select act_code from tt_act_detail where temp_uuid = ?",
                String.class, tempA));
        // B keeps the 40 of its one detail, although the edit sent no details.
        assertEquals(0, new BigDecimal("40").compareTo(jdbc.queryForObject(
                "select amount from tt_act where act_code = ?", BigDecimal.class, actB)));
    }

    @Test
    void activityWithoutDetailsOrWithACategoryOutsideItsBudgetIsRefused() {
        String[] budget = seedBudget();
        String tempUuid = UUID.randomUUID().toString();
        // Nothing is staged under this tempUuid yet, so the save is expected to fail with the
        // no-details message.
        JSONObject noDetail = form(rest, jdbc, "/ttActQuotaController/saveOrUpdate", Map.of("tempUuid", tempUuid,
                "actName", "empty", "budgetCode", budget[0], "categoriesCode", budget[1]));
        assertFalse(noDetail.getBooleanValue("success"));
        assertEquals("未添加活动明细,不能保存", noDetail.getString("msg"));

        // With a detail staged, the only remaining fault is CA-none, which has no category row
        // under the budget's subject.
        stageDetail(tempUuid, "C" + unique(), "10");
        JSONObject wrongCategory = form(rest, jdbc, "/ttActQuotaController/saveOrUpdate", Map.of("tempUuid",
                tempUuid, "actName", "x", "budgetCode", budget[0], "categoriesCode", "CA-none", "categoriesName", "none"));
        assertFalse(wrongCategory.getBooleanValue("success"));
        assertTrue(wrongCategory.getString("msg").contains("不属于所选预算"), wrongCategory.toJSONString());
        // the refused saves left no head behind
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_act where temp_uuid = ?", Integer.class, tempUuid));
    }

    @Test
    void detailsOfOneActivityAreGroupedUnderTheirSum() {
        String[] budget = seedBudget();
        String tempUuid = UUID.randomUUID().toString();
        stageDetail(tempUuid, "C" + unique(), "40");
        stageDetail(tempUuid, "C" + unique(), "60");
        String actCode = saveAct(tempUuid, budget, "grp " + unique());
        List<String> codes = jdbc.queryForList("select act_detail_code from tt_act_detail where act_code = ?",
                String.class, actCode);

        // The grouping endpoint takes a JSON body with a list of detail codes rather than form
        // fields.
        JSONObject grouped = json(rest, jdbc, "/ttActQuotaController/group", Map.of("actDetailCodes", codes));
        assertTrue(grouped.getBooleanValue("success"), grouped.toJSONString());
        // Both grouped rows are expected to hold the group's sum, 40 + 60 = 100.
        assertEquals(2, jdbc.queryForObject("select count(*) from tt_act_detail where act_code = ? and group_amount = 100",
                Integer.class, actCode));

        // details of two activities are not grouped together
        String tempUuid2 = UUID.randomUUID().toString();
        stageDetail(tempUuid2, "C" + unique(), "5");
        String other = saveAct(tempUuid2, budget, "grp2 " + unique());
        String otherCode = jdbc.queryForObject("select act_detail_code from tt_act_detail where act_code = ?",
                String.class, other);
        // One detail of the first activity and the only detail of the second, which must be
        // refused with the same-activity message.
        JSONObject mixed = json(rest, jdbc, "/ttActQuotaController/group",
                Map.of("actDetailCodes", List.of(codes.get(0), otherCode)));
        assertFalse(mixed.getBooleanValue("success"));
        assertEquals("只能对同一活动的明细分组", mixed.getString("msg"));
    }

    @Test
    void projectActivityIsSavedWithCodedDetails() {
        String[] budget = seedBudget();
        String name = "proj " + unique();
        // A project activity is saved in one JSON body: the head, its budgets, and categories that
        // each hold their customer items, with no staging step.
        JSONObject saved = json(rest, jdbc, "/actProjectController/saveOrUpdate", Map.of(
                "head", Map.of("actName", name, "beginDate", "2026-03-01", "endDate", "2026-03-31"),
                "budgets", List.of(Map.of("budgetCode", budget[0])),
                "categories", List.of(Map.of("categoriesCode", budget[1], "categoriesName", "cat", "items",
                        List.of(Map.of("customerCode", "C1", "amount", 70), Map.of("customerCode", "C2", "amount", 30))))));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        Map<String, Object> head = jdbc.queryForMap("select act_code, amount from tt_act where act_name = ?", name);
        assertTrue(String.valueOf(head.get("act_code")).startsWith("AP"), head.toString());
        // The head amount is the sum of the items, 70 + 30 = 100.
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) head.get("amount")));
        List<String> codes = jdbc.queryForList("select act_detail_code from tt_act_detail where act_code = ?",
                String.class, head.get("act_code"));
        assertEquals(2, codes.size());
        // Each item became a detail coded with PD.
        codes.forEach(c -> assertTrue(c.startsWith("PD"), c));
    }

    @Test
    void passedActivityRunningTodayIsOfferedForChecksAndAdvances() {
        String[] budget = seedBudget();
        // The period runs from yesterday to 30 days ahead, so today lies inside it whenever the
        // test runs.
        String begin = LocalDate.now().minusDays(1).toString();
        String end = LocalDate.now().plusDays(30).toString();
        String tempUuid = UUID.randomUUID().toString();
        String cust = "C" + unique();
        stageDetail(tempUuid, cust, "15", begin, end);
        stageDetail(tempUuid, cust, "25", begin, end);
        String actCode = saveAct(tempUuid, budget, "run " + unique(), begin, end);
        HttpEntity<Void> signedIn = new HttpEntity<>(SignIn.headers(jdbc, rest));
        // The client type is appended per call: 1 for the dealer query and 2 for the terminal
        // query.
        String checks = "/tpmApi/ttApiActCheckController/findActDetailByCon?clientCode=" + cust + "&clientType=";

        // not offered before it is approved
        JSONObject before = JSONObject.parseObject(rest.exchange(checks + "1", HttpMethod.GET, signedIn, String.class).getBody());
        // Still status "1" after saving, so no rows are offered.
        assertEquals(0, before.getJSONArray("objList").size(), before.toJSONString());

        // approved as the workflow service reports it: the callback with status 3 (passed) pushes the
        // activity to the pay part, which finds its rows in the same tables
        String id = jdbc.queryForObject("select id from tt_act where act_code = ?", String.class, actCode);
        // The callback identifies the activity by its id in businessObjId, not by its code.
        JSONObject passed = json(rest, jdbc, "/tpm/ttApiActivitiController/doQuotaActCallBackEnd",
                Map.of("businessObjId", id, "bpmStatus", "3"));
        assertTrue(passed.getBooleanValue("success"), passed.toJSONString());
        assertEquals("3", jdbc.queryForObject("select bpm_status from tt_act where id = ?", String.class, id));
        JSONObject dealer = JSONObject.parseObject(rest.exchange(checks + "1", HttpMethod.GET, signedIn, String.class).getBody());
        // One row per staged detail, 15 and 25, both for this customer.
        assertEquals(2, dealer.getJSONArray("objList").size(), dealer.toJSONString());
        assertEquals(actCode, dealer.getJSONArray("objList").getJSONObject(0).getString("actCode"));
        // the same code as a terminal (type 2) has no activity
        JSONObject terminal = JSONObject.parseObject(rest.exchange(checks + "2", HttpMethod.GET, signedIn, String.class).getBody());
        assertEquals(0, terminal.getJSONArray("objList").size(), terminal.toJSONString());

        JSONObject advances = form(rest, jdbc, "/ttApiActController/findTtActAdvanceList",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        // Both details belong to one activity, and the advance list is expected to show one row.
        assertEquals(1, advances.getLongValue("total"), advances.toJSONString());
        // an activity paid by bill only (pay type 20, BILL) is left out of the advances
        jdbc.update("update tt_act_detail set pay_type = '20' where act_code = ?", actCode);
        JSONObject billOnly = form(rest, jdbc, "/ttApiActController/findTtActAdvanceList",
                Map.of("actCode", actCode, "page", 1, "rows", 10));
        // After the pay type change on every detail, the same query finds nothing.
        assertEquals(0, billOnly.getLongValue("total"), billOnly.toJSONString());
    }

    @Test
    void rejectionWhoseBudgetCannotBeGivenBackFailsTheWorkflowCallback() {
        String[] budget = seedBudget();
        String tempUuid = UUID.randomUUID().toString();
        stageDetail(tempUuid, "C" + unique(), "40");
        String id = jdbc.queryForObject("select id from tt_act where act_code = ?", String.class,
                saveAct(tempUuid, budget, "reject " + unique()));
        // in approval when its budget is removed: the rejection cannot give the amount back
        jdbc.update("update tt_act set bpm_status = '2' where id = ?", id);
        // Removing the budget after setting status "2" leaves the rejection nowhere to return the
        // amount to.
        jdbc.update("delete from tt_fee_budget where budget_code = ?", budget[0]);
        JSONObject rejected = json(rest, jdbc, "/tpm/ttApiActivitiController/doQuotaActCallBackEnd",
                Map.of("businessObjId", id, "bpmStatus", "4"));
        // The callback reports failure instead of applying the rejection.
        assertFalse(rejected.getBooleanValue("success"), rejected.toJSONString());
        // Status "2" remains, so the failed rejection changed nothing on the head.
        assertEquals("2", jdbc.queryForObject("select bpm_status from tt_act where id = ?", String.class, id));
    }

    @Test
    void auditsActivityPickerListsTheOrderAndWriteOffDetailsOfItsStagedActivities() {
        String u = unique();
        // act subclasses (fines) by act method: order fee, write-off fee, fee with the order
        String[][] fines = {{"FD" + u, "DDFY", "1"}, {"FH" + u, "HFFY", null}, {"FS" + u, "SDFY", "1"}};
        // The third column is is_multiple_audit: "1" for the FD and FS fines and null for FH.
        for (String[] f : fines) {
            jdbc.update("insert into tt_cost_type_fine (id, fine_code, fine_name, act_method_code, is_multiple_audit,"
                    + " enable_status) values (?,?,?,?,?,?)", UUID.randomUUID().toString(), f[0], f[0], f[1], f[2], "009");
        }
        // three approved activities: A (DDFY and SDFY details), B (HFFY), C (DDFY, not staged)
        String[] acts = {"A", "B", "C"};
        // Pairs an activity letter with a fine code. Detail i gets code "AD" + u + i, so A holds
        // details 0 (FD) and 1 (FS), B holds 2 (FH), and C holds 3.
        String[][] details = {{"A", fines[0][0]}, {"A", fines[2][0]}, {"B", fines[1][0]}, {"C", fines[0][0]}};
        for (String a : acts) {
            // Ids "IDA" + u and "IDB" + u are the ones the staging call below sends; bpm_status
            // "3" makes all three approved.
            jdbc.update("insert into tt_act (id, act_code, act_name, act_type, bpm_status, temp_uuid) values (?,?,?,?,?,?)",
                    "ID" + a + u, "AC" + a + u, "pick " + a, "01", "3", UUID.randomUUID().toString());
        }
        for (int i = 0; i < details.length; i++) {
            // Each detail gets its own random temp_uuid, so none is found through a staged quota
            // tempUuid.
            jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, act_subclass_code, amount, temp_uuid)"
                    + " values (?,?,?,?,?,?)", UUID.randomUUID().toString(), "AC" + details[i][0] + u,
                    "AD" + u + i, details[i][1], 10, UUID.randomUUID().toString());
        }
        // the audit screen adds the chosen activities A and B under the audit's temp id
        String auditTemp = UUID.randomUUID().toString();
        // The chosen activities go in one form field as a JSON array string of ids.
        JSONObject staged = form(rest, jdbc, "/ttAuditActController/saveAuditAct", Map.of("tempUuid", auditTemp,
                "acts", "[{\"id\":\"IDA" + u + "\"},{\"id\":\"IDB" + u + "\"}]"));
        assertTrue(staged.getBooleanValue("success"), staged.toJSONString());

        // the picker's grid, as goApiActDetailMain's page asks it
        String answer = rest.exchange("/ttApiActController/findTtActDetailPage?tempUuid=" + auditTemp
                + "&page=1&rows=20", HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        // This answer is a bare JSON array, not a grid object with total and rows.
        JSONArray rows = JSONArray.parseArray(answer);
        // Expected are A's FD detail (0) and B's FH detail (2). A's FS detail (1) and C's detail
        // (3) are left out. Sorting keeps the comparison independent of the server's row order.
        assertEquals(List.of("AD" + u + "0", "AD" + u + "2"), rows.stream()
                .map(r -> ((JSONObject) r).getString("actDetailCode")).sorted().collect(Collectors.toList()), answer);
        assertEquals("1", rows.getJSONObject(0).getString("isMultipleAudit"), answer);
        // The FH fine was stored with a null is_multiple_audit, which the grid is expected to show
        // as "0".
        assertEquals("0", rows.getJSONObject(1).getString("isMultipleAudit"), answer);
    }

    @Test
    void actFineSavedThroughTheApiIsKeptOnItsDetail() {
        String tempUuid = UUID.randomUUID().toString();
        // Only a staged detail is needed; no head is saved.
        stageDetail(tempUuid, "C" + unique(), "10");
        String detailId = jdbc.queryForObject("select id from tt_act_detail where temp_uuid = ?", String.class, tempUuid);
        // The detail is addressed by its id, and the auditMaterial value is expected in the
        // fine_str column.
        JSONObject saved = json(rest, jdbc, "/ttApiActController/saveOrUpdateActFine",
                Map.of("id", detailId, "auditMaterial", "m1,m2"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        assertEquals("m1,m2", jdbc.queryForObject("select fine_str from tt_act_detail where id = ?", String.class, detailId));
    }
}
