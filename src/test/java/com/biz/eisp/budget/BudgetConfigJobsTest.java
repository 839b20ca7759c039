/*
 * Tests for the budget settings screens, run against the started application with a random port:
 * each test seeds or posts data through the controllers and then checks the stored rows with
 * JdbcTemplate or checks the grid that lists them. Codes and names come from unique(), so each run
 * creates fresh rows and filters narrow each list to them. pageGrid reads a rendered page to find
 * the grid request that page would make, then replays that request. The tests share no state
 * beyond the database and the injected rest client.
 */
package com.biz.eisp.budget;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.biz.eisp.budget.BudgetPayCalls.form;
import static com.biz.eisp.budget.BudgetPayCalls.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Budget settings: budget subjects, cost types (categories and fines) and fiscal periods. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BudgetConfigJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Ten hex characters taken from a random UUID with its dashes stripped, used as a suffix so
     * codes and names do not collide with rows from earlier runs.
     */
    private static String unique() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    @Test
    void budgetSubjectIsSavedWithItsDetailRowsAndFoundInTheList() {
        String code = "BS" + unique();
        // The detail JSON holds two rows: one naming a different subject code and one empty, so
        // the count below shows that the save puts the saved subject's code on both.
        JSONObject saved = form(rest, jdbc, "/ttBudgetSubjectsController/saveOrUpdate", Map.of(
                "budgetSubjectsCode", code, "budgetSubjectsName", "subject " + code, "isBudgetControl", "1",
                "budgetSubjectsDetailJson", "[{\"budgetSubjectsCode\":\"other\"},{}]"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // Filtering the grid by the fresh code must give exactly one row, the subject just saved.
        JSONObject grid = form(rest, jdbc, "/ttBudgetSubjectsController/getMaiListPage",
                Map.of("budgetSubjectsCode", code, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        assertEquals("subject " + code, grid.getJSONArray("rows").getJSONObject(0).getString("budgetSubjectsName"));
        // every detail row is tied to the subject's own code
        assertEquals(2, jdbc.queryForObject(
                "select count(*) from tt_budget_subjects_detail where budget_subjects_code = ?", Integer.class, code));
    }

    @Test
    void renamingABudgetSubjectRenamesItOnItsFeeBudgets() {
        String code = "BS" + unique();
        String id = UUID.randomUUID().toString();
        // The subject and a fee budget are written straight to the tables, and the fee budget
        // copies the old name, so the rename can be seen spreading to it.
        jdbc.update("insert into tt_budget_subjects (id, budget_subjects_code, budget_subjects_name, enable_status)"
                + " values (?,?,?,?)", id, code, "old name", "009");
        String budgetId = UUID.randomUUID().toString();
        jdbc.update("insert into tt_fee_budget (id, budget_code, budget_subjects_code, budget_subjects_name, amount)"
                + " values (?,?,?,?,?)", budgetId, "FB" + unique(), code, "old name", 10);

        // The edit sends only id, code and name, with no enable status, so the later check shows
        // that the stored value survives an edit that leaves it out.
        JSONObject saved = form(rest, jdbc, "/ttBudgetSubjectsController/saveOrUpdate",
                Map.of("id", id, "budgetSubjectsCode", code, "budgetSubjectsName", "new name"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        assertEquals("new name", jdbc.queryForObject(
                "select budget_subjects_name from tt_fee_budget where id = ?", String.class, budgetId));
        // the stored enable status is kept on an edit
        assertEquals("009", jdbc.queryForObject(
                "select enable_status from tt_budget_subjects where id = ?", String.class, id));
    }

    @Test
    void fineIsLinkedToANewCategoryAndListedUnderIt() {
        String name = "fine " + unique();
        // The fine is saved without a code, and the check below expects one that starts with FI.
        JSONObject fine = form(rest, jdbc, "/ttCostTypeController/saveOrUpdateFine", Map.of("fineName", name, "enableStatus", "009"));
        assertTrue(fine.getBooleanValue("success"), fine.toJSONString());
        Map<String, Object> fineRow = jdbc.queryForMap(
                "select id, fine_code from tt_cost_type_fine where fine_name = ?", name);
        assertTrue(String.valueOf(fineRow.get("fine_code")).startsWith("FI"), fineRow.toString());

        String catName = "category " + unique();
        // fineIds is a comma-separated id list, here one id followed by a trailing comma.
        JSONObject cat = form(rest, jdbc, "/ttCostTypeController/saveOrUpdateCategories",
                Map.of("categoriesName", catName, "fineIds", fineRow.get("id") + ","));
        assertTrue(cat.getBooleanValue("success"), cat.toJSONString());
        // The category code is generated on save, so it is read back by the unique name before the
        // lookups that need it.
        String catCode = jdbc.queryForObject(
                "select categories_code from tt_cost_type_categories where categories_name = ?", String.class, catName);

        JSONObject grid = get(rest, jdbc, "/ttCostTypeController/getFineListByCategories?code=" + catCode);
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(1, rows.size(), grid.toJSONString());
        assertEquals(fineRow.get("fine_code"), rows.getJSONObject(0).getString("fineCode"));

        // the activity side's fine choices of a category list the fines linked to it
        JSONObject byCategory = get(rest, jdbc, "/ttApiFineController/getActFinesListByCatge?categoriesCode=" + catCode);
        assertEquals(1, byCategory.getLongValue("total"), byCategory.toJSONString());
        // This endpoint answers with a bare JSON array rather than a grid object, so the body is
        // fetched as a string with the sign-in headers and parsed here.
        String tree = rest.exchange("/ttApiFineController/getActFineList?categoriesCode=" + catCode, HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        assertEquals(name, JSONArray.parseArray(tree).getJSONObject(0).getString("fineName"), tree);
    }

    @Test
    void categoryIsSavedWithSeveralNewExtendFields() {
        String catName = "category " + unique();
        JSONObject cat = form(rest, jdbc, "/ttCostTypeController/saveOrUpdateCategories", Map.of("categoriesName", catName,
                "extendJson", "[{\"field\":\"a\",\"isShow\":\"1\",\"orderNum\":1},"
                        + "{\"field\":\"b\",\"isShow\":\"1\",\"orderNum\":2}]"));
        assertTrue(cat.getBooleanValue("success"), cat.toJSONString());
        assertEquals(2, jdbc.queryForObject("select count(*) from tt_cost_type_categories_extend e join"
                + " tt_cost_type_categories c on c.categories_code = e.categories_code where c.categories_name = ?",
                Integer.class, catName));
    }

    /** Opens the page and loads its grid as the page does: its url and verb, its hidden fields and the given ones. */
    private JSONObject pageGrid(String page, Map<String, String> fields) {
        // The page is fetched as HTML with the sign-in headers, and the test fails with the HTML
        // as its message if the grid definition is missing.
        String html = rest.exchange(page, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        // Matches a script fragment of the form G={url:"...",verb:"..."}, where group 1 is the
        // grid url and group 2 is the verb.
        Matcher grid = Pattern.compile("G=\\{url:\"([^\"]+)\",verb:\"(\\w+)\"").matcher(html);
        assertTrue(grid.find(), html);
        // Precedence rises in steps: paging defaults come first, hidden inputs replace them, and
        // the given fields replace both. The map is mutable so the later puts can overwrite.
        Map<String, Object> params = new HashMap<>(Map.of("page", 1, "rows", 10));
        // This pattern only matches hidden inputs written with type, name and value in exactly
        // this order and quoting.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(html);
        while (hidden.find()) {
            params.put(hidden.group(1), hidden.group(2));
        }
        params.putAll(fields);
        // A POST grid goes through form with the whole map. Any other verb is sent as a GET with
        // the parameters added to the url.
        if ("POST".equals(grid.group(2))) {
            return form(rest, jdbc, grid.group(1), params);
        }
        StringBuilder url = new StringBuilder(grid.group(1));
        // The first parameter starts with '?' and each later one with '&'. A url that already
        // holds a query, such as ?code=1, carries on with '&'. For example, /x with page 1 and
        // rows 10 becomes /x?page=1&rows=10, though the order follows the HashMap.
        params.forEach((k, v) -> url.append(url.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v));
        return get(rest, jdbc, url.toString());
    }

    @Test
    void fineChoicePagesLoadTheirGrids() {
        String subject = "BS" + unique();
        String fineCode = "FI" + unique();
        String budgetCode = "FB" + unique();
        // The fine and the fee budget share one subject code, so the page scoped to that budget
        // code can reach the fine through the subject.
        jdbc.update("insert into tt_cost_type_fine (id, fine_code, fine_name, enable_status, budget_subjects_code)"
                + " values (?,?,?,?,?)", UUID.randomUUID().toString(), fineCode, "choice", "009", subject);
        jdbc.update("insert into tt_fee_budget (id, budget_code, budget_subjects_code, amount) values (?,?,?,?)",
                UUID.randomUUID().toString(), budgetCode, subject, 100);

        // Each of the three choice pages, filtered by the fresh fine code, must list the seeded
        // fine once.
        for (String page : List.of("/ttApiFineController/goApiFineMain", "/ttApiFineController/goApiPriceFineMain",
                "/ttApiFineController/goApiActFineMain?budgetCode=" + budgetCode)) {
            JSONObject grid = pageGrid(page, Map.of("fineCode", fineCode));
            assertEquals(1, grid.getLongValue("total"), page + " " + grid.toJSONString());
        }
        // the fines of a product group's subject types (dictionary subjects_type)
        JSONObject byGroup = pageGrid("/ttCostTypeFinePageController/goFineMainSelectByCustGroup?custGroup=G" + unique(), Map.of());
        assertEquals(0, byGroup.getJSONArray("rows").size(), byGroup.toJSONString());
    }

    @Test
    void fiscalPeriodIsSavedOnceAndADuplicatePeriodIsRefused() {
        // Math.random() times 6000, cut to an int, gives 0 to 5999, so the year lies from 3000 to
        // 8999. Together with the unique quarter, this keeps the period from clashing with stored
        // ones.
        String year = String.valueOf(3000 + (int) (Math.random() * 6000));
        String quarter = "Q" + unique();
        Map<String, Object> period = Map.of("budgetYear", year, "budgetQuarter", quarter, "budgetMonth", "01",
                "benginDate", "2026-01-01", "endDate", "2026-01-31");
        JSONObject first = form(rest, jdbc, "/ttFiscalConfigController/saveOrUpdate", period);
        assertTrue(first.getBooleanValue("success"), first.toJSONString());

        // The identical map is posted a second time, and this save must report failure.
        JSONObject again = form(rest, jdbc, "/ttFiscalConfigController/saveOrUpdate", period);
        assertFalse(again.getBooleanValue("success"), again.toJSONString());

        // The grid still holds a single row, which shows the refused duplicate was not stored.
        JSONObject grid = form(rest, jdbc, "/ttFiscalConfigController/getMaiListPage",
                Map.of("budgetYear", year, "budgetQuarter", quarter, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        assertEquals("2026-01-31", grid.getJSONArray("rows").getJSONObject(0).getString("endDate"));
    }

    @Test
    void subclassWithoutSettingsAnswersNeedShareZero() {
        // A subclass code made fresh for this run has no stored settings, so needShare in the
        // answer's attributes must be 0.
        JSONObject cons = get(rest, jdbc, "/ttApiCostTypeFineController/checkfindCostTypeCons?actSubclassCode=NO" + unique());
        assertEquals(0, cons.getJSONObject("attributes").getIntValue("needShare"), cons.toJSONString());
    }
}
