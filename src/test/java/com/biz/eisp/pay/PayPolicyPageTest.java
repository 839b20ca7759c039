/*
 * Checks the pay side's policy form page against rows inserted straight into the policy head and
 * formula tables. The same stored policy is opened once as a copy and once for viewing. The
 * rendered HTML is then searched for the customer group, both formula strings and the id cell.
 * Every request goes through page, which signs in on each call and fails the test on any status
 * but 200.
 */
package com.biz.eisp.pay;

import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The pay side's rebate policy form: the policy, with the formulas its calculation evaluates, comes
 * from the policy service through the pay Feign path.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayPolicyPageTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fetches a page as a signed-in user with the headers SignIn.headers builds from the database
     * and the template. The body is the assertion message, so a wrong status shows the server's
     * page.
     */
    private String page(String pathAndQuery) {
        ResponseEntity<String> answer = rest.exchange(pathAndQuery, HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class);
        assertEquals(200, answer.getStatusCodeValue(), answer.getBody());
        return answer.getBody();
    }

    @Test
    void copiedPolicyFormShowsTheStoredFormulasWithoutTheSourceId() {
        // "PP" plus ten hex digits of a random UUID, so each run stores a code of its own and the
        // head and formula rows match only each other.
        String code = "PP" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String id = UUID.randomUUID().toString();
        jdbc.update("insert into pay_policy_head (id, product_policy_code, product_policy_name, customer_group)"
                + " values (?,?,?,?)", id, code, "rebate " + code, "GROUP_" + code);
        // The formula row is tied to the head only by product_policy_code, not by the head's id.
        jdbc.update("insert into pay_product_policy_formula (id, product_policy_code, formula_con, formula_val, create_date)"
                + " values (?,?,?,?,?)", UUID.randomUUID().toString(), code, "SALES_AMOUNT > 1000", "SALES_AMOUNT * 0.05",
                "2026-01-01 00:00:00");

        String copied = page("/payPolicyController/goPayPolicyForm?operation=copyAdd&id=" + id);
        assertTrue(copied.contains("GROUP_" + code), copied);
        assertTrue(copied.contains("SALES_AMOUNT * 0.05"), copied);
        // The condition is stored with a raw ">" and comes back HTML-escaped, so the page must
        // hold "&gt;" rather than the stored text.
        assertTrue(copied.contains("SALES_AMOUNT &gt; 1000"), copied);
        // The exact table cell markup is searched, so only an id row carrying the source id fails
        // the copy.
        assertFalse(copied.contains("<th>id</th><td>" + id), "a copy must not carry the source policy's id");

        // The search operation shows the same stored policy with its own id and the view flag set
        // to true.
        String viewed = page("/payPolicyController/goPayPolicyForm?operation=search&id=" + id);
        assertTrue(viewed.contains("<th>id</th><td>" + id), viewed);
        assertTrue(viewed.contains("<th>view</th><td>true"), viewed);
    }
}
