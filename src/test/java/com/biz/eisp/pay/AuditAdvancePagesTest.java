/*
 * Smoke test of page endpoints. page GETs a path with signed-in headers, requires status 200 and
 * returns the HTML. Each path is paired with the view name its page must show in a "(view)</h3>"
 * heading, so a wrong view or an error page fails with the path and body in the message. An audit
 * row seeded through SQL is then opened through the workflow business URL and found again through
 * the grid endpoint using BudgetPayCalls.get.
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

import java.util.Map;
import java.util.UUID;

import static com.biz.eisp.budget.BudgetPayCalls.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The audit, advance, real sales data and audit report pages open with their views, signed in. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AuditAdvancePagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String page(String path) {
        ResponseEntity<String> answer = rest.exchange(path, HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class);
        // The path is passed as the failure message so a failing page can be identified among the
        // many checked.
        assertEquals(200, answer.getStatusCodeValue(), path);
        return answer.getBody();
    }

    @Test
    void pagesOpenAndTheWorkflowUrlShowsTheAuditListedByItsGrid() {
        // Map.ofEntries throws on duplicate keys, so each path appears only once. Iteration order
        // is unspecified, which does not matter because each page is checked on its own.
        Map<String, String> views = Map.ofEntries(
                Map.entry("/ttActAdvanceController/goTtActAdvanceMain", "TtActAdvanceMain"),
                Map.entry("/ttActAdvanceController/goTtActAdvanceProgressMain", "TtActAdvanceProgressMain"),
                Map.entry("/ttActAdvanceController/goSaveOrUpdateTtActAdvance", "TtActAdvanceForm"),
                Map.entry("/ttActAdvanceDetailController/goTtActAdvanceDetailMain", "TtActAdvanceDetailMain"),
                Map.entry("/ttRealSalesDataController/goTtRealSalesDataMain", "ttRealSalesDataMain"),
                Map.entry("/ttRealSalesDataController/goSaveOrUpdate", "ttRealSalesDataForm"),
                Map.entry("/ttAuditController/goTtAuditMain", "TtAuditMain"),
                Map.entry("/ttAuditActController/goTtAuditActMain", "TtActSelectMain"),
                Map.entry("/ttAuditActDetailController/goTtAuditActDetailMain", "TtActDetailSelectMain"),
                Map.entry("/ttAuditActDetailController/goTtAuditActDetailUpload", "TtAuditDetailUpload"),
                Map.entry("/ttAuditReportController/goAuditReportMain", "auditReportMain"));
        views.forEach((path, view) -> {
            String page = page(path);
            assertTrue(page.contains("(" + view + ")</h3>"), path + ": " + page);
        });

        String id = UUID.randomUUID().toString();
        String code = "HX" + id.substring(0, 8);
        // Only id, code, name and temp uuid are set; every other column keeps its default.
        jdbc.update("insert into tt_audit (id, audit_code, audit_name, temp_uuid) values (?,?,?,?)",
                id, code, "audit " + code, "tempuuid" + code);
        // the business URL that TtAuditController hands the workflow, under /page
        String form = page("/page/ttAuditController/goUpdateOrAdd?clickFunctionId=402880826c74f730016c75405c14000b"
                + "&lookdetail=lookdetail&id=" + id);
        // The detail form renders each field as a th/td pair named by its property, so the stored
        // code and temp uuid must appear there.
        assertTrue(form.contains("<th>auditCode</th><td>" + code + "</td>"), form);
        assertTrue(form.contains("<th>tempUuid</th><td>tempuuid" + code + "</td>"), form);
        // The grid search by the new code must return the seeded audit as its first row, with the
        // same id.
        assertEquals(id, get(rest, jdbc, "/ttAuditController/findTtAuditPage?page=1&rows=20&auditCode=" + code)
                .getJSONArray("rows").getJSONObject(0).getString("id"));
    }
}
