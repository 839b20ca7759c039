/*
 * Opens the budget and fee pages with GET as the signed-in user and checks their rendered HTML.
 * The first test requires each page to name its view in a "(view)</h3>" marker. When the page's
 * script declares a grid as var G={url:"..."}, that URL is loaded for page 1 of 5 rows and must
 * answer JSON. The other two tests insert a row holding only an id and a name column, then require
 * the edit page opened with ?id= to show the name. In the last test, the edit URL is read from the
 * fine grids themselves.
 */
package com.biz.eisp.budget;

import com.alibaba.fastjson.JSON;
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

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The budget and fee pages (budget subjects, cost types, fee budgets, audit information, travel
 * costs, the budget reports and the fee pool): each opens for a signed-in user with its view, the
 * list it loads answers from its controller's data endpoint, and an edit page shows the stored record.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BudgetFeePagesTest {

    /**
     * Captures the quoted URL right after var G={url: with no spaces allowed, so var
     * G={url:"/x/list" yields /x/list.
     */
    private static final Pattern GRID = Pattern.compile("var G=\\{url:\"([^\"]+)\"");
    /**
     * Captures the quoted value of the first edit:"..." in the page.
     */
    private static final Pattern EDIT = Pattern.compile("edit:\"([^\"]+)\"");

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every page and list request passes through here. Any status other than 200 fails the test
     * with the path and the body as the message.
     */
    private String open(String path) {
        ResponseEntity<String> page = rest.exchange(path, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)),
                String.class);
        assertEquals(200, page.getStatusCodeValue(), path + ": " + page.getBody());
        return page.getBody();
    }

    @Test
    void everyPageOpensWithItsViewAndItsListAnswers() {
        // LinkedHashMap keeps the pages in the order listed. The first failing assertion stops the
        // forEach, so a failure reports the earliest listed page that breaks.
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("/ttBudgetSubjectsController/goMain", "budgetSubjectsMain");
        pages.put("/ttBudgetSubjectsController/goSaveOrUpdate", "budgetSubjectsForm");
        pages.put("/ttCostTypeController/goCategoriesMain", "categoriesMain");
        pages.put("/ttCostTypeController/goCategoriesSaveOrUpdate", "categoriesMainForm");
        pages.put("/ttCostTypeController/goFineMain", "fineMain");
        pages.put("/ttCostTypeController/goFineSaveOrUpdate", "fineMainForm");
        pages.put("/ttCostTypeController/goFineSelectMain?dataType=true", "fineSelectMain");
        pages.put("/ttFeeBudgetController/goMain", "feeBudgetMain");
        pages.put("/ttFeeBudgetController/goSaveOrUpdate", "feeBudgetForm");
        pages.put("/ttFeeBudgetController/goUpdateAmount", "feeBudgetUpdateAmount");
        pages.put("/ttFeeBudgetController/goAdjustAmount", "feeBudgetAdjustAmount");
        pages.put("/ttFeeBudgetController/goFeeBudgetBindSpecialAreaMain", "feeBudgetBindSpecialAreaMain");
        pages.put("/ttAuditInfoController/goMain", "auditInfoMain");
        pages.put("/ttAuditInfoController/goSaveOrUpdate", "auditInfoForm");
        pages.put("/ttAuditInfoController/goSelectDict", "auditInfoSelect");
        pages.put("/ttTravelCostController/goTtTravelCostMain", "ttTravelCostMain");
        pages.put("/ttTravelCostController/goSaveOrUpdate", "ttTravelCostForm");
        pages.put("/ttBudgutDetailReportController/goBudgutDetailReportMain", "feeBudgutDetailMain");
        pages.put("/ttFeeBudgetReportController/goFeeBudgetReportMain", "feeBudgetReportMain");
        pages.put("/ttFeePoolController/goMain", "feeMain");
        pages.put("/ttFeePoolController/goSaveOrUpdate", "feeMainForm");
        pages.put("/ttFeePoolDetailController/goUsedMain?id=p1", "feeUsedListMain");

        pages.forEach((path, view) -> {
            String page = open(path);
            assertTrue(page.contains("(" + view + ")</h3>"), path + " is not " + view + ": " + page);
            Matcher grid = GRID.matcher(page);
            // Pages without a grid declaration skip the list check, and only the first declaration
            // in a page is followed.
            if (grid.find()) {
                // open already requires status 200. assertNotNull only asks that the body parse to
                // a non-null value, so the rows themselves are not checked.
                assertNotNull(JSON.parse(open(grid.group(1) + "?page=1&rows=5")), path + " list");
            }
        });
    }

    @Test
    void editPagesShowTheStoredRecord() {
        // Each entry holds the table, its name column and the edit page that must show the row.
        // tt_fee_budget appears three times because three pages edit it.
        String[][] records = {
                {"tt_budget_subjects", "budget_subjects_name", "/ttBudgetSubjectsController/goSaveOrUpdate"},
                {"tt_cost_type_categories", "categories_name", "/ttCostTypeController/goCategoriesSaveOrUpdate"},
                {"tt_cost_type_fine", "fine_name", "/ttCostTypeController/goFineSaveOrUpdate"},
                {"tt_fee_budget", "budget_name", "/ttFeeBudgetController/goSaveOrUpdate"},
                {"tt_fee_budget", "budget_name", "/ttFeeBudgetController/goUpdateAmount"},
                {"tt_fee_budget", "budget_name", "/ttFeeBudgetController/goAdjustAmount"},
                {"tt_audit_info", "name", "/ttAuditInfoController/goSaveOrUpdate"},
                {"tt_travel_cost", "act_subclass_name", "/ttTravelCostController/goSaveOrUpdate"},
                {"tt_fee_pool", "cust_name", "/ttFeePoolController/goSaveOrUpdate"}};
        for (String[] r : records) {
            // A fresh id per record makes "name " + id unique, so contains() can only match the
            // row just inserted.
            String id = UUID.randomUUID().toString().replace("-", "");
            // The table and column names are concatenated into the SQL because placeholders can
            // only bind values. The insert sets only id and the name column, so it relies on every
            // other column accepting a default or null.
            jdbc.update("insert into " + r[0] + " (id, " + r[1] + ") values (?,?)", id, "name " + id);
            String page = open(r[2] + "?id=" + id);
            assertTrue(page.contains("name " + id), r[2] + " does not show the record: " + page);
        }
    }

    @Test
    void fineGridsEditTheFine() {
        // One fine row serves both grids, so both must lead to an edit page that shows the same
        // record.
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbc.update("insert into tt_cost_type_fine (id, fine_name) values (?,?)", id, "name " + id);
        for (String grid : new String[] {"/ttCostTypeController/goFineMain",
                "/ttCostTypeController/goFineSelectMain?dataType=true"}) {
            // The edit URL is read from each grid's own page rather than written here, so the test
            // checks what the grid links to.
            Matcher edit = EDIT.matcher(open(grid));
            assertTrue(edit.find(), grid + " has no edit");
            assertTrue(open(edit.group(1) + "?id=" + id).contains("name " + id), grid + " edits with " + edit.group(1));
        }
    }
}
