/*
 * Exercises the customer fee pool endpoints end to end: a pool row is inserted with SQL, funded
 * and drawn on through updateAmount, and then read back through the pool, detail and use list
 * pages. In these calls, funding sends a poolCode with feePoolType 10 and creates a detail, while
 * a use sends the detail's poolDetailCode with type 40 and lowers its usable amount. Codes carry a
 * suffix from TpmCalls.unique, so each run's rows are told apart from earlier ones. Amounts are
 * compared with compareTo, so the stored scale does not matter.
 */
package com.biz.eisp.fee;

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
import java.util.Map;
import java.util.UUID;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Customer fee pools: funding a pool detail, using it, the pool, detail and use lists. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeePoolJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void poolDetailIsFundedUsedAndListedWithItsUses() {
        String u = unique();
        String pool = "FP" + u;
        String cust = "C" + u;
        String poolId = UUID.randomUUID().toString();
        // The pool starts with zero fee and usable amounts, so the 100 funded below is its only
        // balance.
        jdbc.update("insert into tt_fee_pool (id, pool_code, cust_code, cust_name, company_code, fee_amount,"
                + " fee_usable_amount, enable_status) values (?,?,?,?,?,?,?,?)", poolId, pool,
                cust, "cust " + u, "CO1", 0, 0, "009");

        JSONObject funded = form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolCode", pool,
                "custCode", cust, "companyCode", "CO1", "payType", "CASH", "feePoolType", "10", "updateAmount", "100"));
        assertTrue(funded.getBooleanValue("success"), funded.toJSONString());
        // queryForMap needs exactly one detail for the pool, so funding must have created a single
        // detail row holding 100 usable.
        Map<String, Object> detail = jdbc.queryForMap("select * from tt_fee_pool_detail where pool_code = ?", pool);
        String detailCode = (String) detail.get("pool_detail_code");
        assertTrue(detailCode.startsWith("FD"), detailCode);
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) detail.get("fee_usable_amount")));

        // Drawing 30 from the detail's 100 must leave 70 usable.
        JSONObject used = form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolDetailCode", detailCode,
                "custCode", cust, "feePoolType", "40", "updateAmount", "30", "fromCode", "A" + u));
        assertTrue(used.getBooleanValue("success"), used.toJSONString());
        assertEquals(0, new BigDecimal("70").compareTo(jdbc.queryForObject(
                "select fee_usable_amount from tt_fee_pool_detail where pool_detail_code = ?", BigDecimal.class, detailCode)));

        // more than the balance is refused and changes nothing
        JSONObject over = form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolDetailCode", detailCode,
                "custCode", cust, "feePoolType", "40", "updateAmount", "80"));
        assertFalse(over.getBooleanValue("success"));
        // The refusal for 80 against the 70 left is expected to quote that remaining balance in
        // its message.
        assertTrue(over.getString("msg").contains("超过余额70"), over.toJSONString());

        // Filtering the pool list by the unique customer and the pay type must find only the
        // seeded pool.
        JSONObject pools = form(rest, jdbc, "/ttFeePoolController/getMaiListPage",
                Map.of("custCode", cust, "payType", "CASH", "page", 1, "rows", 10));
        assertEquals(1, pools.getLongValue("total"), pools.toJSONString());
        JSONObject details = form(rest, jdbc, "/ttFeePoolDetailController/feeDetail",
                Map.of("poolCode", pool, "page", 1, "rows", 10));
        assertEquals(1, details.getLongValue("total"), details.toJSONString());
        assertEquals(detailCode, details.getJSONArray("rows").getJSONObject(0).getString("poolDetailCode"));
        JSONObject uses = form(rest, jdbc, "/ttFeePoolDetailController/getUsedMainListPage",
                Map.of("poolDetailCode", detailCode, "page", 1, "rows", 10));
        assertEquals(1, uses.getLongValue("total"), uses.toJSONString());
        // A use is listed with a negative amount, so drawing 30 shows as -30.
        assertEquals(0, new BigDecimal("-30").compareTo(uses.getJSONArray("rows").getJSONObject(0).getBigDecimal("useAmount")));

        // the pool's use page asks by the pool's id and lists only its uses, not the customer's other pool's
        form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolCode", pool + "B", "custCode", cust,
                "companyCode", "CO2", "payType", "CASH", "feePoolType", "10", "updateAmount", "50"));
        // The customer's second pool, under company CO2, is funded with 50 and has 5 drawn from
        // it. Asking for uses by the first pool's id must still return only the first detail's
        // single use.
        String otherDetail = jdbc.queryForObject("select pool_detail_code from tt_fee_pool_detail where pool_code = ?",
                String.class, pool + "B");
        assertTrue(form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolDetailCode", otherDetail,
                "custCode", cust, "feePoolType", "40", "updateAmount", "5")).getBooleanValue("success"));
        JSONObject poolUses = form(rest, jdbc, "/ttFeePoolDetailController/getUsedMainListPage",
                Map.of("id", poolId, "page", 1, "rows", 20));
        assertEquals(1, poolUses.getLongValue("total"), poolUses.toJSONString());
        assertEquals(detailCode, poolUses.getJSONArray("rows").getJSONObject(0).getString("poolDetailCode"));
    }

    @Test
    void poolOfACustomerIsFoundByItsCompanyOrAsTheOneWithoutACompany() {
        String cust = "C" + unique();
        // One multi-row insert adds two pools for the same customer: one under company CO1 holding
        // 40 and one with an empty company code holding 60.
        jdbc.update("insert into tt_fee_pool (id, pool_code, cust_code, company_code, fee_usable_amount) values (?,?,?,?,?),"
                + " (?,?,?,?,?)", UUID.randomUUID().toString(), "FPA" + cust, cust, "CO1", 40,
                UUID.randomUUID().toString(), "FPB" + cust, cust, "", 60);
        HttpEntity<Void> signedIn = new HttpEntity<>(SignIn.headers(jdbc, rest));
        // The path ends with companyCode=, so appending CO1 asks for that company's pool and
        // appending nothing sends an empty value.
        String path = "/ttFeePoolController/getPoolUsableByCustAndCompanyCode?custCode=" + cust + "&companyCode=";
        // Signed-in headers go with a GET exchange, because getForObject cannot carry headers.
        JSONObject byCompany = JSONObject.parseObject(rest.exchange(path + "CO1", HttpMethod.GET, signedIn, String.class).getBody());
        assertEquals("FPA" + cust, byCompany.getJSONObject("obj").getString("poolCode"), byCompany.toJSONString());
        // An empty company code must return the pool stored with the empty company, not the CO1
        // one.
        JSONObject noCompany = JSONObject.parseObject(rest.exchange(path, HttpMethod.GET, signedIn, String.class).getBody());
        assertEquals("FPB" + cust, noCompany.getJSONObject("obj").getString("poolCode"), noCompany.toJSONString());
    }

    @Test
    void aUseWithoutAFundedDetailIsRefused() {
        // only funding (types 10 and 20) creates a detail; a use of an unknown detail writes nothing
        String detailCode = "FD-none-" + unique();
        // The detail code is random and never funded, so the use has nothing to draw on. Both the
        // detail table and the use table must stay without rows for it.
        JSONObject answer = form(rest, jdbc, "/ttFeePoolController/updateAmount", Map.of("poolDetailCode",
                detailCode, "custCode", "C" + unique(), "feePoolType", "40", "updateAmount", "5"));
        assertFalse(answer.getBooleanValue("success"), answer.toJSONString());
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_fee_pool_detail where pool_detail_code = ?",
                Integer.class, detailCode));
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_fee_pool_detail_used where pool_detail_code = ?",
                Integer.class, detailCode));
    }
}
