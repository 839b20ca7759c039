/*
 * Tests for rebate policy calculation, run against the started application. seedPolicy writes a
 * policy head and its formula rows straight to the database, and calculate posts a calculation
 * request for March 2026 and one customer. The tests then read the result table and the step
 * table, which records each formula's condition and value. Other tests cover saving a whole policy
 * form, a calculation started without a signed-in user, and saving an org template part.
 */
package com.biz.eisp.policy;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;
import com.biz.eisp.policy.service.PayPolicyCalculationService;
import com.biz.eisp.service.RedisService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.json;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Rebate policies: formulas evaluated with JEP for a customer, results and steps recorded. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayPolicyCalculationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private PayPolicyCalculationService calculationService;

    @Autowired
    private RedisService redisService;

    /** A policy head with the formulas given as {condition, value} pairs; its code. */
    private String seedPolicy(String[]... formulas) {
        // The head spans the whole of 2026 with a monthly cycle, so the month calculated by
        // calculate falls inside it.
        String code = "PP" + unique();
        jdbc.update("insert into pay_policy_head (id, product_policy_code, product_policy_name, begin_date, end_date,"
                + " policy_cycle, enable_status) values (?,?,?,?,?,?,?)", UUID.randomUUID().toString(), code,
                "policy " + code, "2026-01-01", "2026-12-31", "month", "009");
        // order_num counts up from 0 in the order the pairs are given, so the first pair is
        // formula 0.
        int order = 0;
        for (String[] f : formulas) {
            jdbc.update("insert into pay_product_policy_formula (id, product_policy_code, formula_con, formula_val,"
                    + " order_num) values (?,?,?,?,?)", UUID.randomUUID().toString(), code, f[0], f[1], order++);
        }
        return code;
    }

    private JSONObject calculate(String policyCode, String customerCode) {
        // The request is sent as a JSON body with the customer nested as customerVo.
        return json(rest, jdbc, "/payPolicyCalculationController/calculation", Map.of("productPolicyCode", policyCode,
                "calculationYearMonth", "2026-03",
                "customerVo", Map.of("customerCode", customerCode, "customerName", "cust " + customerCode)));
    }

    @Test
    void formulasWhoseConditionHoldsGiveAResultAndEveryFormulaLeavesAStep() {
        // The first condition holds, and its value is 1000 * 0.05 + sqrt(16) = 50 + 4 = 54. The
        // second condition, 1 > 2, is false, so 999 never becomes a result.
        String code = seedPolicy(new String[] {"2 > 1 && 3 >= 3", "1000 * 0.05 + sqrt(16)"},
                new String[] {"1 > 2", "999"});
        String cust = "C" + unique();

        JSONObject answer = calculate(code, cust);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());

        List<Map<String, Object>> results = jdbc.queryForList(
                "select * from pay_policy_calculation_result where policy_product_code = ?", code);
        assertEquals(1, results.size(), results.toString());
        Map<String, Object> result = results.get(0);
        // compareTo is used instead of equals, so 54 and 54.00 count as the same amount whatever
        // the column's scale.
        assertEquals(0, new BigDecimal("54").compareTo((BigDecimal) result.get("result_value")), result.toString());
        assertEquals(0, new BigDecimal("54").compareTo((BigDecimal) result.get("final_value")));
        assertEquals(cust, result.get("customer_code"));
        assertEquals("policy " + code, result.get("policy_product_name"));
        assertEquals("2026-03", result.get("policy_calculation_year_month"));

        List<Map<String, Object>> steps = jdbc.queryForList("select condition_result, result_id from"
                + " pay_policy_calculation_process where policy_product_code = ? order by condition_result", code);
        assertEquals(2, steps.size(), steps.toString());
        assertEquals("false", steps.get(0).get("condition_result"));
        assertNull(steps.get(0).get("result_id"));
        assertEquals("true", steps.get(1).get("condition_result"));
        // Only the step whose condition held points to the result row. The failed step has no
        // result_id.
        assertEquals(result.get("id"), steps.get(1).get("result_id"));

        JSONObject grid = form(rest, jdbc, "/payPolicyCalculationController/findPayPolicyCalculationResultList",
                Map.of("policyProductCode", code, "policyCalculationYearMonth", "2026-03", "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        JSONObject stepGrid = form(rest, jdbc, "/payPolicyCalculationController/findPayPolicyCalculationProcessList",
                Map.of("policyProductCode", code, "policyCalculationYearMonth", "2026-03", "page", 1, "rows", 10));
        assertEquals(2, stepGrid.getLongValue("total"), stepGrid.toJSONString());
    }

    @Test
    void policyWithAFormulaIsSavedWithItsWholeForm() {
        String name = "policy " + unique();
        Map<String, Object> formula = Map.of("formulaCon", "SALES_AMOUNT > 1000 && SALES_AMOUNT <= 50000",
                "formulaVal", "SALES_AMOUNT * 0.05 + 20", "formulaConDesc", "monthly sales above 1000 and at most 50000",
                "formulaValDesc", "five percent of the monthly sales plus a fixed bonus of twenty");
        String policyJson = JSONObject.toJSONString(Map.of("assessmentProItemsJson", List.of(),
                "assessmentMergeProItemsJson", List.of(), "policyAreaItemsJson_din", List.of(),
                "policyAreaItemsJson_dex", List.of(), "policyAreaItemsJson_ain", List.of(),
                "policyAreaItemsJson_aex", List.of(), "policyFormulasJson", List.of(formula)));
        JSONObject saved = form(rest, jdbc, "/payPolicyController/savePayPolicy", Map.of("productPolicyName", name,
                "beginDate", "2026-01-01", "endDate", "2026-12-31", "policyCycle", "month", "policyJson", policyJson));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        Map<String, Object> head = jdbc.queryForMap("select product_policy_code, policy_json from pay_policy_head"
                + " where product_policy_name = ?", name);
        assertEquals(policyJson, head.get("policy_json"));
        assertEquals("SALES_AMOUNT * 0.05 + 20", jdbc.queryForObject("select formula_val from"
                + " pay_product_policy_formula where product_policy_code = ?", String.class, head.get("product_policy_code")));
    }

    @Test
    void aFormulaThatCannotBeEvaluatedIsLoggedWithoutAResult() {
        // a variable without a resolver and a formula that does not parse
        String code = seedPolicy(new String[] {"salesAmount > 100", "salesAmount * 0.1"},
                new String[] {"1 > 0", "5 *"});
        calculate(code, "C" + unique());

        // Neither formula yields a value, so no result row may be written.
        assertEquals(0, jdbc.queryForObject(
                "select count(*) from pay_policy_calculation_result where policy_product_code = ?", Integer.class, code));
        List<Map<String, Object>> steps = jdbc.queryForList("select condition_value, condition_result, result_value"
                + " from pay_policy_calculation_process where policy_product_code = ? order by condition_result", code);
        assertEquals(2, steps.size(), steps.toString());
        // the missing variable makes the condition fail, and the log tells which one
        assertTrue(String.valueOf(steps.get(1).get("condition_result")).startsWith("异常"), steps.toString());
        assertTrue(String.valueOf(steps.get(1).get("condition_value")).contains("salesAmount"), steps.toString());
        // the true condition reaches the value formula, whose parse error is the step's result
        assertEquals("true", steps.get(0).get("condition_result"));
        assertNotNull(steps.get(0).get("result_value"));
        assertTrue(String.valueOf(steps.get(0).get("result_value")).startsWith("异常"), steps.toString());
    }

    @Test
    void aCalculationWithoutASignedInUserOpensNoSessionUnderAFixedToken() {
        // The fixed key is deleted first, so the null check below covers only what this call does.
        redisService.del("LOGIN_SUCCESS_00000000000_000000000");
        // An empty parameter object is passed straight to the service, with no request and no user
        // signed in.
        calculationService.calculation(new PayPolicyCalculationParamVo());
        assertNull(redisService.get("LOGIN_SUCCESS_00000000000_000000000"));
    }

    @Test
    void anOrgTemplatePartIsSavedWithItsOrgName() {
        // SignIn.token is called here, before SignIn.orgCode and SignIn.orgName are used below.
        SignIn.token(jdbc, rest);
        JSONObject saved = form(rest, jdbc, "/tdOrgTemplatePartController/saveTdOrgTemplatePart",
                Map.of("orgCode", SignIn.orgCode));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // max(org_name) gives a single value even when earlier runs left several rows for the same
        // org code.
        assertEquals(SignIn.orgName, jdbc.queryForObject("select max(org_name) from td_org_template_part"
                + " where org_code = ?", String.class, SignIn.orgCode));
    }
}
