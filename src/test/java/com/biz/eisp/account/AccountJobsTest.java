/*
 * Drives the account controller over HTTP as the seeded, signed-in user through the TpmCalls
 * helpers, then checks the effect directly in the database with JdbcTemplate. Each test builds its
 * own account code from unique(), so queries keyed on that code see only this test's rows. One
 * test follows a draft account group through a save, the grid, the invoice list, a re-save that
 * trims its invoices and the edit page. The others cover invoices nested in a detail row, a
 * posting larger than an audit detail has left, and goods compensation sent without a product.
 */
package com.biz.eisp.account;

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

import java.util.List;
import java.util.Map;

import static com.biz.eisp.act.TpmCalls.form;
import static com.biz.eisp.act.TpmCalls.formText;
import static com.biz.eisp.act.TpmCalls.json;
import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Accounts of audited fees: a draft account group with its invoices, listed and re-saved. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccountJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void draftAccountIsSavedWithItsInvoicesAndItsInvoicesAreReplacedOnResave() {
        // The AC prefix plus a 12-character random suffix gives a code no other row shares, so the
        // exact counts below hold.
        String code = "AC" + unique();
        // The same detail map goes into both saves; the later count of one shows that the re-save,
        // which carries the group id, updates the row rather than adding a second.
        Map<String, Object> detail = Map.of("accountCode", code, "auditDetailCode", "AD" + code, "actType", "01",
                "paymentCode", "10", "payTypeCode", "CASH", "accountAmount", 80);
        // Invoices sit at the top level of the body here, and their amounts of 50 and 30 add up to
        // the detail's 80.
        JSONObject saved = json(rest, jdbc, "/ttAccountController/saveOrUpdateData", Map.of("status", "004",
                "detailList", List.of(detail),
                "invoiceList", List.of(Map.of("accountCode", code, "invoiceCode", "I1", "invoiceAmount", 50),
                        Map.of("accountCode", code, "invoiceCode", "I2", "invoiceAmount", 30))));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // queryForMap throws unless exactly one row matches, so this line also checks that the
        // save wrote a single detail row.
        Map<String, Object> row = jdbc.queryForMap("select * from tt_account_detail where account_code = ?", code);
        assertEquals("004", row.get("enable_status"));
        String groupId = (String) row.get("group_id");
        // The body sends no group id, so the save assigns one; only its length is pinned, 32
        // characters, the size of a UUID with its dashes removed.
        assertEquals(32, groupId.length());
        assertEquals(2, jdbc.queryForObject("select count(*) from tt_account_invoice where group_id = ?", Integer.class, groupId));

        // The grid is a form post, and a total of 1 shows that the list filters on the unique
        // account code.
        JSONObject grid = form(rest, jdbc, "/ttAccountController/getMaiListPage", Map.of("accountCode", code, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        // The invoice list answers with a bare JSON array rather than a grid object, hence
        // formText and parseArray.
        JSONArray invoices = JSONArray.parseArray(formText(rest, jdbc,
                "/ttAccountController/getInvoiceMaiListPage", Map.of("groupId", groupId)));
        assertEquals(2, invoices.size(), invoices.toJSONString());

        // re-saving the group with one invoice keeps that one only
        JSONObject kept = invoices.getJSONObject(0);
        // Sending the group id makes this an edit of the same group, and the invoice list sent
        // replaces the stored one.
        JSONObject resaved = json(rest, jdbc, "/ttAccountController/saveOrUpdateData", Map.of("status", "004",
                "groupId", groupId, "detailList", List.of(detail), "invoiceList", List.of(kept)));
        assertTrue(resaved.getBooleanValue("success"), resaved.toJSONString());
        // Exactly one invoice code is left for the group, and it equals the one sent back; the
        // other invoice was removed.
        assertEquals(List.of(kept.getString("invoiceCode")), jdbc.queryForList(
                "select invoice_code from tt_account_invoice where group_id = ?", String.class, groupId));
        assertEquals(1, jdbc.queryForObject("select count(*) from tt_account_detail where account_code = ?", Integer.class, code));

        // the account's edit page reads the account back through the account service
        String page = rest.exchange("/ttAccountController/goSaveOrUpdate?id=" + row.get("id"), HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        // The edit page is HTML; finding the code in it shows the account was loaded by its row
        // id.
        assertTrue(page.contains(code), page);
    }

    @Test
    void invoicesSentWithTheirAccountRowAreKeptWhenTheRequestListsNoneOfItsOwn() {
        String code = "AC" + unique();
        // Here the invoices travel inside the detail row, and the body has no invoiceList of its
        // own.
        Map<String, Object> detail = Map.of("accountCode", code, "auditDetailCode", "AD" + code, "actType", "01",
                "paymentCode", "10", "payTypeCode", "CASH", "accountAmount", 80,
                "invoiceList", List.of(Map.of("accountCode", code, "invoiceCode", "I1", "invoiceAmount", 80)));
        JSONObject saved = json(rest, jdbc, "/ttAccountController/saveOrUpdateData", Map.of("status", "004",
                "detailList", List.of(detail)));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // The lookup is by account code, which the nested invoice rows carry as they were sent.
        assertEquals(List.of("I1"), jdbc.queryForList("select invoice_code from tt_account_invoice where account_code = ?",
                String.class, code));
    }

    @Test
    void postingMoreThanTheAuditedAmountLeftIsRefused() {
        String code = "AC" + unique();
        String auditDetail = "AD" + code;
        // Seeds the audit detail with 70 left, so the 80 posted below is 10 too many.
        jdbc.update("insert into tt_audit_act_detail (id, audit_detail_code, current_amount, fee_used) values (?,?,?,?)",
                java.util.UUID.randomUUID().toString(), auditDetail, 100, 30);
        // This detail names the seeded audit detail code, so the save measures its amount against
        // what that detail has left.
        JSONObject answer = json(rest, jdbc, "/ttAccountController/saveOrUpdateData", Map.of("status", "009",
                "detailList", List.of(Map.of("accountCode", code, "auditDetailCode", auditDetail, "actType", "01",
                        "custCode", "C" + code, "paymentCode", "10", "payTypeCode", "CASH", "accountAmount", 80))));
        assertFalse(answer.getBooleanValue("success"));
        // available = current amount 100 - fee already used 30
        assertTrue(answer.getString("msg").startsWith("超过核销明细编码:" + auditDetail + "可以上账金额70"), answer.toJSONString());
        // A refused save stores nothing: no detail row exists for the code.
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_account_detail where account_code = ?", Integer.class, code));
    }

    @Test
    void goodsCompensationWithoutAProductIsRefused() {
        String code = "AC" + unique();
        // Payment code 30 with no product name is refused before any row is written.
        JSONObject answer = json(rest, jdbc, "/ttAccountController/saveOrUpdateData", Map.of("status", "004",
                "detailList", List.of(Map.of("accountCode", code, "actType", "01", "paymentCode", "30", "accountAmount", 5))));
        assertFalse(answer.getBooleanValue("success"));
        // The message is compared whole, unlike the prefix match above, because it carries no
        // amount.
        assertEquals("货补产品名称不能为空", answer.getString("msg"));
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_account_detail where account_code = ?", Integer.class, code));
    }
}
