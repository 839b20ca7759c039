/*
 * Opens the promotion, sales-plan, check, API and project pages as the seeded user. For each page
 * it checks that a GET answers 200 with the expected view and that each list endpoint returns a
 * grid with a rows key. It also checks that the approval URL under /page renders a seeded
 * activity. Every request goes through the local get helper, which adds SignIn's token headers.
 */
package com.biz.eisp.act;

import com.alibaba.fastjson.JSONObject;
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

import static com.biz.eisp.act.TpmCalls.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The promotion pages, opened signed in: each answers its view, their grids load, the approval link opens its activity. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ActPagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called once per page, but SignIn seeds and signs in only once per run, so later calls reuse
     * the cached token.
     */
    private String get(String path) {
        ResponseEntity<String> r = rest.exchange(path, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)),
                String.class);
        assertEquals(200, r.getStatusCodeValue(), path + " " + r.getBody());
        return r.getBody();
    }

    @Test
    void pagesOpenWithTheirViewsAndTheirGridsLoad() {
        // Each entry is a path and a view name separated by a single space; the view name must
        // appear inside parentheses in the page the path returns.
        String[] pages = {
            "ttActQuotaController/goTtActQuotaMain TtActQuotaMain", "ttActQuotaController/goUpdateOrAdd TtActQuotaForm",
            "ttActQuotaController/goUpdateOrAddDetail TtActQuotaDetailForm",
            "ttActDepartUseController/goTtActDepartUseMain TtActDepartUseMain",
            "ttActDepartUseController/goUpdateOrAdd TtActDepartUseForm",
            "ttActDepartUseController/goUpdateOrAddDetail TtActDepartUseDetailForm",
            "ttActPhysicalController/goTtActPhysicalMain TtActPhysicalMain",
            "ttActPhysicalController/goUpdateOrAdd TtActPhysicalForm",
            "ttActPhysicalController/goUpdateOrAddDetail TtActPhysicalDetailForm",
            "ttActPriceController/goTtActPriceMain ttActPriceMain", "ttActPriceController/goActProductForm actProductForm",
            "ttActPriceController/goUpdateOrAdd ttActPriceForm", "ttActPriceController/goUpdateOrAddDetail ttActPriceDetailForm",
            "ttActPriceController/goAddActDetailAll ttActPriceMainForm",
            "ttActPriceController/goAddActDetailForOne?page=ttActPriceDetailForm ttActPriceDetailForm",
            "ttSalesPlansController/goTtSalesPlansMain ttSalesPlansMain",
            "ttSalesPlansController/goSaveOrUpdateTtSalesPlans ttSalesPlansForm",
            "tsWebActCheckController/actcheckMain actcheckMain", "ttApiActController/goApiActMain TtApiActListMain",
            "ttApiActController/goApiActDetailMain TtApiActDetailListMain",
            "ttApiActController/goApiActAdvanceMain TtApiActAdvanceListMain",
            "ttApiActDetailController/goApiActDetailMain TtApiActDetailList2Main",
            "actProjectController/goMain projectActMain", "actProjectController/goSaveUpdate projectActForm",
            "actProjectController/chooseType?budgetCodes=B1 projectActChooseType"};
        for (String p : pages) {
            // Paths contain no spaces, so index 0 is the path and index 1 is the view.
            String[] pathView = p.split(" ");
            // The failure message is the whole entry, naming the page that lacked its view.
            assertTrue(get("/" + pathView[0]).contains("(" + pathView[1] + ")"), p);
        }
        // Each path ends in ? or & so that the paging parameters can be appended directly; the
        // project entry already carries budgetCodes.
        String[] grids = {"ttActQuotaController/findTtActQuotaPage?", "ttActDepartUseController/findTtActDepartUsePage?",
            "ttActPhysicalController/findTtActPhysicalPage?", "ttActPriceController/findTtActPricePage?",
            "tsWebActCheckController/getMaiListPage?", "ttApiActController/findTtActPage?",
            "actProjectController/chooseTypeListPage?budgetCodes=B1&"};
        for (String g : grids) {
            // page=1&rows=5 keeps each answer small; only the presence of rows is checked, so an
            // empty grid also passes.
            assertTrue(JSONObject.parseObject(get("/" + g + "page=1&rows=5")).containsKey("rows"), g);
        }
    }

    @Test
    void approvalLinkOpensTheQuotaActivity() {
        // The unique value serves as the row id and also appears in the code, the name and the
        // temp uuid, so every expected fragment belongs to this run.
        String id = unique();
        // The row is inserted straight into tt_act, without the save endpoint, so this test covers
        // the page alone.
        jdbc.update("insert into tt_act (id, act_code, act_name, act_type, temp_uuid, bpm_status) values (?,?,?,?,?,?)",
                id, "AQ" + id, "quota " + id, "01", "T" + id, "2");
        // the business URL that the workflow hands the approver (ActivitiConstant), under /page
        String html = get("/page/ttActQuotaController/goUpdateOrAdd?id=" + id + "&load=detail");
        // All three fragments must be present: the name in a table cell, and the temp uuid and
        // load value as form inputs, the last echoing load=detail from the URL.
        assertTrue(html.contains("<td>quota " + id + "</td>") && html.contains("name=\"tempUuid\" value=\"T" + id + "\"")
                && html.contains("name=\"load\" value=\"detail\""), html);
    }
}
