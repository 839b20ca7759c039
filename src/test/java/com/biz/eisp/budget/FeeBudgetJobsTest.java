/*
 * Drives the fee and income budget endpoints of a fully started application on a random port, then
 * checks their effects by reading the tables straight through JdbcTemplate. Most tests insert a
 * tt_fee_budget row with seedBudget, post a movement through move or another endpoint using the
 * shared form and json helpers, and read the stored balance back with amountOf. Amounts are
 * compared with compareTo, so a stored scale such as 700.00 still equals 700. Every budget code or
 * name carries a random suffix from unique, which lets the tests share one database without
 * matching each other's rows.
 */
package com.biz.eisp.budget;

import com.alibaba.fastjson.JSONArray;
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
import java.util.UUID;

import static com.biz.eisp.budget.BudgetPayCalls.form;
import static com.biz.eisp.budget.BudgetPayCalls.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Fee and income budgets and their movements (init, adjust out/in, cut-out, back) and details. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeeBudgetJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Ten hex characters from a random UUID with its dashes removed; each test prefixes them so
     * that codes and names stay distinct across tests and across runs against the same database.
     */
    private static String unique() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** Seeds a fee budget of the amount under a subject; its id. */
    private String seedBudget(String code, String subjectCode, int amount) {
        // The row is written directly, without any endpoint, so no movement row exists for it yet.
        // init_amount and amount both start at the given value, and subjectCode may be null for a
        // budget under no subject.
        String id = UUID.randomUUID().toString();
        jdbc.update("insert into tt_fee_budget (id, budget_code, budget_subjects_code, init_amount, amount, enable_status)"
                + " values (?,?,?,?,?,?)", id, code, subjectCode, amount, amount, "009");
        return id;
    }

    private BigDecimal amountOf(String code) {
        // queryForObject needs exactly one matching row and throws on none or several, so this
        // relies on the random budget codes never repeating.
        return jdbc.queryForObject("select amount from tt_fee_budget where budget_code = ?", BigDecimal.class, code);
    }

    /**
     * Posts one movement of the given type and amount against the budget. Its businessCode is
     * always B followed by the budget code, so the rollback and release tests can later address
     * the same business by that code. Keys are sent exactly as the endpoint spells them.
     */
    private JSONObject move(String code, String type, int amount) {
        return json(rest, jdbc, "/ttApiBudgetDetailController/saveFeeBudgutDetail",
                Map.of("bugetCode", code, "type", type, "amount", amount, "note", "test", "businessCode", "B" + code));
    }

    @Test
    void newFeeBudgetGetsACodeAndAnInitMovementOfItsInitialAmount() {
        String name = "budget " + unique();
        // No budget code is sent, so the service has to generate one; the test then finds the
        // saved row by its unique name.
        JSONObject saved = form(rest, jdbc, "/ttFeeBudgetController/saveOrUpdate",
                Map.of("budgetName", name, "initAmount", "1000", "budgetYear", "2026", "budgetMonth", "05"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        Map<String, Object> row = jdbc.queryForMap(
                "select budget_code, amount from tt_fee_budget where budget_name = ?", name);
        String code = (String) row.get("budget_code");
        assertTrue(code.startsWith("FB"), code);
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) row.get("amount")));
        // queryForMap needs exactly one detail row for the new code, so this also checks that
        // saving writes a single movement, of type 10, whose after_amount is the initial 1000.
        Map<String, Object> init = jdbc.queryForMap(
                "select type_code, fee_amount, after_amount from tt_budgut_detail where budget_code = ?", code);
        assertEquals("10", init.get("type_code"));
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) init.get("after_amount")));
    }

    @Test
    void adjustingMovesTheAmountFromOneBudgetToTheOther() {
        String src = "FS" + unique();
        String tar = "FT" + unique();
        String srcId = seedBudget(src, null, 1000);
        String tarId = seedBudget(tar, null, 500);

        // Moving 200 takes the source from 1000 to 800 and raises the target from 500 to 700, as
        // the two amount checks below expect.
        JSONObject answer = json(rest, jdbc, "/ttFeeBudgetController/adjustAmount",
                Map.of("srcId", srcId, "tarId", tarId, "amountUpdate", 200, "notes", "move"));
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());

        assertEquals(0, new BigDecimal("800").compareTo(amountOf(src)));
        assertEquals(0, new BigDecimal("700").compareTo(amountOf(tar)));
        // Each side's movement carries the other budget's code as its business code, which is how
        // these two queries pick out the source's row (type 20) and the target's row (type 30).
        assertEquals("20", jdbc.queryForObject(
                "select type_code from tt_budgut_detail where budget_code = ? and business_code = ?", String.class, src, tar));
        assertEquals("30", jdbc.queryForObject(
                "select type_code from tt_budgut_detail where budget_code = ? and business_code = ?", String.class, tar, src));
    }

    @Test
    void cutOutLowersAndBackRaisesTheBudgetButAControlledSubjectRefusesOveruse() {
        String subject = "BS" + unique();
        // The subject is stored with is_budget_control set to "1", and the budget below is filed
        // under it, so its movements are checked against the balance.
        jdbc.update("insert into tt_budget_subjects (id, budget_subjects_code, budget_subjects_name, is_budget_control)"
                + " values (?,?,?,?)", UUID.randomUUID().toString(), subject, "controlled", "1");
        String code = "FC" + unique();
        seedBudget(code, subject, 1000);

        // Type 50 takes 300 off (1000 to 700), then type 70 adds 50 back (700 to 750).
        assertTrue(move(code, "50", 300).getBooleanValue("success"));
        assertEquals(0, new BigDecimal("700").compareTo(amountOf(code)));
        assertTrue(move(code, "70", 50).getBooleanValue("success"));
        assertEquals(0, new BigDecimal("750").compareTo(amountOf(code)));

        // 751 is one more than the 750 left, so the cut-out is refused and the balance stays at
        // 750.
        JSONObject over = move(code, "50", 751);
        assertFalse(over.getBooleanValue("success"), over.toJSONString());
        assertEquals(0, new BigDecimal("750").compareTo(amountOf(code)));
        // A budget code that was never seeded is refused as well.
        JSONObject unknown = move("NO" + unique(), "50", 1);
        assertFalse(unknown.getBooleanValue("success"), unknown.toJSONString());
    }

    @Test
    void withdrawingABusinessRestoresTheBudgetAndDropsItsMovements() {
        String code = "FR" + unique();
        seedBudget(code, null, 1000);
        // Type 60 takes 300 off, from 1000 to 700, under the business code B plus the budget code.
        assertTrue(move(code, "60", 300).getBooleanValue("success"));
        assertEquals(0, new BigDecimal("700").compareTo(amountOf(code)));

        // Rolling back by that business code must restore the full 1000 and delete every detail
        // row recorded under it.
        JSONObject back = json(rest, jdbc, "/ttApiBudgetDetailController/rollBackFeeBudgutDetail",
                Map.of("businessCode", "B" + code));
        assertTrue(back.getBooleanValue("success"), back.toJSONString());
        assertEquals(0, new BigDecimal("1000").compareTo(amountOf(code)));
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_budgut_detail where business_code = ?",
                Integer.class, "B" + code));
    }

    @Test
    void releaseGivesBackAtMostWhatTheBusinessStillUses() {
        String code = "FL" + unique();
        seedBudget(code, null, 1000);
        assertTrue(move(code, "60", 300).getBooleanValue("success"));
        // One release item is built here; it is reused as the single element of the list the
        // release endpoint takes.
        Map<String, Object> release = Map.of("businessCode", "B" + code, "type", "70", "amount", 100);

        // Releasing 100 of the 300 in use raises the balance from 700 to 800.
        JSONObject first = json(rest, jdbc, "/ttApiBudgetDetailController/releaseFeeBudgutDetail", List.of(release));
        assertTrue(first.getBooleanValue("success"), first.toJSONString());
        assertEquals(0, new BigDecimal("800").compareTo(amountOf(code)));

        // 300 used, 100 already given back: 250 more is refused and nothing changes
        JSONObject tooMuch = json(rest, jdbc, "/ttApiBudgetDetailController/releaseFeeBudgutDetail",
                List.of(Map.of("businessCode", "B" + code, "type", "70", "amount", 250)));
        assertFalse(tooMuch.getBooleanValue("success"), tooMuch.toJSONString());
        assertEquals(0, new BigDecimal("800").compareTo(amountOf(code)));
    }

    @Test
    void budgetChoiceListsTheBudget() {
        String code = "FP" + unique();
        seedBudget(code, null, 100);
        // The filter on the unique budget code must narrow the list to exactly one budget,
        // reported as the total.
        JSONObject grid = form(rest, jdbc, "/ttFeeBudgetController/getMaiListSelect",
                Map.of("budgetCode", code, "tableType", "other", "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
    }

    @Test
    void budgetDetailListShowsTheMovementsOfABudget() {
        String code = "FD" + unique();
        seedBudget(code, null, 100);
        // Type 40 adds 25 to the seeded 100; seedBudget writes no movement of its own, so this is
        // the only detail row.
        assertTrue(move(code, "40", 25).getBooleanValue("success"));

        JSONObject grid = form(rest, jdbc, "/ttBudgutDetailController/getMaiListPage",
                Map.of("budgetCode", code, "page", 1, "rows", 10));
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(1, rows.size(), grid.toJSONString());
        assertEquals("40", rows.getJSONObject(0).getString("typeCode"));
        // The row's after amount is the balance once the movement is applied: 100 + 25 = 125.
        assertEquals(0, new BigDecimal("125").compareTo(rows.getJSONObject(0).getBigDecimal("afterAmount")));
    }

    @Test
    void newIncomeBudgetStartsAtItsInitialAmount() {
        String name = "income " + unique();
        // The income budget is saved with a year and no month.
        JSONObject saved = form(rest, jdbc, "/ttIncomeBudgetController/saveOrUpdate",
                Map.of("budgetName", name, "initAmount", "500", "budgetYear", "2026"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        Map<String, Object> row = jdbc.queryForMap(
                "select budget_code, amount from tt_income_budget where budget_name = ?", name);
        // String.valueOf turns a missing code into the text "null", so the check fails with the
        // row in its message instead of throwing.
        assertTrue(String.valueOf(row.get("budget_code")).startsWith("IB"), row.toString());
        assertEquals(0, new BigDecimal("500").compareTo((BigDecimal) row.get("amount")));
        // The income budget's movement goes into the same tt_budgut_detail table and is marked
        // with tt_income_budget in from_address.
        assertEquals("tt_income_budget", jdbc.queryForObject(
                "select from_address from tt_budgut_detail where budget_code = ?", String.class, row.get("budget_code")));

        // A save that sends only the name, without the initial amount and the year, must be
        // refused.
        JSONObject missing = form(rest, jdbc, "/ttIncomeBudgetController/saveOrUpdate", Map.of("budgetName", name));
        assertFalse(missing.getBooleanValue("success"), missing.toJSONString());
    }
}
